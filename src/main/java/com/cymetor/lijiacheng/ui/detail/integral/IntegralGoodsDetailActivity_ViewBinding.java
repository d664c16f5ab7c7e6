/*
 * Binds IntegralGoodsDetailActivity's view fields and click handling to views found under a root
 * view, and later releases them. The one-argument constructor passes the activity's window decor
 * view to the two-argument constructor. That constructor looks up each required view by id, checks
 * its type and assigns it to the activity's matching field. The submit and address views both
 * forward clicks through a debouncing listener to the same target.onViewClicked, which must tell
 * them apart by the view it receives. unbind nulls every bound field, detaches both listeners and
 * may run only once.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class IntegralGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which marks this
   * binding as cleared.
   */
  private IntegralGoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvSubmitView;
  private View llAddressView;

  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target) {
    // Looks up views from the decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodsDetailActivity_ViewBinding(final IntegralGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent or the view is not
    // the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", TextView.class);
    target.tv_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhoneNumber, "field 'tv_receiverPhoneNumber'", TextView.class);
    target.tv_receiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tv_receiverAddress'", TextView.class);
    target.tv_sphj = Utils.findRequiredViewAsType(source, R.id.tv_sphj, "field 'tv_sphj'", TextView.class);
    target.tv_expressPrice = Utils.findRequiredViewAsType(source, R.id.tv_expressPrice, "field 'tv_expressPrice'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.ll_noZiTi = Utils.findRequiredViewAsType(source, R.id.ll_noZiTi, "field 'll_noZiTi'", LinearLayout.class);
    target.edit_rcmdCode = Utils.findRequiredViewAsType(source, R.id.edit_rcmdCode, "field 'edit_rcmdCode'", EditText.class);
    target.ll_rcmdCode = Utils.findRequiredViewAsType(source, R.id.ll_rcmdCode, "field 'll_rcmdCode'", LinearLayout.class);
    // The description names the click method, so a missing view is reported against onViewClicked
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // finished dispatching, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with the submit view.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_receiverName = null;
    target.tv_receiverPhoneNumber = null;
    target.tv_receiverAddress = null;
    target.tv_sphj = null;
    target.tv_expressPrice = null;
    target.tv_integral = null;
    target.tv_cash = null;
    target.tv_shopName = null;
    target.rll_progress = null;
    target.ll_noZiTi = null;
    target.edit_rcmdCode = null;
    target.ll_rcmdCode = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
