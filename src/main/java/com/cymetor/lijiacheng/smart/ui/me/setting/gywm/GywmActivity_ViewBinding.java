/*
 * Connects GywmActivity to its layout by looking up the five display views by id and storing them
 * in the activity's fields. It also attaches click listeners to the agreement text, the logo and
 * the privacy text, and all three forward to onViewClicked. The clicked views are kept so that
 * unbind can detach their listeners and drop every reference, and unbind may run only once.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.gywm;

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
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GywmActivity_ViewBinding(final GywmActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not of the requested type, so a
    // layout change fails here rather than later.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    tvYhxyView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, which also limits how fast logo taps reach changeServiceUrl.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgV_logo, "method 'onViewClicked'");
    imgVLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GywmActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_phoneNumber = null;
    target.tv_mail = null;
    target.rll_progress = null;
    target.rll_netError = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    imgVLogoView.setOnClickListener(null);
    imgVLogoView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
