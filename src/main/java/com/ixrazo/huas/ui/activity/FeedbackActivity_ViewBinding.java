/*
 * Wires a FeedbackActivity to its views. The constructor finds the back layout, the submit button
 * and the content field by id and stores them in the activity's fields. It sends clicks on the
 * first two views to onViewClicked, passing the clicked view. The two clickable views are also
 * kept here, so unbind can remove their listeners after it clears the activity's fields. A binding
 * can be unbound once: a null target marks it as done, and a second unbind throws.
 */
package com.ixrazo.huas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrazo.huas.R;

/**
 * Binds the FeedbackActivity fields and the click handlers of its back and submit views.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewFeedbackBack;

  private View viewFeedbackCommit;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The search starts from the window's decor view, so the content view must already be set.
    // Each lookup is required and fails when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_feedback_back, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.ll_feedback_back, "field 'feedBack'", LinearLayout.class);
    viewFeedbackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.btn_feedback, "field 'commit'", Button.class);
    viewFeedbackCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBack = null;
    target.commit = null;
    target.content = null;

    viewFeedbackBack.setOnClickListener(null);
    viewFeedbackBack = null;
    viewFeedbackCommit.setOnClickListener(null);
    viewFeedbackCommit = null;
  }
}
