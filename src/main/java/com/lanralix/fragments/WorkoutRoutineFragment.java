/*
 * Shows one stretch inside a routine: its image, numbered title, line-split instructions and main
 * muscle. Hosts build it through init, which stores the stretch id, position and total in the
 * arguments; onCreateView reads them back, loads the stretch through DBClass and fills the bound
 * views. When the page becomes visible, the stretch title is pushed to the host activity's action
 * bar.
 */
package com.lanralix.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.actor.Stretch;
import com.lanralix.common.Constants;
import com.lanralix.db.DBClass;
import com.lanralix.stretchfitness.R;
import com.lanralix.stretchfitness.StretchFlowActivity;

public class WorkoutRoutineFragment extends Fragment {

    private DBClass db;
    private Stretch stretch;

    //selected workout
    private int workoutId;

    //points out current Exercise in the array
    private int exerciseNumber;
    /**
     * Total number of exercises in the routine; used only in the title.
     */
    private int arraySize;
    private Typeface font;
    //items referenced from XML
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sliding_drawer_text)
    TextView workoutInstruction;
    @BindView(R.id.muscle_text)
    TextView mainMuscleName;
    @BindView(R.id.workout_image)
    ImageView workoutImage;

    public WorkoutRoutineFragment() {
    }

    /**
     * Create a new instance of WorkoutRoutineFragment with its arguments
     */
    public static WorkoutRoutineFragment init(int workoutId, int excerciseNum, int size) {
        // Keeps the values in the arguments bundle rather than in fields, so they are read back in
        // onCreateView.
        WorkoutRoutineFragment fragment = new WorkoutRoutineFragment();

        // Supply num input as an argument.
        Bundle bundle_args = new Bundle();
        bundle_args.putInt("WORKOUT_ID", workoutId);
        bundle_args.putInt("EXERCISE_NUMBER", excerciseNum);
        bundle_args.putInt("SIZE", size);
        fragment.setArguments(bundle_args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Create layout for the fragment
        View view = inflater.inflate(R.layout.workout_routine_screen, container, false);
        // Must come before any bound view is used below; it fills title, workoutInstruction,
        // mainMuscleName and workoutImage.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        //get arguments form fragment activity
        Bundle b = getArguments();
        if (b != null) {
            //get passed int values
            workoutId = b.getInt("WORKOUT_ID");
            exerciseNumber = b.getInt("EXERCISE_NUMBER");
            arraySize = b.getInt("SIZE");
        }

        font = Typeface.createFromAsset(getActivity().getAssets(), Constants.HERO_BOLD);

        db = new DBClass(getActivity());
        // Looks the stretch up by workoutId; getSingleStretch pads single-digit ids with a leading
        // zero, so 3 becomes "03".
        stretch = db.getSingleStretch(workoutId);
        db.close();

        // With exercise 2 of 5 this reads as the exercise_text string followed by " # 2 of 5".
        title.setText(getString(R.string.exercise_text) + " # " + exerciseNumber + " of " + arraySize);
        title.setTypeface(font);
        title.setGravity(Gravity.CENTER);

        workoutImage.setImageResource(Constants.selectStretch(Integer.parseInt(stretch.getImageName())));

        // Colons separate instruction steps, so "Step one:Step two" becomes "Instructions: Step
        // one" plus a newline and "Step two", with no newline after the last step.
        String[] instructionArray = stretch.getInstruction().split(":");
        String instructions = "Instructions: ";

        for (int i = 0; i < instructionArray.length; i++) {
            if (i == (instructionArray.length - 1)) {
                instructions += instructionArray[i];
            } else {
                instructions += instructionArray[i] + "\n";
            }
        }

        workoutInstruction.setText(instructions);
        workoutInstruction.setTypeface(font);

        // An empty or single-space muscle hides the label entirely instead of showing the prefix
        // alone.
        if (stretch.getSpecMuscle().equalsIgnoreCase("") || stretch.getSpecMuscle().equalsIgnoreCase(" ")) {
            mainMuscleName.setVisibility(View.GONE);
        } else {
            mainMuscleName.setTypeface(font);
            mainMuscleName.setText(getString(R.string.main_muscle) + " " + stretch.getSpecMuscle());
        }

        return view;
    }

    /**
     * Runs when the page's visibility changes, which can happen before onCreateView; the null
     * check then skips the title update.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The cast assumes the host is a StretchFlowActivity; a failure is printed and swallowed,
        // leaving the title unchanged.
        if (isVisibleToUser) {
            try {
                if (stretch != null) {
                    ((StretchFlowActivity) getActivity()).setActionBarTitle(stretch.getTitle());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
