/*
 * Gives PIP_Cat_Frag's stickers field wig_1 through wig_8 in an instance initializer run on
 * construction.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The wig stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Wig_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.wig_1,
            R.drawable.wig_2,
            R.drawable.wig_3,
            R.drawable.wig_4,
            R.drawable.wig_5,
            R.drawable.wig_6,
            R.drawable.wig_7,
            R.drawable.wig_8,
        };
    }
}
