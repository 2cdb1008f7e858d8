/*
 * Finds FlowListFragment's routine list and banner ad inside the given view and stores them in the
 * fragment's fields. unbind nulls both fields and target, so it can run only once.
 */
package com.lanralix.stretchfitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds FlowListFragment's routine list and banner ad, and unbind clears them.
 */
public class FlowListFragment_ViewBinding implements Unbinder {
  private FlowListFragment target;

  @UiThread
  public FlowListFragment_ViewBinding(FlowListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or belongs to a view of another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.workout_list, "field 'list'", ListView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mAdView = null;
  }
}
