/*
 * Sets the inherited stickers array to smily_1 through smily_8 in an instance initializer run when
 * the fragment is built.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The smiley stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Smily_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.smily_1,
            R.drawable.smily_2,
            R.drawable.smily_3,
            R.drawable.smily_4,
            R.drawable.smily_5,
            R.drawable.smily_6,
            R.drawable.smily_7,
            R.drawable.smily_8,
        };
    }
}
