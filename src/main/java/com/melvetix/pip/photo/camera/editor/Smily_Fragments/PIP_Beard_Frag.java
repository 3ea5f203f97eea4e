/*
 * Sets the inherited stickers array to beard_1 through beard_8 in an instance initializer, so it
 * is filled as soon as the fragment is built.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The beard stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Beard_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.beard_1,
            R.drawable.beard_2,
            R.drawable.beard_3,
            R.drawable.beard_4,
            R.drawable.beard_5,
            R.drawable.beard_6,
            R.drawable.beard_7,
            R.drawable.beard_8,
        };
    }
}
