package com.lanralix.workout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.init.StretchFitness;
import com.lanralix.stretchfitness.R;

/**
 * Shows one stretch, chosen by the MUSCLE_ID extra: its picture, its main muscle and its
 * instructions, with the stretch's title in the action bar.
 */
public class StretchScreen extends AppCompatActivity {

    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.muscle_text)
    TextView muscleText;
    @BindView(R.id.workout_image)
    ImageView workoutImage;
    @BindView(R.id.sliding_drawer_text)
    TextView workoutInstruction;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stretch_screen);
        ButterKnife.bind(this);

        DBClass db = new DBClass(this);
        Stretch stretch = db.getSingleStretch(getIntent().getIntExtra("MUSCLE_ID", 0));
        db.close();

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(Constants.setActionBarTitle(getApplicationContext(), stretch.getTitle()));

        Typeface font = Typeface.createFromAsset(getAssets(), Constants.HERO_BOLD);
        workoutImage.setImageResource(Constants.selectStretch(Integer.parseInt(stretch.getImageName())));
        // Steps are stored colon-separated, and each goes on its own line.
        workoutInstruction.setText("Instructions: " + TextUtils.join("\n", stretch.getInstruction().split(":")));
        workoutInstruction.setTypeface(font);

        // As on a routine's page, an empty or single-space muscle hides the label.
        if (stretch.getSpecMuscle().equalsIgnoreCase("") || stretch.getSpecMuscle().equalsIgnoreCase(" ")) {
            muscleText.setVisibility(View.GONE);
        } else {
            muscleText.setTypeface(font);
            muscleText.setText(getString(R.string.main_muscle) + " " + stretch.getSpecMuscle());
        }

        StretchFitness.getInstance().sendPageHit("Stretch Screen - " + stretch.getTitle());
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
}
