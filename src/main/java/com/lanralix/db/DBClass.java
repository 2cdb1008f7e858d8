package com.lanralix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanralix.actor.Routine;
import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.stretchfitness.R;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Opens the database shipped in assets through SQLiteAssetHelper. Each instance opens a readable
 * connection in its constructor, and callers close it after reading.
 */
public class DBClass extends SQLiteAssetHelper {

    private static final int DATABASE_VERSION = 1;
    private String DATABASE_NAME;

    SQLiteDatabase db;

    public DBClass(Context context) {
        super(context, context.getString(R.string.db_name), null, DATABASE_VERSION);
        DATABASE_NAME = context.getString(R.string.db_name);
        // Upgrades up to DATABASE_VERSION replace the installed copy with the asset instead of
        // running upgrade scripts, so raising DATABASE_VERSION ships a changed bundled file.
        setForcedUpgrade(DATABASE_VERSION);
        // needed to get access to database
        db = this.getReadableDatabase();
    }

    public Stretch getSingleStretch(int id) {

        Stretch stretch;
        // The id is compared as quoted text, so the padding must match the stored value exactly.
        // For example, 7 becomes "07" and 12 stays "12".
        String order = Integer.toString(id);
        //ids are stored with a leading 0 for single digits
        if(order.length()==1)
        {
            order = "0" + order;
        }

        String selectQuery = "SELECT id, name, description, pob, muscle, image_name from " + Constants.WORKOUT_TABLE_NAME + " WHERE id = '" + order + "'";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {});
        if (cursor != null)
            cursor.moveToFirst();

        // Only the first row is read. The padded id is parsed back to an int, so "07" becomes 7.
        stretch = new Stretch(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
        cursor.close();

        return stretch;
    }

    public ArrayList<Stretch> getPOBArray(String muscle) {
        ArrayList<Stretch> workoutList = new ArrayList<>();
        // pob is bound as a parameter and results are sorted by muscle. No match gives an empty
        // list.
        String selectQuery = "SELECT id, name, description, pob, muscle, image_name from " + Constants.WORKOUT_TABLE_NAME + " where pob = ? ORDER BY muscle";
        System.out.println(selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(muscle)});

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Stretch aW = new Stretch(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));

                // Adding stretch to list
                workoutList.add(aW);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return workoutList;
    }

    /**
     * Every stretch, ordered by pob. An empty table gives an empty list.
     */
    public ArrayList<Stretch> getAll() {
        ArrayList<Stretch> workoutList = new ArrayList<>();
        String selectQuery = "SELECT id, name, description, pob, muscle, image_name from " + Constants.WORKOUT_TABLE_NAME + " order by pob";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {});

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Stretch aW = new Stretch(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));

                // Adding stretch to list
                workoutList.add(aW);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return workoutList;
    }

    /**
     * No ORDER BY, so routines come back in whatever order SQLite returns them.
     */
    public ArrayList<Routine> getRoutineNames() {
        ArrayList<Routine> routineList = new ArrayList<>();
        String selectQuery = "SELECT flow_id, name, description FROM " + Constants.ROUTINE_TABLE_NAME;

        Cursor cursor = db.rawQuery(selectQuery, new String[] {});

// looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Routine aR = new Routine(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2));

                // Adding routine to list
                routineList.add(aR);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return routineList;

    }

    /**
     * Stretch ids for one flow, in SQLite's return order since no ORDER BY is given. An unknown
     * flow gives an empty list.
     */
    public ArrayList<Integer> getFlowWorkouts(int id) {

        ArrayList<Integer> workoutList = new ArrayList<>();
        // flow_id is compared as quoted text without the zero padding used in getSingleStretch.
        String selectQuery = "SELECT stretch_id FROM " + Constants.ROUTINE_WORKOUT_TABLE_NAME + " WHERE flow_id = '" + id + "'";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // Adding stretch id to list
                workoutList.add(Integer.parseInt(cursor.getString(0)));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return workoutList;
    }
}
