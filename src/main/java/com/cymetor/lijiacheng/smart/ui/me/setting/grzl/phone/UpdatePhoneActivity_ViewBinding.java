/*
 * Connects UpdatePhoneActivity's image, text and input views to a given root view. It routes
 * clicks on the code button and the commit button to onViewClicked through debouncing listeners.
 * Those two views are both fields and click targets, so each is looked up once, cast into its
 * field, and kept for unbinding. The one-argument constructor uses the window's decor view. unbind
 * clears every field and listener, and it can run only once.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Holds the untyped view so unbind can remove its listener even after the typed field is nulled.
   */
  private View tvVerCodeView;

  private View tvCommitView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_verCode = Utils.findRequiredViewAsType(source, R.id.edit_verCode, "field 'edit_verCode'", EditText.class);
    // A single lookup serves both the tv_verCode field and the click handler; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_verCode, "field 'tv_verCode' and method 'onViewClicked'");
    target.tv_verCode = Utils.castView(view, R.id.tv_verCode, "field 'tv_verCode'", TextView.class);
    tvVerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last, after the click wiring, but before any user click can arrive, since binding
    // finishes inside the constructor.
    target.tv_bdsj = Utils.findRequiredViewAsType(source, R.id.tv_bdsj, "field 'tv_bdsj'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // target is cleared just below, so a repeated unbind throws here instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_photo = null;
    target.tv_content = null;
    target.edit_phoneNumber = null;
    target.edit_verCode = null;
    target.tv_verCode = null;
    target.tv_commit = null;
    target.tv_bdsj = null;

    // Detaching the listeners releases their reference to target so the activity can be collected.
    tvVerCodeView.setOnClickListener(null);
    tvVerCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
