/*
 * Shared app-wide values: preference keys, font asset paths, database file and table names, plus
 * helpers that style action-bar titles and map stretch image numbers to drawable resources. The
 * fragments call selectStretch for full-size routine images and selectWorkoutThumb for list
 * thumbnails, both fed with the stretch's image name parsed to an int. The title helpers chain so
 * that a plain title and an already spanned title end up with the same font span.
 */
package com.lanralix.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.lanralix.stretchfitness.R;

public class Constants {

    public static final String PREF_AD_COUNTER = "ad_counter";
    public static final String PUSH_NOTIF = "PUSH_NOTIF";
    public static final Boolean PUSH_NOTIF_ENABLED = true;
    public static final Boolean PUSH_NOTIF_DISABLED = false;
    /**
     * Name of the shared preferences file; readers and writers of the keys above must use this
     * same name to see each other's values.
     */
    public static final String SHARED_PREFERENCE_NAME = "appSettings";

    public static final String welcomeText = ".";


    //types of fonts used
    public static final String HERO_BOLD = "fonts/hero-bold.ttf";
    public static final String MONT_BOLD = "fonts/Montserrat-Bold.otf";
    public static final String MONT_REG = "fonts/Montserrat-Regular.otf";
    public static final String MONT_LIGHT = "fonts/Montserrat-Light.otf";
    public static final String MONT_BLACK = "fonts/Montserrat-Black.otf";

    /**
     * Asset-relative database file name; the path and table names below must match the schema
     * inside that bundled file.
     */
    public static final String DATABASE_NAME = "databases/stretches_lite2.db";
    public static final String DATABASE_PATH = "/data/data/com.lanralix.stretchfitness/databases/";

    //database tables
    public static final String WORKOUT_TABLE_NAME = "stretches";
    /**
     * Table linking a flow id to its stretch ids.
     */
    public static final String ROUTINE_WORKOUT_TABLE_NAME = "stretch_flow";
    /**
     * Table holding each flow's id, name and description.
     */
    public static final String ROUTINE_TABLE_NAME = "stretch_flow_description";


    /**
     * Set ActionBar Title font
     */
    public static SpannableString setActionBarTitle(Context context, String title) {
        // Wraps the plain title and passes it on, so both entry points apply the same span.
        SpannableString s = new SpannableString(title);

        return setActionBarTitleSpanned(context, s);
    }

    /**
     * Set spannable ActionBar Title font
     */
    public static SpannableString setActionBarTitleSpanned(Context context, SpannableString s) {
        // Spans the whole text from 0 to length with the bold hero font, exclusive at both ends so
        // text inserted at the edges stays unstyled; the span is built from the application
        // context rather than the given one.
        s.setSpan(new TypefaceSpan(context.getApplicationContext(), "hero-bold.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }


    /**
     * Maps a stretch image number to its full-size drawable, so that 7 gives sf_07.
     */
    public static int selectStretch(int imageID) {
        // Starts from sf_13, which serves both as the result for 13 (it has no case of its own)
        // and as the fallback for any unmatched number such as 0, 32 or a negative value.
        int resID = R.drawable.sf_13;
        switch (imageID) {
            case 1:
                resID = R.drawable.sf_01;
                break;
            case 2:
                resID = R.drawable.sf_02;
                break;
            case 3:
                resID = R.drawable.sf_03;
                break;
            case 4:
                resID = R.drawable.sf_04;
                break;
            case 5:
                resID = R.drawable.sf_05;
                break;
            case 6:
                resID = R.drawable.sf_06;
                break;
            case 7:
                resID = R.drawable.sf_07;
                break;
            case 8:
                resID = R.drawable.sf_08;
                break;
            case 9:
                resID = R.drawable.sf_09;
                break;
            case 10:
                resID = R.drawable.sf_10;
                break;
            case 11:
                resID = R.drawable.sf_11;
                break;
            case 12:
                resID = R.drawable.sf_12;
                break;
            case 14:
                resID = R.drawable.sf_14;
                break;
            case 15:
                resID = R.drawable.sf_15;
                break;
            case 16:
                resID = R.drawable.sf_16;
                break;
            case 17:
                resID = R.drawable.sf_17;
                break;
            case 18:
                resID = R.drawable.sf_18;
                break;
            case 19:
                resID = R.drawable.sf_19;
                break;
            case 20:
                resID = R.drawable.sf_20;
                break;
            case 21:
                resID = R.drawable.sf_21;
                break;
            case 22:
                resID = R.drawable.sf_22;
                break;
            case 23:
                resID = R.drawable.sf_23;
                break;
            case 24:
                resID = R.drawable.sf_24;
                break;
            case 25:
                resID = R.drawable.sf_25;
                break;
            case 26:
                resID = R.drawable.sf_26;
                break;
            case 27:
                resID = R.drawable.sf_27;
                break;
            case 28:
                resID = R.drawable.sf_28;
                break;
            case 29:
                resID = R.drawable.sf_29;
                break;
            case 30:
                resID = R.drawable.sf_30;
                break;
            case 31:
                resID = R.drawable.sf_31;
                break;
            // Unmatched numbers keep the sf_13 set before the switch.
            default:
                break;

        }

        return resID;
    }

    /**
     * Maps a stretch image number to its list thumbnail, so that 5 gives th_05.
     */
    public static int selectWorkoutThumb(int imageID) {
        // Starts from th_30, which is kept only by the 30 and 31 cases; every other unmatched
        // number is overwritten in the default branch.
        int resID = R.drawable.th_30;
        switch (imageID) {
            case 1:
                resID = R.drawable.th_01;
                break;
            case 2:
                resID = R.drawable.th_02;
                break;
            case 3:
                resID = R.drawable.th_03;
                break;
            case 4:
                resID = R.drawable.th_04;
                break;
            case 5:
                resID = R.drawable.th_05;
                break;
            case 6:
                resID = R.drawable.th_06;
                break;
            case 7:
                resID = R.drawable.th_07;
                break;
            case 8:
                resID = R.drawable.th_08;
                break;
            case 9:
                resID = R.drawable.th_09;
                break;
            case 10:
                resID = R.drawable.th_10;
                break;
            case 11:
                resID = R.drawable.th_11;
                break;
            case 12:
                resID = R.drawable.th_12;
                break;
            case 13:
                resID = R.drawable.th_13;
                break;
            case 14:
                resID = R.drawable.th_14;
                break;
            case 15:
                resID = R.drawable.th_15;
                break;
            case 16:
                resID = R.drawable.th_16;
                break;
            case 17:
                resID = R.drawable.th_17;
                break;
            case 18:
                resID = R.drawable.th_18;
                break;
            case 19:
                resID = R.drawable.th_19;
                break;
            case 20:
                resID = R.drawable.th_20;
                break;
            case 21:
                resID = R.drawable.th_21;
                break;
            case 22:
                resID = R.drawable.th_22;
                break;
            case 23:
                resID = R.drawable.th_23;
                break;
            case 24:
                resID = R.drawable.th_24;
                break;
            case 25:
                resID = R.drawable.th_25;
                break;
            case 26:
                resID = R.drawable.th_26;
                break;
            case 27:
                resID = R.drawable.th_27;
                break;
            case 28:
                resID = R.drawable.th_28;
                break;
            case 29:
                resID = R.drawable.th_29;
                break;
            // Both 30 and 31 leave th_30 in place, so 31 yields th_30, not th_31.
            case 30:
            case 31:
                break;

            // Numbers outside 1 to 31, for example 0 or 40, get th_31.
            default:
                resID = R.drawable.th_31;
                break;

        }

        return resID;

    }


}
