/*
 * Connects GywmActivity to its layout. The constructor looks up the five display views and stores
 * them in the activity's fields. It then attaches click listeners that forward to onViewClicked on
 * the logo and the two protocol links. unbind reverses this by clearing the fields and detaching
 * the listeners.
 */
package com.cymetor.lijiacheng.ui.me.setting.gywm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class GywmActivity_ViewBinding implements Unbinder {
  private GywmActivity target;

  private View tvYhxyView;

  private View imgVLogoView;

  private View tvYszcView;

  public GywmActivity_ViewBinding(GywmActivity target) {
    // With no explicit source view, the lookups search the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GywmActivity_ViewBinding(final GywmActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    tvYhxyView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so near-simultaneous clicks reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_logo, "method 'onViewClicked'");
    imgVLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GywmActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_phoneNumber = null;
    target.tv_mail = null;
    target.rll_progress = null;
    target.rll_netError = null;

    // The listeners are removed from the stored views so that they stop holding the activity after
    // unbinding.
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    imgVLogoView.setOnClickListener(null);
    imgVLogoView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
