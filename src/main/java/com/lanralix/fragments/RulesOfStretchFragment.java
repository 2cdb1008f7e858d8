/*
 * Lists the stretching rules as numbered rows, using a fixed-size adapter that reads texts from
 * the rules_array resource and draws every row in the bold hero font.
 */
package com.lanralix.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.common.Constants;
import com.lanralix.stretchfitness.R;

public class RulesOfStretchFragment extends Fragment {

    private Typeface font;

    //UI reference
    private ListView list;
    /**
     * Inner adapter that reads the outer fragment's font and rules_list directly.
     */
    private ListAdapter adapter;

    //rule texts
    public String[] rules_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_screen, container, false);
        setHasOptionsMenu(true);


        list = view.findViewById(R.id.list);
        font = Typeface.createFromAsset(getActivity().getAssets(), Constants.HERO_BOLD);

        adapter = new ListAdapter(getActivity());
        list.setAdapter(adapter);

        // Loaded after the adapter is attached; rows only read it when getView runs.
        rules_list = getResources().getStringArray(R.array.rules_array);

        return view;
    }

    public class ListAdapter extends BaseAdapter {

        //data and context
        private Activity activity;
        private LayoutInflater inflater = null;

        public ListAdapter(Activity a) {
            activity = a;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Fixed at eight rows, so rows read rules_list indices 0 to 7 regardless of the array's
         * length.
         */
        @Override
        public int getCount() {

            return 8;
        }

        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View vi, ViewGroup parent) {

            // Reuses the recycled row when one is given and inflates a new one only when it is
            // null.
            View view = vi;

            if (vi == null)
                view = inflater.inflate(R.layout.list_row_two_text, null);

            TextView row_title = view.findViewById(R.id.row_title);
            TextView row_content = view.findViewById(R.id.row_content);

            row_title.setTypeface(font);
            row_content.setTypeface(font);

            ImageView thumb_image = view.findViewById(R.id.workout_thumb);

            // Positions start at 0, so the first row reads Rule #1.
            row_title.setText("Rule #" + (position + 1));
            row_content.setText(rules_list[position]);


            return view;
        }


    }
}
