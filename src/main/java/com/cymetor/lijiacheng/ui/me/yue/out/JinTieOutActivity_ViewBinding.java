/*
 * Looks up the amount field and submit button from the activity's view tree into its fields and
 * routes submit clicks to onViewClicked through a DebouncingOnClickListener. unbind clears the
 * fields and the listener once; a second call throws IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.me.yue.out;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class JinTieOutActivity_ViewBinding implements Unbinder {
  private JinTieOutActivity target;

  private View view7f0903c1;

  public JinTieOutActivity_ViewBinding(JinTieOutActivity target) {
    // Lookups use the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public JinTieOutActivity_ViewBinding(final JinTieOutActivity target, View source) {
    this.target = target;

    View view;
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    // Fails if no view with this id exists; the message names the field and the click method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // view7f0903c1 holds the submit view so its listener can be removed in unbind.
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JinTieOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeat call fail the check above.
    this.target = null;

    target.edit_number = null;
    target.tv_submit = null;

    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
