/*
 * Lists the stretches whose pob column equals the MUSCLE argument, and opens StretchScreen for the
 * row that is tapped. onCreateView reads the arguments, fetches the rows once through DBClass and
 * closes it, then attaches an inner adapter that reads workoutList. Each row view carries its
 * stretch's image number as its tag, and the click handler forwards that tag as MUSCLE_ID.
 */
package com.lanralix.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.stretchfitness.R;
import com.lanralix.workout.StretchScreen;

import java.util.ArrayList;

public class StretchListFragment extends Fragment {
    private Typeface font;

    //UI references
    @BindView(R.id.list)
    ListView list;
    private ListAdapter adapter;

    private DBClass db;
    private ArrayList<Stretch> workoutList;

    //calculation from previous screen
    private int screen_width;
    private int screen_height;

    //item selected from previous screen
    private String selectedMuscle;

    public StretchListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        // Create layout for the fragment
        View view = inflater.inflate(R.layout.list_screen, container, false);
        setHasOptionsMenu(true);
        // Binds the annotated list field; the findViewById call below assigns the same view again.
        ButterKnife.bind(this, view);



        font = Typeface.createFromAsset(getActivity().getAssets(), Constants.HERO_BOLD);


        //get arguments form activity
        Bundle b = this.getArguments();
        // With no arguments selectedMuscle stays null and is passed to the query as is.
        if (b != null)
        {

            //get passed string values
            selectedMuscle = b.getString("MUSCLE");
            screen_width = b.getInt("WIDTH");
            screen_height = b.getInt("HEIGHT");
        }

        // Opens the database, copies the matching rows into workoutList ordered by muscle, and
        // closes it, so the adapter works only from the in-memory list.
        db = new DBClass(getActivity());
        workoutList = db.getPOBArray(selectedMuscle);
        db.close();


        list = view.findViewById(R.id.list);
        adapter = new ListAdapter(getActivity());
        list.setAdapter(adapter);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Intent intent = new Intent(getActivity().getBaseContext(), StretchScreen.class);
                // Reads the tag set in getView, the row's image number, so the next screen
                // receives that number rather than the row position or the stretch id.
                intent.putExtra("MUSCLE_ID", (Integer) v.getTag());
                startActivity(intent);
                // Slides the current screen out to the left and the new one in from the right.
                getActivity().overridePendingTransition(R.anim.translate_left_offscreen, R.anim.translate_right_onscreen);
            }
        });

        return view;
    }


    /**
     * Inner adapter whose row count and contents come straight from the fragment's workoutList.
     */
    public class ListAdapter extends BaseAdapter
    {

        //data and context
        private Activity activity;
        private LayoutInflater inflater = null;


        public ListAdapter(Activity a)
        {
            activity = a;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            // Equals the number of rows the query returned, so an empty result shows an empty
            // list.
            return workoutList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View vi, ViewGroup parent)
        {
            View view = vi;

            // A null vi means no recycled row is available, so a new row layout is inflated.
            if (vi == null)
                view = inflater.inflate(R.layout.list_row_workout, null);

            TextView wName = view.findViewById(R.id.workout_name);
            TextView wBodyArea = view.findViewById(R.id.workout_body_area);

            wName.setTypeface(font);
            wBodyArea.setTypeface(font);

            ImageView thumb_image = view.findViewById(R.id.workout_thumb);

            wName.setText(workoutList.get(position).getTitle());
            // Shows the main_muscle label, a space, and the stretch's specific muscle.
            wBodyArea.setText(getString(R.string.main_muscle) + " " + workoutList.get(position).getSpecMuscle());
            // Parses the image name as an int, so "05" becomes 5 and shows th_05; a non-numeric
            // name throws NumberFormatException here.
            thumb_image.setImageResource(Constants.selectWorkoutThumb(Integer.parseInt(workoutList.get(position).getImageName())));

            // Rewritten on every call, so a recycled row never keeps the tag of the stretch it
            // showed before.
            view.setTag(Integer.parseInt(workoutList.get(position).getImageName()));

            return view;
        }


    }

}
