/*
 * Looks up the seven views of UpdatePhoneActivity by id and assigns them to its fields. tv_verCode
 * and tv_commit act both as fields and as click targets, and their taps go to onViewClicked. The
 * raw click views are kept so that unbind can remove their listeners, clear every field and refuse
 * a second call.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.phone;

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

  private View verCodeView;
  private View commitView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity activity) {
    // Binds against the activity's decor view, so the ids are found anywhere in its layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all of these views.
    target.imgV_photo = Utils.findRequiredViewAsType(source, R.id.imgV_photo, "field 'imgV_photo'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_verCode = Utils.findRequiredViewAsType(source, R.id.edit_verCode, "field 'edit_verCode'", EditText.class);
    // One lookup serves both the typed field and the listener, so the view is cast for the field
    // and kept raw for the click.
    view = Utils.findRequiredView(source, R.id.tv_verCode, "field 'tv_verCode' and method 'onViewClicked'");
    target.tv_verCode = Utils.castView(view, R.id.tv_verCode, "field 'tv_verCode'", TextView.class);
    verCodeView = view;
    // The debouncing listener ignores taps that come in rapid succession, which keeps a double tap
    // from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only a field and has no click handler.
    target.tv_bdsj = Utils.findRequiredViewAsType(source, R.id.tv_bdsj, "field 'tv_bdsj'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgV_photo = null;
    target.tv_content = null;
    target.edit_phoneNumber = null;
    target.edit_verCode = null;
    target.tv_verCode = null;
    target.tv_commit = null;
    target.tv_bdsj = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    verCodeView.setOnClickListener(null);
    verCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
