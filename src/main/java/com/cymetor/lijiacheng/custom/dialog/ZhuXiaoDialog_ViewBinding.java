/*
 * Binds ZhuXiaoDialog's reason field and its ok and cancel buttons. The constructor assigns the
 * field and forwards debounced clicks of both buttons to onClick. unbind clears the field,
 * detaches both listeners and forbids a second call.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ZhuXiaoDialog_ViewBinding implements Unbinder {
  private ZhuXiaoDialog target;

  private View view2131297152;

  private View view2131297039;

  public ZhuXiaoDialog_ViewBinding(ZhuXiaoDialog target) {
    // Looks views up from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuXiaoDialog_ViewBinding(final ZhuXiaoDialog target, View source) {
    this.target = target;

    View view;
    // Assigned directly into the package-visible field, which is why edit_reason in the dialog
    // cannot be private.
    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the dialog's edit_reason is still
    // cleared below.
    ZhuXiaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog no longer holds the reason field, so ok clicks cannot read the reason.
    target.edit_reason = null;

    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
