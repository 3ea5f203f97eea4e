/*
 * Presents a sticker-category screen whose layout holds category tiles plus back, cancel and
 * select buttons, with this activity acting as the click listener for all of them. Tapping a tile
 * swaps that category's fragment into the output container and records the swap on the back stack;
 * the couple category is shown first. Select ends the screen with RESULT_OK only when the shared
 * int in PIP_Data is nonzero. Back and cancel close it without setting a result.
 */
package com.melvetix.pip.photo.camera.editor.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.PIP_Data;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.Love_Two_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Beard_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Candy_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Cat_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Comic_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Couple_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Emoji_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Flag_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Flower_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Glasses_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Hat_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Love_Bird_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Love_One_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Loveoone_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Monster_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Rainbow_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Smily_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Wig_Frag;

/**
 * init registers this one instance as the listener for every tile and button, so onClick tells
 * taps apart only by view id.
 */
public class PIP_Smily_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One field per category tile, kept so init can attach the listener; nothing else reads them
     * after setup.
     */
    ImageView imgcouple, imgemoji, imglove_a, imglove_two, imgsmiley, imgcandy, imglovebird, imgcomic, imgmonster, imgflag, imgglasses, imgbeard
            , imgwig, imghat, imglove_01, imgflower, imgrainbow, imgsnap_cat;

    /**
     * btnselect is the only control that can set RESULT_OK; the other two only close the screen.
     */
    Button btnselect, cancelbtn, btnback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before init, because every findViewById there searches the
        // inflated pip_for_sticker layout and would return null without it, making the
        // setOnClickListener calls throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pip_for_sticker);
        init();
    }

    @Override
    public void onClick(View v) {
        // There is no default branch, so a click from a view whose id is not listed here does
        // nothing.
        switch (v.getId()) {
            // This case has no break, so after finish() control continues into the cancel case;
            // either way setResult is never called and the caller receives RESULT_CANCELED.
            case R.id.back:
                finish();
            case R.id.cancel:
                finish();
                break;
            case R.id.couple:
                // Each tile follows one pattern: build a new category fragment, put it in the
                // output container and push the swap onto the back stack, so tapping five tiles
                // leaves five back-stack entries.
                PIP_Couple_Frag newFragment1 = new PIP_Couple_Frag();
                // The first five categories pass an empty Bundle, so their getArguments() returns
                // a Bundle with no keys rather than null.
                Bundle args1 = new Bundle();
                newFragment1.setArguments(args1);
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment currently sits in output before adding the new
                // one, so only one category is visible at a time.
                transaction1.replace(R.id.output, newFragment1);
                transaction1.addToBackStack(null);
                transaction1.commit();
                break;

            case R.id.emoji:
                PIP_Emoji_Frag newFragment2 = new PIP_Emoji_Frag();
                Bundle args2 = new Bundle();
                newFragment2.setArguments(args2);
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.output, newFragment2);
                transaction2.addToBackStack(null);
                transaction2.commit();
                break;
            case R.id.love_a:
                PIP_Love_One_Frag newFragment3 = new PIP_Love_One_Frag();
                Bundle args3 = new Bundle();
                newFragment3.setArguments(args3);
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                transaction3.replace(R.id.output, newFragment3);
                transaction3.addToBackStack(null);
                transaction3.commit();
                break;
            case R.id.lovetwo_a:
                Love_Two_Frag newFragment4 = new Love_Two_Frag();
                Bundle args4 = new Bundle();
                newFragment4.setArguments(args4);
                FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                transaction4.replace(R.id.output, newFragment4);
                transaction4.addToBackStack(null);
                transaction4.commit();
                break;
            case R.id.smiley:
                PIP_Smily_Frag newFragment5 = new PIP_Smily_Frag();
                Bundle args5 = new Bundle();
                newFragment5.setArguments(args5);
                FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
                transaction5.replace(R.id.output, newFragment5);
                transaction5.addToBackStack(null);
                transaction5.commit();
                break;
            case R.id.candy:

                // From here on no setArguments call is made, so these fragments get null from
                // getArguments() instead of an empty Bundle.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Candy_Frag())
                        .addToBackStack(null).commit();
                break;


            case R.id.love_bird:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Love_Bird_Frag())
                        .addToBackStack(null).commit();
                break;

            case R.id.monster:


                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Monster_Frag())
                        .addToBackStack(null).commit();
                break;

            case R.id.comic:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Comic_Frag())
                        .addToBackStack(null).commit();
                break;

            case R.id.flag:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Flag_Frag())
                        .addToBackStack(null).commit();

                break;

            // The id is spelled glasse; it must match the id looked up in init and declared in the
            // layout, or this case is never reached.
            case R.id.glasse:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Glasses_Frag())
                        .addToBackStack(null).commit();
                break;

            case R.id.beard:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Beard_Frag())
                        .addToBackStack(null).commit();

                break;

            case R.id.wig:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Wig_Frag())
                        .addToBackStack(null).commit();

                break;
            case R.id.hat:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Hat_Frag())
                        .addToBackStack(null).commit();

                break;
            // love_01 opens PIP_Loveoone_Frag, while love_a above opens PIP_Love_One_Frag, so the
            // two tiles lead to different fragments.
            case R.id.love_01:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Loveoone_Frag())
                        .addToBackStack(null).commit();

                break;

            case R.id.flower:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Flower_Frag())
                        .addToBackStack(null).commit();

                break;
            case R.id.rainbow:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Rainbow_Frag())
                        .addToBackStack(null).commit();

                break;
            case R.id.snap_cat:

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.output, new PIP_Cat_Frag())
                        .addToBackStack(null).commit();

                break;
            case R.id.btnselect:
                // Reads the process-wide int kept by PIP_Data; nothing here resets it, so a value
                // set during an earlier visit to this screen still counts.
                int idimage = PIP_Data.getData();
                Intent intent = new Intent();
                // A value of 0 means no sticker has been chosen, so the screen stays open and
                // leaving later through back or cancel reports no result.
                if (idimage != 0) {
                    // The intent carries no extras, so the caller has to read the chosen id from
                    // PIP_Data rather than from the returned data.
                    setResult(RESULT_OK, intent);
                    finish();
                }
        }
    }

    /**
     * Binds every view, registers this activity as their click listener and then shows the default
     * category; it relies on the layout already being set.
     */
    public void init() {
        imgcouple = (ImageView) findViewById(R.id.couple);
        imgemoji = (ImageView) findViewById(R.id.emoji);
        imglove_a = (ImageView) findViewById(R.id.love_a);
        imglove_two = (ImageView) findViewById(R.id.lovetwo_a);
        imgsmiley = (ImageView) findViewById(R.id.smiley);
        imgcandy = (ImageView) findViewById(R.id.candy);
        imglovebird = (ImageView) findViewById(R.id.love_bird);
        imgmonster = (ImageView) findViewById(R.id.monster);
        imgcomic = (ImageView) findViewById(R.id.comic);
        imgflag = (ImageView) findViewById(R.id.flag);
        imgglasses = (ImageView) findViewById(R.id.glasse);
        imgbeard = (ImageView) findViewById(R.id.beard);
        imgwig = (ImageView) findViewById(R.id.wig);
        imghat = (ImageView) findViewById(R.id.hat);
        imglove_01 = (ImageView) findViewById(R.id.love_01);
        imgflower = (ImageView) findViewById(R.id.flower);
        imgrainbow = (ImageView) findViewById(R.id.rainbow);
        imgsnap_cat = (ImageView) findViewById(R.id.snap_cat);
        cancelbtn = (Button) findViewById(R.id.cancel);
        btnselect = (Button) findViewById(R.id.btnselect);
        btnselect.setOnClickListener(this);

        // The generic findViewById infers Button from the field type here, so no cast is needed.
        btnback= findViewById(R.id.back);
        btnback.setOnClickListener(this);


        cancelbtn.setOnClickListener(this);
        imgcouple.setOnClickListener(this);
        imgemoji.setOnClickListener(this);
        imglove_a.setOnClickListener(this);
        imglove_two.setOnClickListener(this);
        imgsmiley.setOnClickListener(this);
        imgcandy.setOnClickListener(this);
        imglovebird.setOnClickListener(this);
        imgmonster.setOnClickListener(this);
        imgcomic.setOnClickListener(this);
        imgflag.setOnClickListener(this);
        imgglasses.setOnClickListener(this);
        imgbeard.setOnClickListener(this);
        imgwig.setOnClickListener(this);
        imghat.setOnClickListener(this);
        imglove_01.setOnClickListener(this);
        imgflower.setOnClickListener(this);
        imgrainbow.setOnClickListener(this);
        imgsnap_cat.setOnClickListener(this);


        // Shows the couple category on open so the output container is not empty; like a tapped
        // tile, it is also pushed onto the back stack.
        PIP_Couple_Frag newFragment = new PIP_Couple_Frag();
        Bundle args = new Bundle();
        newFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.output, newFragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }
    @Override
    public void onBackPressed() {
        // super pops the top back-stack entry when one exists, but finish() then closes the
        // activity anyway, so back always leaves the screen instead of stepping through earlier
        // categories.
        super.onBackPressed();
        finish();
    }

}
