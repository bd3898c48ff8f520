/*
 * Binds MainActivity's Butter Knife fields from a root view and wires its tab clicks. The
 * constructor looks up the twelve tab views by id, assigns them to the activity's fields and gives
 * each of the four tab rows a listener that calls onViewClicked. unbind reverses this by nulling
 * the fields and removing those four listeners. The binding holds the activity in target until
 * unbind, which may be called only once.
 */
package com.ixrazo.huas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrazo.huas.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listeners after
   * those fields are nulled.
   */
  private View viewTabHome;

  private View viewTabCheck;

  private View viewTabRecord;

  private View viewTabMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description text when the id is not in the
    // layout, so a missing tab view is reported at bind time.
    view = Utils.findRequiredView(source, R.id.ll_tab_home, "field 'llTabHome' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout and fails with the field description
    // otherwise.
    target.llTabHome = Utils.castView(view, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    viewTabHome = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not switch tabs
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_check, "field 'llTabCheck' and method 'onViewClicked'");
    target.llTabCheck = Utils.castView(view, R.id.ll_tab_check, "field 'llTabCheck'", LinearLayout.class);
    viewTabCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabCheck = Utils.findRequiredViewAsType(source, R.id.iv_tab_check, "field 'ivTabCheck'", ImageView.class);
    target.tvTabCheck = Utils.findRequiredViewAsType(source, R.id.tv_tab_check, "field 'tvTabCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_record, "field 'llTabRecord' and method 'onViewClicked'");
    target.llTabRecord = Utils.castView(view, R.id.ll_tab_record, "field 'llTabRecord'", LinearLayout.class);
    viewTabRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabRecord = Utils.findRequiredViewAsType(source, R.id.iv_tab_record, "field 'ivTabRecord'", ImageView.class);
    target.tvTabRecord = Utils.findRequiredViewAsType(source, R.id.tv_tab_record, "field 'tvTabRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_my, "field 'llTabMy' and method 'onViewClicked'");
    target.llTabMy = Utils.castView(view, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    viewTabMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the activity.
    this.target = null;

    target.llTabHome = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabCheck = null;
    target.ivTabCheck = null;
    target.tvTabCheck = null;
    target.llTabRecord = null;
    target.ivTabRecord = null;
    target.tvTabRecord = null;
    target.llTabMy = null;
    target.ivTabMy = null;
    target.tvTabMy = null;

    // Removing the listeners keeps a late click from calling onViewClicked on an activity whose
    // fields are now null.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabCheck.setOnClickListener(null);
    viewTabCheck = null;
    viewTabRecord.setOnClickListener(null);
    viewTabRecord = null;
    viewTabMy.setOnClickListener(null);
    viewTabMy = null;
  }
}
