/*
 * Links WorkoutRoutineFragment's four annotated fields to views in an inflated layout, and clears
 * them again on unbind.
 */
package com.lanralix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.stretchfitness.R;

public class WorkoutRoutineFragment_ViewBinding implements Unbinder {
  private WorkoutRoutineFragment target;

  @UiThread
  public WorkoutRoutineFragment_ViewBinding(WorkoutRoutineFragment target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field when the id is absent or the view
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.workoutInstruction = Utils.findRequiredViewAsType(source, R.id.sliding_drawer_text, "field 'workoutInstruction'", TextView.class);
    target.mainMuscleName = Utils.findRequiredViewAsType(source, R.id.muscle_text, "field 'mainMuscleName'", TextView.class);
    target.workoutImage = Utils.findRequiredViewAsType(source, R.id.workout_image, "field 'workoutImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutRoutineFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.workoutInstruction = null;
    target.mainMuscleName = null;
    target.workoutImage = null;
  }
}
