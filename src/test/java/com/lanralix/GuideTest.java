/*
 * Drives the guide tab as a user would: it opens topics from the topic list and checks the
 * paragraph, the rule rows or the stretch rows that the opened fragment shows. It also checks that
 * Back brings the topic list back. A topic's fragment replaces the tab's fragment, so list() finds
 * whichever list is showing, the topics or a topic's own list.
 */
package com.lanralix;

import static com.lanralix.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.lanralix.home.BottomTabsClass;
import com.lanralix.stretchfitness.R;
import com.lanralix.workout.StretchScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts its own home activity.
     */
    private BottomTabsClass home = home();

    /** Opens the guide tab and taps one of its topics. */
    private void openTopic(int position) {
        // Position 2 of the bottom navigation is the guide tab.
        tab(home, 2);
        tap(list(), position);
    }

    private ListView list() {
        return (ListView) home.findViewById(R.id.list);
    }

    @Test
    public void introductionAndTimingShowTheirOwnText() {
        openTopic(0);
        assertTrue(text(home.getWindow().getDecorView(), R.id.paragraph_content).startsWith("Stretching keeps your muscles long"));
        // Back pops the paragraph off the fragment back stack. idle lets that transaction finish
        // before the topic list is tapped again.
        home.onBackPressed();
        idle();
        tap(list(), 1);
        assertTrue(text(home.getWindow().getDecorView(), R.id.paragraph_content).startsWith("Stretch when your muscles are warm"));
    }

    @Test
    public void rulesShowEightNumberedRules() {
        openTopic(2);
        ListView rules = list();
        assertEquals(8, rules.getCount());
        assertEquals("Rule #1", text(row(rules, 0), R.id.row_title));
        assertEquals("Warm up first: a few minutes of light movement makes muscles ready to lengthen.", text(row(rules, 0), R.id.row_content));
        assertEquals("Rule #8", text(row(rules, 7), R.id.row_title));

        // Leaving the tab leaves the topic behind: Back then closes the app.
        tab(home, 0);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bodyAreaListsItsStretchesAndBackReturnsToTopics() {
        // Position 4 is the second body area, after the three text topics, which is Legs.
        openTopic(4);
        ListView legs = list();
        // The Legs stretches, ordered by muscle.
        assertEquals(4, legs.getCount());
        assertEquals("Wall Calf Stretch", text(row(legs, 0), R.id.workout_name));
        assertEquals("Main muscle: Calves", text(row(legs, 0), R.id.workout_body_area));
        assertEquals(R.drawable.th_06, shadowOf(((ImageView) row(legs, 0).findViewById(R.id.workout_thumb)).getDrawable()).getCreatedFromResId());
        assertEquals("Standing Quad Stretch", text(row(legs, 3), R.id.workout_name));

        tap(legs, 0);
        StretchScreen screen = follow(home, StretchScreen.class);
        assertEquals("Wall Calf Stretch", screen.getSupportActionBar().getTitle().toString());

        // Back here pops the Legs list off home's back stack. StretchScreen was only started as a
        // separate activity.
        home.onBackPressed();
        idle();
        assertEquals("Legs", list().getAdapter().getItem(4));
        // Seven rows: the three text topics plus the four body areas.
        assertEquals(7, list().getCount());
    }
}
