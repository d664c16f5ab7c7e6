/*
 * Connects UserInfoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id in the source view and casts it into the matching field. It
 * also gives four views a debounced click listener that passes the clicked view to onViewClicked,
 * and it keeps those four views so their listeners can be removed later. unbind clears every field
 * and listener, and it can run only once.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View tvRightView;
  private View llAvatarView;
  private View llBirthDayView;
  private View llCityView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no source given, the lookups search the window's decor view, which holds the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap on
    // save does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_userID = Utils.findRequiredViewAsType(source, R.id.tv_userID, "field 'tv_userID'", TextView.class);
    target.tv_birthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthDay, "field 'tv_birthDay'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.edit_nickName = Utils.findRequiredViewAsType(source, R.id.edit_nickName, "field 'edit_nickName'", EditText.class);
    target.edit_occupation = Utils.findRequiredViewAsType(source, R.id.edit_occupation, "field 'edit_occupation'", EditText.class);
    target.edit_signature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'edit_signature'", EditText.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.imgV_avatar = Utils.findRequiredViewAsType(source, R.id.imgV_avatar, "field 'imgV_avatar'", ImageView.class);
    // The avatar row has a click handler but no field, so the view is stored only so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    llAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthDay, "method 'onViewClicked'");
    llBirthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_userID = null;
    target.tv_birthDay = null;
    target.tv_city = null;
    target.edit_nickName = null;
    target.edit_occupation = null;
    target.edit_signature = null;
    target.rb_male = null;
    target.rb_female = null;
    target.imgV_avatar = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llBirthDayView.setOnClickListener(null);
    llBirthDayView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
