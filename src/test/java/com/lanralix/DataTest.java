/*
 * Runs DBClass against the bundled database, and the Constants image lookups, under Robolectric. A
 * change to the data or to the queries that the screens depend on fails here first.
 */
package com.lanralix;

import static org.junit.Assert.*;

import android.content.Context;

import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.stretchfitness.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset database and the lookups that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void databaseQueries() {
        Context context = RuntimeEnvironment.getApplication();
        DBClass db = new DBClass(context);
        // Padded and unpadded ids both find their row.
        assertEquals("Butterfly Stretch", db.getSingleStretch(7).getTitle());
        assertEquals("Doorway Chest Stretch", db.getSingleStretch(12).getTitle());

        List<String> neck = new ArrayList<>();
        for (Stretch stretch : db.getPOBArray("Neck")) {
            neck.add(stretch.getSpecMuscle());
        }
        // The comparison is ordered, so Neck's two stretches must come back in this sequence of
        // specific muscles.
        assertEquals(List.of("Deep neck flexors", "Upper trapezius"), neck);
        // An area with no rows gives an empty list, not null, or isEmpty would throw.
        assertTrue(db.getPOBArray("Arms").isEmpty());

        // Every body area the guide offers has stretches, and together they are all of them.
        int listed = 0;
        for (String area : context.getResources().getStringArray(R.array.body_areas)) {
            assertFalse(area, db.getPOBArray(area).isEmpty());
            listed += db.getPOBArray(area).size();
        }
        assertEquals(db.getAll().size(), listed);

        // Routine 3's flow is stretch ids 4 to 7 in order. An unknown routine id gives an empty
        // list.
        assertEquals(List.of(4, 5, 6, 7), db.getFlowWorkouts(3));
        assertTrue(db.getFlowWorkouts(99).isEmpty());
        assertEquals(3, db.getRoutineNames().size());
        db.close();
    }

    @Test
    public void imageLookupsFallBack() {
        // Image 0 falls back to the same drawable as 13.
        assertEquals(R.drawable.sf_13, Constants.selectStretch(13));
        assertEquals(R.drawable.sf_13, Constants.selectStretch(0));
        assertEquals(R.drawable.sf_31, Constants.selectStretch(31));
        // Thumbnails don't line up one to one with image numbers: 31 gives th_30, and the unknown
        // 99 falls back to th_31.
        assertEquals(R.drawable.th_30, Constants.selectWorkoutThumb(31));
        assertEquals(R.drawable.th_31, Constants.selectWorkoutThumb(99));
    }
}
