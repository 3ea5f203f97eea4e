/*
 * Fills the stickers field inherited from PIP_Cat_Frag with love_two_1 to love_two_8 in an
 * instance initializer, which runs right after PIP_Cat_Frag's constructor.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The second love stickers in PIP_Cat_Frag's grid.
 */
public class Love_Two_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.love_two_1,
            R.drawable.love_two_2,
            R.drawable.love_two_3,
            R.drawable.love_two_4,
            R.drawable.love_two_5,
            R.drawable.love_two_6,
            R.drawable.love_two_7,
            R.drawable.love_two_8,
        };
    }
}
