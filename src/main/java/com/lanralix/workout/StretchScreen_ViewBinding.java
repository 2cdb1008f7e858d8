/*
 * Attaches the bottom sheet, muscle text, workout image and instruction text views of a
 * StretchScreen to its fields, looked up by id, and nulls those fields on unbind. The one-argument
 * constructor searches the activity window's decor view, so the content view must be set before it
 * runs; the two-argument one accepts any root view.
 */
package com.lanralix.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lanralix.stretchfitness.R;

public class StretchScreen_ViewBinding implements Unbinder {
  private StretchScreen target;

  @UiThread
  public StretchScreen_ViewBinding(StretchScreen target) {
    // The decor view is the window's top-level view, so every view of the activity's layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StretchScreen_ViewBinding(StretchScreen target, View source) {
    this.target = target;

    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.muscleText = Utils.findRequiredViewAsType(source, R.id.muscle_text, "field 'muscleText'", TextView.class);
    target.workoutImage = Utils.findRequiredViewAsType(source, R.id.workout_image, "field 'workoutImage'", ImageView.class);
    // The field name and the id differ here: the instruction text is the view with id
    // sliding_drawer_text.
    target.workoutInstruction = Utils.findRequiredViewAsType(source, R.id.sliding_drawer_text, "field 'workoutInstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StretchScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.bottomSheetLayout = null;
    target.muscleText = null;
    target.workoutImage = null;
    target.workoutInstruction = null;
  }
}
