/*
 * Sets PIP_Cat_Frag's stickers field to the eight emoji drawables, emoji_1 to emoji_8, when the
 * fragment is constructed.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import com.melvetix.pip.R;

/**
 * The emoji stickers in PIP_Cat_Frag's grid.
 */
public class PIP_Emoji_Frag extends PIP_Cat_Frag {
    {
        stickers = new int[]{
            R.drawable.emoji_1,
            R.drawable.emoji_2,
            R.drawable.emoji_3,
            R.drawable.emoji_4,
            R.drawable.emoji_5,
            R.drawable.emoji_6,
            R.drawable.emoji_7,
            R.drawable.emoji_8,
        };
    }
}
