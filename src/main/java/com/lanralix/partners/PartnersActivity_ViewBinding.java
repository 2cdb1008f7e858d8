/*
 * Connects PartnersActivity to its layout. The constructor finds the required list view, stores it
 * in the activity's list field and sends every item click to listItemClicked with the same four
 * arguments. unbind clears both the field and the click listener. The one-argument constructor
 * searches the whole window decor, so it must run after the activity has set its content view.
 * unbind works only once, because it empties target first.
 */
package com.lanralix.partners;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.stretchfitness.R;

/**
 * Binds PartnersActivity's list and sends its row clicks to listItemClicked.
 */
public class PartnersActivity_ViewBinding implements Unbinder {
  private PartnersActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View listView;

  @UiThread
  public PartnersActivity_ViewBinding(PartnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnersActivity_ViewBinding(final PartnersActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no R.id.list, this throws, and the description names both the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'listItemClicked'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.listItemClicked(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared, a second unbind reaches the null check above and throws instead of
    // clearing again.
    this.target = null;

    target.list = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
