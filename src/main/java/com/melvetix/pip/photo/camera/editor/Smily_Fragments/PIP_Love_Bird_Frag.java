/*
 * Gives the stickers field inherited from PIP_Cat_Frag the eight love_bird drawables, love_bird_1
 * to love_bird_8, in an initializer run on construction.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The love bird stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Love_Bird_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.love_bird_1,
            R.drawable.love_bird_2,
            R.drawable.love_bird_3,
            R.drawable.love_bird_4,
            R.drawable.love_bird_5,
            R.drawable.love_bird_6,
            R.drawable.love_bird_7,
            R.drawable.love_bird_8,
        };
    }
}
