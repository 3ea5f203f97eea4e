/*
 * Hosts a grid of cat stickers: the fragment holds a fixed array of drawable ids and, each time
 * its view is created, hands that array with the host activity to a Smily_Adapter. All picking
 * happens in the adapter's per-row click handling, which records the chosen id through PIP_Data
 * and finishes the host activity on a quick second tap, so this fragment does no work on a click.
 * Its instance is retained, so the array and the grid field outlive configuration changes while
 * the view itself is rebuilt.
 */
package com.melvetix.pip.photo.camera.editor.Smily_Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.PIP_Adapters.Smily_Adapter;

/**
 * The host must be an Activity that can be finished, since the adapter closes it; getActivity() is
 * non-null while attached, which holds during onCreateView.
 */
public class PIP_Cat_Frag extends Fragment {
    /**
     * Reassigned on every onCreateView, so after a rebuild it points at the newest grid; it is
     * only used inside that method.
     */
    GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this object through rotation and similar changes, so onCreate runs once
        // but onCreateView runs again each time, creating a fresh adapter over the same array.
        setRetainInstance(true);

    }

    /**
     * Array order is grid order: position i shows stickers[i], and getCount reports all 124 entries,
     * so positions run 0 to 123. The number in a drawable's name is not always its position;
     * snap_cat_125 sits at position 123. The adapter keeps this same array, not a copy, so changes
     * show once the grid redraws.
     */
    public int[] stickers = {
            R.drawable.snap_cat_00,
            R.drawable.snap_cat_01,
            R.drawable.snap_cat_02,
            R.drawable.snap_cat_03,
            R.drawable.snap_cat_04,
            R.drawable.snap_cat_05,
            R.drawable.snap_cat_06,
            R.drawable.snap_cat_07,
            R.drawable.snap_cat_08,
            R.drawable.snap_cat_09,
            R.drawable.snap_cat_10,
            R.drawable.snap_cat_11,
            R.drawable.snap_cat_12,
            R.drawable.snap_cat_13,
            R.drawable.snap_cat_14,
            R.drawable.snap_cat_15,
            R.drawable.snap_cat_16,
            R.drawable.snap_cat_17,
            R.drawable.snap_cat_18,
            R.drawable.snap_cat_19,
            R.drawable.snap_cat_20,
            R.drawable.snap_cat_21,
            R.drawable.snap_cat_22,
            R.drawable.snap_cat_23,
            R.drawable.snap_cat_24,
            R.drawable.snap_cat_25,
            R.drawable.snap_cat_26,
            R.drawable.snap_cat_27,
            R.drawable.snap_cat_28,
            R.drawable.snap_cat_29,
            R.drawable.snap_cat_30,
            R.drawable.snap_cat_31,
            R.drawable.snap_cat_32,
            R.drawable.snap_cat_33,
            R.drawable.snap_cat_34,
            R.drawable.snap_cat_35,
            R.drawable.snap_cat_36,
            R.drawable.snap_cat_37,
            R.drawable.snap_cat_38,
            R.drawable.snap_cat_39,
            R.drawable.snap_cat_40,
            R.drawable.snap_cat_41,
            R.drawable.snap_cat_42,
            R.drawable.snap_cat_43,
            R.drawable.snap_cat_44,
            R.drawable.snap_cat_45,
            R.drawable.snap_cat_46,
            R.drawable.snap_cat_47,
            R.drawable.snap_cat_48,
            R.drawable.snap_cat_49,
            R.drawable.snap_cat_50,
            R.drawable.snap_cat_52,
            R.drawable.snap_cat_53,
            R.drawable.snap_cat_54,
            R.drawable.snap_cat_55,
            R.drawable.snap_cat_56,
            R.drawable.snap_cat_57,
            R.drawable.snap_cat_58,
            R.drawable.snap_cat_59,
            R.drawable.snap_cat_60,
            R.drawable.snap_cat_61,
            R.drawable.snap_cat_62,
            R.drawable.snap_cat_63,
            R.drawable.snap_cat_64,
            R.drawable.snap_cat_65,
            R.drawable.snap_cat_66,
            R.drawable.snap_cat_67,
            R.drawable.snap_cat_68,
            R.drawable.snap_cat_69,
            R.drawable.snap_cat_70,
            R.drawable.snap_cat_71,
            R.drawable.snap_cat_72,
            R.drawable.snap_cat_73,
            R.drawable.snap_cat_74,
            R.drawable.snap_cat_75,
            R.drawable.snap_cat_76,
            R.drawable.snap_cat_77,
            R.drawable.snap_cat_78,
            R.drawable.snap_cat_79,
            R.drawable.snap_cat_80,
            R.drawable.snap_cat_81,
            R.drawable.snap_cat_82,
            R.drawable.snap_cat_83,
            R.drawable.snap_cat_84,
            R.drawable.snap_cat_85,
            R.drawable.snap_cat_86,
            R.drawable.snap_cat_87,
            R.drawable.snap_cat_88,
            R.drawable.snap_cat_89,
            R.drawable.snap_cat_90,
            R.drawable.snap_cat_91,
            R.drawable.snap_cat_92,
            R.drawable.snap_cat_93,
            R.drawable.snap_cat_94,
            R.drawable.snap_cat_96,
            R.drawable.snap_cat_97,
            R.drawable.snap_cat_98,
            R.drawable.snap_cat_99,
            R.drawable.snap_cat_100,
            R.drawable.snap_cat_101,
            R.drawable.snap_cat_102,
            R.drawable.snap_cat_103,
            R.drawable.snap_cat_104,
            R.drawable.snap_cat_105,
            R.drawable.snap_cat_106,
            R.drawable.snap_cat_107,
            R.drawable.snap_cat_108,
            R.drawable.snap_cat_109,
            R.drawable.snap_cat_110,
            R.drawable.snap_cat_111,
            R.drawable.snap_cat_112,
            R.drawable.snap_cat_113,
            R.drawable.snap_cat_114,
            R.drawable.snap_cat_115,
            R.drawable.snap_cat_116,
            R.drawable.snap_cat_117,
            R.drawable.snap_cat_118,
            R.drawable.snap_cat_119,
            R.drawable.snap_cat_120,
            R.drawable.snap_cat_121,
            R.drawable.snap_cat_122,
            R.drawable.snap_cat_123,
            R.drawable.snap_cat_124,
            R.drawable.snap_cat_125,

    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the layout root's attributes get layout params from
        // it.
        View v = inflater.inflate(R.layout.pip_fragment_gride, container, false);
        // gridViewCustom must exist in pip_fragment_gride, or findViewById gives null and
        // setAdapter throws.
        gridView = (GridView) v.findViewById(R.id.gridViewCustom);
        // Each call builds a new adapter whose tap count starts at zero, so a half-finished double
        // tap is lost when the view is rebuilt.
        gridView.setAdapter(new Smily_Adapter(getActivity(), stickers));
        // Left empty: each row view has its own click listener in the adapter, which is where the
        // selection and the closing tap are handled.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
            }
        });
        // The returned view is the inflated layout root, not the grid, so the fragment owns the
        // whole layout.
        return v;
    }
}
