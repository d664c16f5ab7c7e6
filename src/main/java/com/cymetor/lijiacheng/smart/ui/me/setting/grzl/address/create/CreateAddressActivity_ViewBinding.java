/*
 * Connects a CreateAddressActivity to its layout: each bound field is looked up by id under a root
 * view and assigned. The city row and the save button get click listeners that forward to
 * onViewClicked. unbind undoes this once, nulling the fields and detaching both listeners.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.create;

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

  private View viewLlCity;

  private View viewTvSave;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing or belongs to a view of
    // another type. edit_desc is found through R.id.edit_address.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phoneNumber, "field 'edit_phoneNumber'", EditText.class);
    target.edit_desc = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_desc'", EditText.class);
    target.edit_postCode = Utils.findRequiredViewAsType(source, R.id.edit_postCode, "field 'edit_postCode'", EditText.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    viewLlCity = view;
    // The debounced listener filters clicks that arrive in quick succession before it forwards the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
    target.edit_name = null;
    target.edit_phoneNumber = null;
    target.edit_desc = null;
    target.edit_postCode = null;
    target.cb_default = null;

    // Removing the listeners drops their references to the activity.
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
