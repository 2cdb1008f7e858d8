/*
 * Links a partner row holder's image and title fields to the views with the matching ids in the
 * row, and clears both fields on unbind.
 */
package com.lanralix.partners;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.stretchfitness.R;

public class PartnerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerListAdapter.ViewHolder target;

  @UiThread
  public PartnerListAdapter$ViewHolder_ViewBinding(PartnerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.im = Utils.findRequiredViewAsType(source, R.id.partner_image, "field 'im'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.partner_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im = null;
    target.title = null;
  }
}
