/*
 * Connects the evaluation screen's fields and submit button to its layout views for ButterKnife.
 * The two-argument constructor looks up each required view by id and casts it into the matching
 * activity field. It also wraps the submit button's click in a debouncing listener that calls
 * onViewClicked. The one-argument form searches the window's decor view, and unbind undoes all of
 * this and can run only once.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.release;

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
import com.cymetor.lijiacheng.custom.views.MyRatingBar;

public class ReleaseEvaluateActivity_ViewBinding implements Unbinder {
  private ReleaseEvaluateActivity target;

  /**
   * Kept so that unbind can detach the submit listener.
   */
  private View view7f0903c1;

  @UiThread
  public ReleaseEvaluateActivity_ViewBinding(ReleaseEvaluateActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseEvaluateActivity_ViewBinding(final ReleaseEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_textNumber = Utils.findRequiredViewAsType(source, R.id.tv_textNumber, "field 'tv_textNumber'", TextView.class);
    target.ratingBar_fwtd = Utils.findRequiredViewAsType(source, R.id.ratingBar_fwtd, "field 'ratingBar_fwtd'", MyRatingBar.class);
    target.ratingBar_msxf = Utils.findRequiredViewAsType(source, R.id.ratingBar_msxf, "field 'ratingBar_msxf'", MyRatingBar.class);
    target.ratingBar_wlfw = Utils.findRequiredViewAsType(source, R.id.ratingBar_wlfw, "field 'ratingBar_wlfw'", MyRatingBar.class);
    // A missing view throws here, and the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0903c1 = view;
    // Debouncing ignores further clicks until the main thread has handled the current one, so a
    // quick double tap does not submit twice.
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
    ReleaseEvaluateActivity target = this.target;
    // Clearing target first makes a second call fail instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edit_content = null;
    target.imgV_goodsPic = null;
    target.tv_goodsName = null;
    target.tv_textNumber = null;
    target.ratingBar_fwtd = null;
    target.ratingBar_msxf = null;
    target.ratingBar_wlfw = null;

    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
