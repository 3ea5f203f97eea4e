/*
 * Sets the inherited stickers field to comic_1 through comic_8, in this order, from an instance
 * initializer run when the fragment is constructed.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The comic stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Comic_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.comic_1,
            R.drawable.comic_2,
            R.drawable.comic_3,
            R.drawable.comic_4,
            R.drawable.comic_5,
            R.drawable.comic_6,
            R.drawable.comic_7,
            R.drawable.comic_8,
        };
    }
}
