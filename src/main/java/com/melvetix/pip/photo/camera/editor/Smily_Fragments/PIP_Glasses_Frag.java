/*
 * Fills PIP_Cat_Frag's stickers field with the eight glasses drawables, glasses_1 to glasses_8, in
 * an instance initializer run on construction.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The glasses stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Glasses_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.glasses_1,
            R.drawable.glasses_2,
            R.drawable.glasses_3,
            R.drawable.glasses_4,
            R.drawable.glasses_5,
            R.drawable.glasses_6,
            R.drawable.glasses_7,
            R.drawable.glasses_8,
        };
    }
}
