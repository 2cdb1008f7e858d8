package com.lanralix.stretchfitness;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.fragments.WorkoutRoutineFragment;
import com.lanralix.init.StretchFitness;

import java.util.ArrayList;

/**
 * Pages through the stretches of the routine given by the ROUTINE_ID extra, one
 * WorkoutRoutineFragment a page. The visible page puts its stretch's title in the action bar.
 */
public class StretchFlowActivity extends AppCompatActivity {

    ActionBar actionBar;
    ViewPager pager;
    private ArrayList<Integer> flowWorkouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stretch_flow);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        DBClass db = new DBClass(this);
        flowWorkouts = db.getFlowWorkouts(getIntent().getIntExtra("ROUTINE_ID", 0));
        // The first page is made visible before its view exists, so it can't set the title itself.
        if (!flowWorkouts.isEmpty()) {
            setActionBarTitle(db.getSingleStretch(flowWorkouts.get(0)).getTitle());
        }
        db.close();

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FlowPagerAdapter(getSupportFragmentManager()));
        StretchFitness.getInstance().sendPageHit("Stretch Flow Screen");
    }

    /**
     * Set the action bar's title in the app's font; the visible page calls it.
     */
    public void setActionBarTitle(String title) {
        actionBar.setTitle(Constants.setActionBarTitle(getApplicationContext(), title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Up arrow behaves like the back button, sliding the screen away.
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
        }
        return true;
    }

    private class FlowPagerAdapter extends FragmentStatePagerAdapter {

        FlowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages count from 1: the first shows "Exercise # 1 of n".
            return WorkoutRoutineFragment.init(flowWorkouts.get(position), position + 1, flowWorkouts.size());
        }

        @Override
        public int getCount() {
            return flowWorkouts.size();
        }
    }
}
