/*
 * Fills the inherited stickers array with love_one_1 through love_one_8 in an instance
 * initializer, right after PIP_Cat_Frag's constructor.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The first love stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Love_One_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.love_one_1,
            R.drawable.love_one_2,
            R.drawable.love_one_3,
            R.drawable.love_one_4,
            R.drawable.love_one_5,
            R.drawable.love_one_6,
            R.drawable.love_one_7,
            R.drawable.love_one_8,
        };
    }
}
