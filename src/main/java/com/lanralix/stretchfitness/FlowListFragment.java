/*
 * Lists the workout routines stored in the local database and opens the stretch flow screen for
 * the one the user taps. onCreateView reads all routine records once, closes the database handle,
 * and leaves routineArray and font for the inner adapter, which builds each row from them. Each
 * row carries its routine ID as its view tag, and the item click listener reads that tag back to
 * start the flow activity. The row's info icon instead shows the routine's description in a
 * dialog, through the fragment manager kept in fm.
 */
package com.lanralix.stretchfitness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanralix.actor.Routine;
import com.lanralix.common.Common;
import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.fragments.OkayDialogFragment;
import com.lanralix.init.StretchFitness;

import java.util.ArrayList;

public class FlowListFragment extends Fragment implements ActionBar.OnNavigationListener {
    @BindView(R.id.workout_list)
    ListView list;
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Loaded once in onCreateView; the adapter indexes it by list position, so a row's position
     * and its array index match.
     */
    private ArrayList<Routine> routineArray;
    private DBClass dbHandler;
    /**
     * Bold typeface loaded from assets in onCreateView and applied by the adapter to each row's
     * number label.
     */
    private Typeface font;
    private ListAdapter adapter;
    /**
     * Fragment manager captured in onCreateView so the info icon listeners can show the
     * description dialog later.
     */
    private FragmentManager fm;
    private Bundle routineBundle;
    private OkayDialogFragment descriptionDialog;

    /**
     * Returns a new instance of this fragment.
     */
    public static FlowListFragment newInstance() {
        FlowListFragment fragment = new FlowListFragment();
        return fragment;
    }

    public FlowListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.general_list_screen, container, false);

        ButterKnife.bind(this, rootView);
        font = Typeface.createFromAsset(getActivity().getAssets(), Constants.HERO_BOLD);

        // Banner ads load only in the lite build; otherwise the ad view gets no request.
        if (Common.IS_LITE_VERSION) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        dbHandler = new DBClass(getActivity());

        routineArray = new ArrayList<>();
        // The routine list is read in full before the handle is closed, so rows and clicks work
        // from this in-memory list rather than the database.
        routineArray = dbHandler.getRoutineNames();
        dbHandler.close();

        adapter = new ListAdapter(getActivity());

        fm = getFragmentManager();

        ViewCompat.setNestedScrollingEnabled(list, true);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                dbHandler.close();

                Intent intent = new Intent(getActivity(), StretchFlowActivity.class);
                // Get the routine id as a tag and passes it to the stretch flow activity to load
                // up the correct stretches from the database
                intent.putExtra("ROUTINE_ID", (Integer) view.getTag());
                startActivity(intent);

                // Plays a slide animation, with the current screen leaving to the left and the new
                // one entering from the right; it follows startActivity so that it applies to this
                // transition.
                getActivity().overridePendingTransition(
                        R.anim.translate_left_offscreen, R.anim.translate_right_onscreen);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        StretchFitness.getInstance().sendPageHit("Workout Selector Screen");
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Returning false tells the action bar that the navigation selection was not handled here.
        return false;
    }

    public class ListAdapter extends BaseAdapter {
        private Activity activity;
        private LayoutInflater inflater = null;

        public ListAdapter(Activity a) {
            activity = a;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return routineArray.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a Routine; routine data comes from
            // routineArray or the row tag instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Rows are recycled, so a new view is inflated only when none is passed in, and the
            // text, tag and listener below are set again so that a reused row never keeps a
            // previous routine.
            if (convertView == null)
                view = inflater.inflate(R.layout.list_stretch_flow, null);

            final TextView routineNumber = view.findViewById(R.id.routine_number);
            TextView routineContent = view.findViewById(R.id.routine_content);

            ImageView infoIcon = view.findViewById(R.id.info_image);

            routineNumber.setTypeface(font);

            // Labels are one-based: position 0 shows "Routine 1".
            routineNumber.setText("Routine " + (position + 1));
            routineContent.setText(routineArray.get(position).getRoutineName());

            // The routine's database ID, not its position, is stored as the tag, and the item
            // click listener casts it back to Integer for the flow activity.
            view.setTag(routineArray.get(position).getID());

            // The listener captures this call's position, so the dialog shows the description of
            // the routine the row now displays.
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    routineBundle = new Bundle();
                    routineBundle.putString("MESSAGE", routineArray.get(position).getDescription());

                    descriptionDialog = new OkayDialogFragment();
                    descriptionDialog.setArguments(routineBundle);

                    // The description reaches the dialog as its MESSAGE argument and is shown with
                    // the fragment manager saved in onCreateView.
                    descriptionDialog.show(fm, "fragment_edit_name");
                }
            });

            return view;
        }
    }
}
