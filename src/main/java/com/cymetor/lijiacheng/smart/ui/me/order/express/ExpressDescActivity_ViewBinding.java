/*
 * Connects ExpressDescActivity's view fields to its layout. Construction looks up each id inside a
 * source view and assigns the result to the matching field, and unbind sets them all back to null.
 * The one-argument constructor uses the window's decor view as the source, so the layout must
 * already be set. Each lookup is required: ButterKnife throws if an id is absent or the view has
 * the wrong type, and names the field in the message. unbind may run only once per instance.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class ExpressDescActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. Its null value is how a second unbind is detected.
   */
  private ExpressDescActivity target;

  public ExpressDescActivity_ViewBinding(ExpressDescActivity target) {
    // The decor view contains the activity's content, so if the layout has not been set yet, the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressDescActivity_ViewBinding(ExpressDescActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the view is missing or is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tv_goodsNum'", TextView.class);
    target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
    target.tv_expressName = Utils.findRequiredViewAsType(source, R.id.tv_expressName, "field 'tv_expressName'", TextView.class);
    target.tv_expressNumber = Utils.findRequiredViewAsType(source, R.id.tv_expressNumber, "field 'tv_expressNumber'", TextView.class);
    target.tv_expressPhone = Utils.findRequiredViewAsType(source, R.id.tv_expressPhone, "field 'tv_expressPhone'", TextView.class);
    target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
    target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    target.tv_yfhGrey = Utils.findRequiredViewAsType(source, R.id.tv_yfhGrey, "field 'tv_yfhGrey'", TextView.class);
    target.tv_yfhRed = Utils.findRequiredViewAsType(source, R.id.tv_yfhRed, "field 'tv_yfhRed'", TextView.class);
    // The dot fields are declared as plain View, so findRequiredView is used with no type check or
    // cast.
    target.view_dot_yfh = Utils.findRequiredView(source, R.id.view_dot_yfh, "field 'view_dot_yfh'");
    target.tv_yfh = Utils.findRequiredViewAsType(source, R.id.tv_yfh, "field 'tv_yfh'", TextView.class);
    target.tv_yszGrey = Utils.findRequiredViewAsType(source, R.id.tv_yszGrey, "field 'tv_yszGrey'", TextView.class);
    target.tv_yszRed = Utils.findRequiredViewAsType(source, R.id.tv_yszRed, "field 'tv_yszRed'", TextView.class);
    target.view_dot_ysz = Utils.findRequiredView(source, R.id.view_dot_ysz, "field 'view_dot_ysz'");
    target.tv_pjzGrey = Utils.findRequiredViewAsType(source, R.id.tv_pjzGrey, "field 'tv_pjzGrey'", TextView.class);
    target.tv_pjzRed = Utils.findRequiredViewAsType(source, R.id.tv_pjzRed, "field 'tv_pjzRed'", TextView.class);
    target.view_dot_pjz = Utils.findRequiredView(source, R.id.view_dot_pjz, "field 'view_dot_pjz'");
    target.tv_yqsGrey = Utils.findRequiredViewAsType(source, R.id.tv_yqsGrey, "field 'tv_yqsGrey'", TextView.class);
    target.tv_yqsRed = Utils.findRequiredViewAsType(source, R.id.tv_yqsRed, "field 'tv_yqsRed'", TextView.class);
    target.view_dot_yqs = Utils.findRequiredView(source, R.id.view_dot_yqs, "field 'view_dot_yqs'");
    target.tv_yqs = Utils.findRequiredViewAsType(source, R.id.tv_yqs, "field 'tv_yqs'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressDescActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as cleared even while the
    // fields are being reset.
    this.target = null;

    // Setting each field to null drops the activity's references to its views after unbind; any
    // later use of these fields in the activity would hit null.
    target.recyclerView = null;
    target.tv_goodsNum = null;
    target.imgV_goodsPic = null;
    target.tv_expressName = null;
    target.tv_expressNumber = null;
    target.tv_expressPhone = null;
    target.rll_progress = null;
    target.rll_netError = null;
    target.tv_yfhGrey = null;
    target.tv_yfhRed = null;
    target.view_dot_yfh = null;
    target.tv_yfh = null;
    target.tv_yszGrey = null;
    target.tv_yszRed = null;
    target.view_dot_ysz = null;
    target.tv_pjzGrey = null;
    target.tv_pjzRed = null;
    target.view_dot_pjz = null;
    target.tv_yqsGrey = null;
    target.tv_yqsRed = null;
    target.view_dot_yqs = null;
    target.tv_yqs = null;
  }
}
