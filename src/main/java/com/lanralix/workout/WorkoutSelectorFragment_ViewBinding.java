/*
 * Binds WorkoutSelectorFragment's grid field to the GridView with id grid and forwards that view's
 * item clicks to gridItemClicked with the same four arguments. The view is also kept in gridView
 * so unbind can remove the listener after clearing the fragment's field.
 */
package com.lanralix.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.stretchfitness.R;

public class WorkoutSelectorFragment_ViewBinding implements Unbinder {
  private WorkoutSelectorFragment target;

  private View gridView;

  @UiThread
  public WorkoutSelectorFragment_ViewBinding(final WorkoutSelectorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid, "field 'grid' and method 'gridItemClicked'");
    target.grid = Utils.castView(view, R.id.grid, "field 'grid'", GridView.class);
    // Kept apart from target.grid, which unbind sets to null before the listener is removed from
    // this view.
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.gridItemClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;

    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    gridView = null;
  }
}
