/*
 * Binds ZhuXiaoDialog to its layout. It stores edit_reason on the dialog and gives tv_ok and
 * tv_chanel debounced listeners that call the dialog's onClick with the tapped view. unbind clears
 * the field and both listeners, and it can run only once.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ZhuXiaoDialog_ViewBinding implements Unbinder {
  private ZhuXiaoDialog target;

  private View viewOk;

  private View viewChanel;

  public ZhuXiaoDialog_ViewBinding(ZhuXiaoDialog target) {
    // Uses the decor view of the dialog's window as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuXiaoDialog_ViewBinding(final ZhuXiaoDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if edit_reason is missing or is not an EditText.
    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    // Debounced, so a fast double tap on tv_ok reaches onClick once and calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanel, "method 'onClick'");
    viewChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuXiaoDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_reason = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewChanel.setOnClickListener(null);
    viewChanel = null;
  }
}
