/*
 * Hosts the main screen: a bottom navigation bar with four tabs, where each tap swaps a fragment
 * into one container and logs a screen hit. In the lite build it also loads interstitial ads and
 * may show one on every third tab tap. It counts those taps in a value read from shared
 * preferences in onCreate and written back in onDestroy. onCreate must set the layout and read
 * that counter before initUI, because the tab listener and the ad counting depend on both. The
 * options menu opens the partners screen, a store page and a privacy page.
 */
package com.lanralix.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanralix.common.Common;
import com.lanralix.common.Constants;
import com.lanralix.guide.GuideHandlerFragment;
import com.lanralix.init.StretchFitness;
import com.lanralix.partners.PartnersActivity;
import com.lanralix.stretchfitness.FlowListFragment;
import com.lanralix.stretchfitness.R;
import com.lanralix.tips.TipsFragment;
import com.lanralix.workout.WorkoutSelectorFragment;

import java.util.ArrayList;

public class BottomTabsClass extends AppCompatActivity {

    ActionBar actionBar;
    AHBottomNavigation bottomNavigation;
    /**
     * Filled once in initUI; a second call would append duplicate items to the bar.
     */
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private Fragment currentFragment;
    /**
     * Every tab transaction and back stack pop goes through this one manager.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    InterstitialAd mInterstitialAd;
    /**
     * Tab taps counted for ad pacing; the initial 1 is replaced in onCreate by the stored value,
     * which defaults to 0.
     */
    int count = 1;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_bottomtabs);
        ButterKnife.bind(this);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        SpannableString spannableString = new SpannableString(getString(R.string.app_name));
        actionBar.setTitle(Constants.setActionBarTitleSpanned(getApplicationContext(), spannableString));
        // The interstitial is created only in the lite build, and each later use of
        // mInterstitialAd in this class sits behind the same flag.
        if (Common.IS_LITE_VERSION) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.admob_inter));
            requestNewInterstitial();
        }
        bottomNavigation = (AHBottomNavigation) this.findViewById(R.id.bottom_navigation);
        sharedPref = this.getSharedPreferences(Constants.SHARED_PREFERENCE_NAME, MODE_PRIVATE);
        // Restores the tap count so ad pacing carries over between launches; with nothing stored
        // it starts at 0, which makes the first tap eligible for an ad.
        count = sharedPref.getInt(Constants.PREF_AD_COUNTER, 0);
        editor = sharedPref.edit();
        // initUI uses bottomNavigation, so it must run after the findViewById above.
        initUI();
    }

    private void initUI() {
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.tab_1, R.drawable.icon_matt, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.tab_2, R.drawable.icon_routine, R.color.light_blue);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_3, R.drawable.icon_guide2, R.color.colorPrimaryDark);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.tab_4, R.drawable.icon_heart, R.color.colorAccent);

        // Add items
        bottomNavigationItems.add(item1);
        bottomNavigationItems.add(item2);
        bottomNavigationItems.add(item3);
        bottomNavigationItems.add(item4);
        // Tab positions follow this insertion order, which the switch in the listener relies on: 0
        // workouts, 1 flows, 2 guide, 3 tips.
        bottomNavigation.addItems(bottomNavigationItems);

        bottomNavigation.setAccentColor(Color.parseColor("#51c4d6"));
        bottomNavigation.setColored(true);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // wasSelected is ignored, so tapping the tab that is already selected still counts
                // toward ads and rebuilds its fragment.
                if (Common.IS_LITE_VERSION) {
                    incrementAddCount();
                }
                switch (position) {
                    case 0: {
                        currentFragment = WorkoutSelectorFragment.newInstance();
                        StretchFitness.getInstance().sendPageHit("Workout Selector Screen");
                    }
                    break;
                    case 1: {
                        currentFragment = FlowListFragment.newInstance();
                        StretchFitness.getInstance().sendPageHit("Flow List Screen");
                    }
                    break;
                    case 2: {
                        // The guide is the only fragment that is given the tab position.
                        currentFragment = GuideHandlerFragment.newInstance(position);
                        StretchFitness.getInstance().sendPageHit("Guide Screen");
                    }
                    break;
                    case 3: {
                        currentFragment = TipsFragment.newInstance();
                        StretchFitness.getInstance().sendPageHit("Health Tip Screen");
                    }
                    break;
                    // Positions outside 0 to 3 fall back to the workout selector without logging a
                    // page hit.
                    default:
                        currentFragment = WorkoutSelectorFragment.newInstance();
                        break;
                }
                // A guide topic stays on the back stack; leaving the tab drops it, so Back can't
                // bring it back over another tab.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in_screen, R.anim.fade_out_screen)
                        .replace(R.id.fragment_container, currentFragment).commit();
                // true lets the navigation mark the tapped tab as selected.
                return true;
            }
        });
        // Shows the first tab's content at start-up without going through the listener, so no page
        // hit or ad count is recorded for it.
        currentFragment = WorkoutSelectorFragment.newInstance();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
    }

    /**
     * Shows a loaded interstitial when count is a multiple of 3, then in the lite build requests a
     * fresh ad and advances the count. Starting from 0, tap 1 (count 0) may show an ad, taps 2 and
     * 3 (count 1 and 2) don't, and tap 4 (count 3) may.
     */
    public void incrementAddCount() {
        if (Common.IS_LITE_VERSION) {
            if (mInterstitialAd.isLoaded() && (count % 3) == 0) {
                mInterstitialAd.show();
            }
            requestNewInterstitial();

            count++;
        }
    }

    private void requestNewInterstitial() {
        if (Common.IS_LITE_VERSION) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Reads the height from the bar's layout params, which can be a sizing constant rather than
     * pixels if the layout declares one.
     */
    public int getHeightOfMenu () {
        return bottomNavigation.getLayoutParams().height;
    }

    /**
     * Exposes the bar so other code can read or change it.
     */
    public AHBottomNavigation getBottomNav () {
        return bottomNavigation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists the tap count; apply() writes it asynchronously.
        editor.putInt(Constants.PREF_AD_COUNTER, count).apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Lite and full builds inflate different menu files.
        if (Common.IS_LITE_VERSION) {
            getMenuInflater().inflate(R.menu.menu_partner_list_with_ads, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_partner_list, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home runs the back handling, sets a slide-out animation and finishes the activity.
        if (menuItem.getItemId() == android.R.id.home) {
            System.gc();
            super.onBackPressed();
            overridePendingTransition(R.anim.translate_left_onscreen, R.anim.translate_right_offscreen);
            finish();
        } else if (menuItem.getItemId() == R.id.see_partners) {
            Intent in = new Intent(this, PartnersActivity.class);
            startActivity(in);
        } else if (menuItem.getItemId() == R.id.ad_free_menu) {
            String url = "https://play.google.com/store/apps/details?id=com.lanralix.stretchfitnesspro";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (menuItem.getItemId() == R.id.privacy) {
            String url = "http://app-site.example/privacy/privacy.html";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        // Returns true for every item, including ids not matched above, so the system treats them
        // all as handled.
        return true;
    }
}
