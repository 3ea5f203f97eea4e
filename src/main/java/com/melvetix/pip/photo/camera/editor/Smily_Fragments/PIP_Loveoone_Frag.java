/*
 * Sets PIP_Cat_Frag's stickers field to the drawables loveoone_1 through loveoone_8, in this
 * order, when the fragment is constructed.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The love_01 stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Loveoone_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.loveoone_1,
            R.drawable.loveoone_2,
            R.drawable.loveoone_3,
            R.drawable.loveoone_4,
            R.drawable.loveoone_5,
            R.drawable.loveoone_6,
            R.drawable.loveoone_7,
            R.drawable.loveoone_8,
        };
    }
}
