/*
 * Binds the four annotated view fields of a TipsFragment to views in its layout and clears them
 * again. The constructor looks up each view by ID and expected type, and fails if one is absent.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package com.lanralix.tips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.lanralix.stretchfitness.R;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  @UiThread
  public TipsFragment_ViewBinding(TipsFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.workout_list, "field 'list'", ListView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.errorTxt = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorTxt'", TextView.class);
    target.mAdview = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdview'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsFragment target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
    target.errorTxt = null;
    target.mAdview = null;
  }
}
