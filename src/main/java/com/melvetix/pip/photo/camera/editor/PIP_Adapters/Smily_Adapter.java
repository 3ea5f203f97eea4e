/*
 * Feeds an array of drawable ids into a grid, one image cell per entry, and turns taps into a
 * sticker choice. Each tap stores the cell's id in the static togetimg and through
 * PIP_Data.setData, then bumps a tap counter shared by every row. A Handler resets that counter
 * 250 ms later, and a second tap in that window finishes the host Activity.
 */
package com.melvetix.pip.photo.camera.editor.PIP_Adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.PIP_Data;

public class Smily_Adapter extends BaseAdapter {
    int[] imageId;
    Context context;
    private LayoutInflater inflater = null;
    public static int togetimg;
    Holder holder;
    int clickCount = 0;
    boolean showingFirst = true;
    private int positionSelected = 0;

    public Smily_Adapter() {

    }

    /**
     * mainActivity must be an Activity, because a double tap casts it to one to call finish.
     */
    public Smily_Adapter(Context mainActivity, int[] prgmImages) {
        context = mainActivity;
        imageId = prgmImages;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPositionSelected(int position) {
        this.positionSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        holder = new Holder();
        View rowView;
        // The recycled view argument is ignored, so every call inflates and binds a new row.
        rowView = inflater.inflate(R.layout.pip_gride_row, null);
        holder.img = (ImageView) rowView.findViewById(R.id.imageView);
        holder.img.setImageResource(imageId[position]);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                togetimg = imageId[position];
                PIP_Data.setData(togetimg);
                // The counter is one field for the whole adapter, so taps on two different cells
                // within 250 ms also count as a double tap; the second cell's id is stored before
                // the Activity finishes.
                clickCount++;

                final Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        clickCount = 0;
                    }
                };

                // A second tap within 250 ms closes the picker
                if (clickCount == 1) {
                    handler.postDelayed(r, 250);
                } else if (clickCount == 2) {
                    ((Activity) context).finish();
                }
            }
        });
        return rowView;
    }

    public class Holder {
        TextView tv;
        ImageView img;
    }
}
