/*
 * Fills the stickers array from PIP_Cat_Frag with couple_1 to couple_8 in an instance initializer,
 * right after the superclass constructor.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The couple stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Couple_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.couple_1,
            R.drawable.couple_2,
            R.drawable.couple_3,
            R.drawable.couple_4,
            R.drawable.couple_5,
            R.drawable.couple_6,
            R.drawable.couple_7,
            R.drawable.couple_8,
        };
    }
}
