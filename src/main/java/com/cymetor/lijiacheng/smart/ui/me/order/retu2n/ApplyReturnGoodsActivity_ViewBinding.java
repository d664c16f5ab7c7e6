/*
 * Connects ApplyReturnGoodsActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id in the given root, casts it to the field's type
 * and assigns it. It also attaches debounced click listeners to the reason and commit views, and
 * both forward to onViewClicked. unbind reverses this: it clears the target reference and every
 * view field and detaches both listeners.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ApplyReturnGoodsActivity_ViewBinding implements Unbinder {
  private ApplyReturnGoodsActivity target;

  private View tvChooseReasonView;

  private View tvCommitView;

  @UiThread
  public ApplyReturnGoodsActivity_ViewBinding(ApplyReturnGoodsActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReturnGoodsActivity_ViewBinding(final ApplyReturnGoodsActivity target, View source) {
    this.target = target;

    target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
    View view;
    // tv_chooseReason is both a field and a click source, so the same view is cast into the field
    // and also kept in tvChooseReasonView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_chooseReason, "field 'tv_chooseReason' and method 'onViewClicked'");
    target.tv_chooseReason = Utils.castView(view, R.id.tv_chooseReason, "field 'tv_chooseReason'", TextView.class);
    tvChooseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_receiverName = Utils.findRequiredViewAsType(source, R.id.edit_receiverName, "field 'edit_receiverName'", EditText.class);
    target.edit_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_receiverPhoneNumber, "field 'edit_receiverPhoneNumber'", EditText.class);
    // The commit view is only a click source; no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnGoodsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgright = null;
    target.tv_chooseReason = null;
    target.edit_content = null;
    target.recyclerView = null;
    target.edit_receiverName = null;
    target.edit_receiverPhoneNumber = null;

    tvChooseReasonView.setOnClickListener(null);
    tvChooseReasonView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
