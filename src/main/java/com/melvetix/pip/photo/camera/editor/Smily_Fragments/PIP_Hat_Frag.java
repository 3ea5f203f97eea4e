/*
 * Sets the inherited stickers array to hat_1 through hat_8 in an instance initializer run when the
 * fragment is built.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The hat stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Hat_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.hat_1,
            R.drawable.hat_2,
            R.drawable.hat_3,
            R.drawable.hat_4,
            R.drawable.hat_5,
            R.drawable.hat_6,
            R.drawable.hat_7,
            R.drawable.hat_8,
        };
    }
}
