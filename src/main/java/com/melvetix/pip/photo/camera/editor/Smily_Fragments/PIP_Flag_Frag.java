/*
 * Gives the inherited stickers array flag_1 through flag_8 in an instance initializer, which runs
 * when the fragment is built.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The flag stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Flag_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.flag_1,
            R.drawable.flag_2,
            R.drawable.flag_3,
            R.drawable.flag_4,
            R.drawable.flag_5,
            R.drawable.flag_6,
            R.drawable.flag_7,
            R.drawable.flag_8,
        };
    }
}
