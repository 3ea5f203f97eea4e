/*
 * Fills the stickers field from PIP_Cat_Frag with rainbow_1 through rainbow_8 in an initializer
 * run right after the superclass constructor.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The rainbow stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Rainbow_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.rainbow_1,
            R.drawable.rainbow_2,
            R.drawable.rainbow_3,
            R.drawable.rainbow_4,
            R.drawable.rainbow_5,
            R.drawable.rainbow_6,
            R.drawable.rainbow_7,
            R.drawable.rainbow_8,
        };
    }
}
