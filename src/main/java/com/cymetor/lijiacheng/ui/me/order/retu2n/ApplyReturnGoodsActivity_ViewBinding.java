/*
 * Connects ApplyReturnGoodsActivity's bound fields and clicks. The constructor looks up each view
 * in the source view, which defaults to the window's decor view, assigns it to the activity, and
 * attaches debouncing click listeners on tv_chooseReason and tv_commit that both call
 * onViewClicked. unbind reverses this once: it nulls the fields, clears both listeners, and throws
 * if it is called again.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ApplyReturnGoodsActivity_ViewBinding implements Unbinder {
  private ApplyReturnGoodsActivity target;

  /**
   * These two views are kept so that unbind can detach their click listeners.
   */
  private View view7f090312;

  private View view7f090316;

  public ApplyReturnGoodsActivity_ViewBinding(ApplyReturnGoodsActivity target) {
    // The single-argument form searches the whole window for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyReturnGoodsActivity_ViewBinding(final ApplyReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id, so
    // layout and fields must stay in step.
    target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chooseReason, "field 'tv_chooseReason' and method 'onViewClicked'");
    target.tv_chooseReason = Utils.castView(view, R.id.tv_chooseReason, "field 'tv_chooseReason'", TextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_receiverName = Utils.findRequiredViewAsType(source, R.id.edit_receiverName, "field 'edit_receiverName'", EditText.class);
    target.edit_receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_receiverPhoneNumber, "field 'edit_receiverPhoneNumber'", EditText.class);
    // tv_commit has no field on the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyReturnGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above instead of touching
    // views that were already released.
    this.target = null;

    target.imgright = null;
    target.tv_chooseReason = null;
    target.edit_content = null;
    target.recyclerView = null;
    target.edit_receiverName = null;
    target.edit_receiverPhoneNumber = null;

    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
  }
}
