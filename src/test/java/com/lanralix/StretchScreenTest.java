/*
 * Robolectric tests that open a StretchScreen by tapping a cell of the home grid, then check its
 * title, image resource, muscle line, instructions, the Answers event it logs, and that the up
 * button finishes it. The helper methods come from Screens through the static import.
 */
package com.lanralix;

import static com.lanralix.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanralix.home.BottomTabsClass;
import com.lanralix.stretchfitness.R;
import com.lanralix.workout.StretchScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class StretchScreenTest {

    /**
     * Position is the zero-based grid index passed to tap. The screen returned is the one follow
     * yields from the home activity.
     */
    private static StretchScreen open(int position) {
        BottomTabsClass home = home();
        tap((GridView) home.findViewById(R.id.grid), position);
        return follow(home, StretchScreen.class);
    }

    @Test
    public void gridTapShowsThatStretch() {
        StretchScreen screen = open(4);
        assertEquals("Seated Hamstring Stretch", screen.getSupportActionBar().getTitle().toString());
        ImageView image = (ImageView) screen.findViewById(R.id.workout_image);
        // The test expects grid position 4 to load the drawable sf_05.
        assertEquals(R.drawable.sf_05, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Main muscle: Hamstrings", text(screen.getWindow().getDecorView(), R.id.muscle_text));
        String steps = text(screen.getWindow().getDecorView(), R.id.sliding_drawer_text);
        assertTrue(steps.startsWith("Instructions: Sit with one leg straight and the other foot against its inner thigh\nHinge forward"));
        // The text has four lines in all. The first begins with "Instructions: " and the second
        // begins with "Hinge forward".
        assertEquals(4, steps.split("\n").length);
        assertTrue(logs("Answers").contains("Screen Hit {Page=Stretch Screen - Seated Hamstring Stretch}"));

        // android.R.id.home is the menu item id of the action bar's up button.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stretchWithoutMuscleHidesTheMuscleLine() {
        StretchScreen screen = open(1);
        assertEquals("Cat-Cow", screen.getSupportActionBar().getTitle().toString());
        // The muscle line is GONE, not INVISIBLE, so it takes no space in the layout.
        assertEquals(View.GONE, screen.findViewById(R.id.muscle_text).getVisibility());
    }
}
