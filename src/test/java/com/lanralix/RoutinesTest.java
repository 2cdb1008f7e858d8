/*
 * Checks the routines tab, which is bottom tab 1, and the flow it leads to. The tests cover the
 * three routine rows with their number labels and names, and the info icon that opens an OK dialog
 * holding the routine's description. They also tap a routine, which starts StretchFlowActivity.
 * Its pager holds one page for each of the routine's stretches and keeps the action bar title in
 * step with the page showing.
 */
package com.lanralix;

import static com.lanralix.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanralix.home.BottomTabsClass;
import com.lanralix.stretchfitness.R;
import com.lanralix.stretchfitness.StretchFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutinesTest {

    @Test
    public void routinesListAndInfoDialog() {
        BottomTabsClass home = home();
        tab(home, 1);
        ListView list = (ListView) home.findViewById(R.id.workout_list);
        assertEquals(3, list.getCount());
        assertEquals("Routine 1", text(row(list, 0), R.id.routine_number));
        assertEquals("Morning Wake-Up", text(row(list, 0), R.id.routine_content));
        assertEquals("Routine 3", text(row(list, 2), R.id.routine_number));
        assertEquals("After the Run", text(row(list, 2), R.id.routine_content));

        // The info icon on the second row opens its own dialog rather than the routine. idle lets
        // the dialog fragment be added before it is looked up by its tag.
        row(list, 1).findViewById(R.id.info_image).performClick();
        idle();
        DialogFragment dialogFragment = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name");
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Undo the stiffness of long hours at a desk: neck, chest and back.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The OK button has no listener of its own, but an AlertDialog button still dismisses the
        // dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void routineTapPagesThroughItsStretches() {
        BottomTabsClass home = home();
        tab(home, 1);
        // Tapping the second row asks for StretchFlowActivity. follow checks the class and then
        // starts it with that same intent, so the routine id extra is passed along.
        tap((ListView) home.findViewById(R.id.workout_list), 1);
        StretchFlowActivity flow = follow(home, StretchFlowActivity.class);
        assertTrue(logs("Answers").contains("Screen Hit {Page=Stretch Flow Screen}"));

        // Desk Break: Chin Tuck, Neck Side Tilt, Doorway Chest Stretch, Seated Spinal Twist.
        ViewPager pager = (ViewPager) flow.findViewById(R.id.pager);
        // The page count is the size of the routine's flow list: four stretches.
        assertEquals(4, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        // Pages are numbered from 1, so the first page of four reads "1 of 4".
        assertEquals("Exercise # 1 of 4", text(page, R.id.title));
        assertEquals("Main muscle: Deep neck flexors", text(page, R.id.muscle_text));
        assertTrue(text(page, R.id.sliding_drawer_text).startsWith("Instructions: Sit tall and look straight ahead\nDraw your chin"));
        assertEquals(R.drawable.sf_09, shadowOf(((ImageView) page.findViewById(R.id.workout_image)).getDrawable()).getCreatedFromResId());
        // The first page's title is set in onCreate, before any page view exists.
        assertEquals("Chin Tuck", flow.getSupportActionBar().getTitle().toString());

        // Jumping without smooth scrolling, then idling, lets the page that is now visible put its
        // own title in the action bar.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals("Neck Side Tilt", flow.getSupportActionBar().getTitle().toString());
        pager.setCurrentItem(2, false);
        idle();
        assertEquals("Doorway Chest Stretch", flow.getSupportActionBar().getTitle().toString());
    }
}
