/*
 * Looks up the title, muscle text and image views of one grid cell by id and stores them in a
 * SelectorGridAdapter.ViewHolder. The constructor fills the holder's three fields from the given
 * cell view, and unbind sets them back to null.
 */
package com.lanralix.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.stretchfitness.R;

public class SelectorGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorGridAdapter.ViewHolder target;

  @UiThread
  public SelectorGridAdapter$ViewHolder_ViewBinding(SelectorGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.grid_title, "field 'title'", TextView.class);
    target.muscleText = Utils.findRequiredViewAsType(source, R.id.grid_muscle, "field 'muscleText'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'im'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorGridAdapter.ViewHolder target = this.target;
    // Because this.target is cleared just below, a second unbind reaches this check and throws, so
    // each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.muscleText = null;
    target.im = null;
  }
}
