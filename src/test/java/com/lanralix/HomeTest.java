/*
 * Covers the home activity: its styled title, its four bottom tabs and the grid of all stretches,
 * the options menu's partner list and links, what the full flavour leaves out, and how
 * interstitial ads are counted across tab taps and launches. Started activities are read from
 * Robolectric's shadows rather than run, except where follow starts them. Ads and analytics are
 * checked through their log tags.
 */
package com.lanralix;

import static com.lanralix.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.lanralix.common.Common;
import com.lanralix.common.TypefaceSpan;
import com.lanralix.home.BottomTabsClass;
import com.lanralix.partners.PartnersActivity;
import com.lanralix.stretchfitness.R;
import com.lanralix.workout.StretchScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * IS_LITE_VERSION is a static that outlives a test, so it is set back to lite after each one.
     * Otherwise the full-flavour test would change the tests that run after it.
     */
    @After
    public void backToLite() {
        Common.IS_LITE_VERSION = true;
    }

    @Test
    public void startShowsTitleTabsAndEveryStretch() {
        BottomTabsClass home = home();
        Spanned title = (Spanned) home.getSupportActionBar().getTitle();
        assertEquals("Stretch Fitness", title.toString());
        // Exactly one TypefaceSpan covering the title shows that it is drawn in the app's font.
        assertEquals(1, title.getSpans(0, title.length(), TypefaceSpan.class).length);
        assertEquals(4, home.getBottomNav().getItemsCount());
        assertTrue(logs("Fabric").contains("Started Answers"));

        GridView grid = (GridView) home.findViewById(R.id.grid);
        assertEquals(12, grid.getCount());
        // Ordered by body area: the back's stretches come first.
        assertEquals("Child's Pose", text(row(grid, 0), R.id.grid_title));
        assertEquals("Back", text(row(grid, 0), R.id.grid_muscle));
        assertEquals("Doorway Chest Stretch", text(row(grid, 11), R.id.grid_title));
        assertEquals("Shoulders", text(row(grid, 11), R.id.grid_muscle));

        // Only the intent is read here. The StretchScreen it asks for is never started.
        tap(grid, 3);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(StretchScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("MUSCLE_ID", 0));
    }

    @Test
    public void menuOpensPartnersAndLinks() {
        BottomTabsClass home = home();
        // clickMenuItem calls the activity's item handler directly, without opening the overflow
        // menu.
        shadowOf(home).clickMenuItem(R.id.see_partners);
        PartnersActivity partners = follow(home, PartnersActivity.class);
        ListView list = (ListView) partners.findViewById(R.id.list);
        assertEquals(4, list.getCount());
        assertEquals("Fitness for Everyone - Kobo", text(row(list, 2), R.id.partner_title));
        tap(list, 2);
        assertEquals("https://www.kobo.com/ca/en/ebook/fitness-for-everyone", viewed(partners));
        assertTrue(logs("Answers").contains("Screen Hit {Page=Partner Click - Fitness for Everyone - Kobo}"));

        shadowOf(home).clickMenuItem(R.id.ad_free_menu);
        assertEquals("https://play.google.com/store/apps/details?id=com.lanralix.stretchfitnesspro", viewed(home));
        shadowOf(home).clickMenuItem(R.id.privacy);
        assertEquals("http://app-site.example/privacy/privacy.html", viewed(home));
        assertNotNull(menu(home).findItem(R.id.ad_free_menu));
    }

    @Test
    public void fullFlavourHasNoAdsAndNoAdFree() {
        Common.IS_LITE_VERSION = false;
        BottomTabsClass home = home();
        Menu menu = menu(home);
        assertNull(menu.findItem(R.id.ad_free_menu));
        assertNotNull(menu.findItem(R.id.see_partners));
        // i % 2 + 1 gives tabs 1, 2, 1, 2. Four taps are more than the three-tap spacing at which
        // the lite flavour shows an interstitial.
        for (int i = 0; i < 4; i++) {
            tab(home, i % 2 + 1);
        }
        assertTrue(logs("InterstitialAd").isEmpty());
        assertTrue(logs("AdView").isEmpty());
    }

    @Test
    public void interstitialOnEveryThirdTabTapAcrossLaunches() {
        ActivityController<BottomTabsClass> first = Robolectric.buildActivity(BottomTabsClass.class).setup();
        List<Integer> shownAt = new ArrayList<>();
        String[] pages = {"Flow List Screen", "Guide Screen", "Health Tip Screen", "Workout Selector Screen"};
        for (int tap = 1; tap <= 7; tap++) {
            int shown = logs("InterstitialAd").size();
            // tap % 4 gives tabs 1, 2, 3, 0, 1, 2, 3, and pages[(tap + 3) % 4] is the page that
            // tab logs. For example, tap 1 goes to tab 1 and "Flow List Screen", and tap 4 goes to
            // tab 0 and "Workout Selector Screen".
            tab(first.get(), tap % 4);
            assertTrue(logs("Answers").contains("Screen Hit {Page=" + pages[(tap + 3) % 4] + "}"));
            if (logs("InterstitialAd").size() > shown) {
                shownAt.add(tap);
            }
        }
        // The ad appears on the first tap and then on every third one: 1, 4, 7.
        assertEquals(List.of(1, 4, 7), shownAt);
        first.pause().stop().destroy();
        // Destroying the activity leaves the tap count, 7, saved in the appSettings preferences.
        assertEquals(7, first.get().getSharedPreferences("appSettings", 0).getInt("ad_counter", 0));

        // The count goes on from 7: the next ad comes on the third tap of the new launch.
        BottomTabsClass second = home();
        // The new launch's taps are 8, 9 and 10 overall, so only the third of them, the tenth,
        // shows an ad.
        int shown = logs("InterstitialAd").size();
        tab(second, 1);
        tab(second, 2);
        assertEquals(shown, logs("InterstitialAd").size());
        tab(second, 3);
        assertEquals(shown + 1, logs("InterstitialAd").size());
    }

    /**
     * onCreateOptionsMenu fills the empty menu of a throwaway PopupMenu, so its items can be
     * looked up without showing them.
     */
    private static Menu menu(BottomTabsClass home) {
        Menu menu = new PopupMenu(home, null).getMenu();
        home.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * Takes the next activity that was asked for, checks it is a VIEW intent and returns its URI.
     * The link is checked without leaving the app.
     */
    private static String viewed(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
