/*
 * Gives PIP_Cat_Frag's stickers field the eight candy drawables, candy_1 to candy_8, in an
 * initializer that runs when the fragment is built.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The candy stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Candy_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.candy_1,
            R.drawable.candy_2,
            R.drawable.candy_3,
            R.drawable.candy_4,
            R.drawable.candy_5,
            R.drawable.candy_6,
            R.drawable.candy_7,
            R.drawable.candy_8,
        };
    }
}
