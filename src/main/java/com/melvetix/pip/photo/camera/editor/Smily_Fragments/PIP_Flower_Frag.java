/*
 * Sets the inherited stickers field to flower_1 through flower_8 in an initializer run right after
 * PIP_Cat_Frag's constructor.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The flower stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Flower_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.flower_1,
            R.drawable.flower_2,
            R.drawable.flower_3,
            R.drawable.flower_4,
            R.drawable.flower_5,
            R.drawable.flower_6,
            R.drawable.flower_7,
            R.drawable.flower_8,
        };
    }
}
