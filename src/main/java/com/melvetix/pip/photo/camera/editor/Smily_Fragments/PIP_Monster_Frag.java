/*
 * Gives the inherited stickers array the eight monster drawables, monster_1 to monster_8, in an
 * instance initializer run on construction.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The monster stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Monster_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.monster_1,
            R.drawable.monster_2,
            R.drawable.monster_3,
            R.drawable.monster_4,
            R.drawable.monster_5,
            R.drawable.monster_6,
            R.drawable.monster_7,
            R.drawable.monster_8,
        };
    }
}
