/*
 * Shows every Stretch loaded from the database in a grid and opens StretchScreen for the tapped
 * one, passing its id as MUSCLE_ID. Views are bound in onCreateView and released in onDestroyView;
 * onViewCreated then loads the list, builds the adapter and, in the lite build, prepares an
 * interstitial ad. Each tap is also counted by the hosting BottomTabsClass activity, and in the
 * lite build this fragment's own counter shows a loaded ad on every fifth tap.
 */
package com.lanralix.workout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanralix.actor.Stretch;
import com.lanralix.common.Common;
import com.lanralix.db.DBClass;
import com.lanralix.home.BottomTabsClass;
import com.lanralix.init.StretchFitness;
import com.lanralix.stretchfitness.R;

import java.util.List;

/**
 * this is a first fragment
 */

public class WorkoutSelectorFragment extends Fragment {

    List<Stretch> poseList;
    DBClass db;
    @BindView(R.id.grid)
    GridView grid;

    SelectorGridAdapter adapter;
    private Unbinder unbinder;

    InterstitialAd mInterstitialAd;
    /**
     * Starts at 1, so the first count that is a multiple of 5 comes on the fifth lite-build tap.
     */
    int count = 1;

    public static WorkoutSelectorFragment newInstance() {
        WorkoutSelectorFragment fragment = new WorkoutSelectorFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_selector,
                container, false);
        // The Unbinder is kept so onDestroyView can release the grid reference.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad must exist before any tap, since incrementAddCount uses mInterstitialAd without a
        // null check.
        if (Common.IS_LITE_VERSION) {
            // Create the InterstitialAd and set the adUnitId.
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId(getString(R.string.admob_inter));
            requestNewInterstitial();
        }
        db = new DBClass(getActivity());
        // This same list is given to the adapter and read on click, so a grid position indexes the
        // same Stretch in both.
        poseList = db.getAll();
        db.close();
        ViewCompat.setNestedScrollingEnabled(grid, true);
        // The application context is used, so the adapter holds no reference to the activity.
        adapter = new SelectorGridAdapter(getActivity().getApplicationContext(), poseList);

        grid.setAdapter(adapter);

        StretchFitness.getInstance().sendPageHit("Workout Selector Screen");
    }

    @OnItemClick(R.id.grid)
    public void gridItemClicked (AdapterView<?> parent, View v, int position, long id) {
        ((BottomTabsClass) getActivity()).incrementAddCount();
        Intent in = new Intent(getActivity(), StretchScreen.class);
        in.putExtra("MUSCLE_ID", poseList.get(position).getId());
        startActivity(in);
        // Applies the fade animations to the transition started just above, so it has to follow
        // startActivity.
        getActivity().overridePendingTransition(R.anim.fade_in_screen, R.anim.fade_out_screen);
        if (Common.IS_LITE_VERSION) {
            incrementAddCount();
        }
    }

    public void incrementAddCount() {
        if (Common.IS_LITE_VERSION) {
            // Show the loaded interstitial on every fifth call
            if (mInterstitialAd.isLoaded()) {
                // Trace: taps with count 1 to 4 show nothing, the tap with count 5 shows the ad if
                // loaded, then count becomes 6 and the next chance is at 10; an ad not loaded at 5
                // waits until 10.
                if (count % 5 == 0) {
                    mInterstitialAd.show();
                }
            }
            // A new ad request is made after every counted tap, whether or not an ad was shown.
            requestNewInterstitial();
            count++;
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
