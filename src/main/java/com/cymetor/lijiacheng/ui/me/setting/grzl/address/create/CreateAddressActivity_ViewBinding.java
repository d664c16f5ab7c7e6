/*
 * Connects CreateAddressActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id and assigns it to the matching field, then
 * wires the region row and the save button to onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it may be called only once.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  private CreateAddressActivity target;

  private View view7f090188;

  private View view7f0903a8;

  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails if an id is absent or the view has another type, and the description string
    // names the field in that error.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_desc = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_desc'", EditText.class);
    target.edit_postCode = Utils.findRequiredViewAsType(source, R.id.edit_postCode, "field 'edit_postCode'", EditText.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    // Both clickable views are kept in fields so unbind can detach their listeners; each listener
    // forwards the tapped view, whose id onViewClicked switches on.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
    target.edit_name = null;
    target.edit_phoneNumber = null;
    target.edit_desc = null;
    target.edit_postCode = null;
    target.cb_default = null;

    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
  }
}
