/*
 * Connects the activity's annotated fields to the views in its layout and clears them again. One
 * constructor uses the window's decor view as the search root, and the other takes any root view.
 * Each lookup fails at once if a required view is missing or has the wrong type. unbind nulls
 * every field and can run only once per binding.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.MyRatingBar;

/**
 * Keeps a reference to the activity until unbind so the views can be released later.
 */
public class EvaluateDescActivity_ViewBinding implements Unbinder {
    private EvaluateDescActivity target;

    /**
     * Searches the whole window, so the content view must already be set.
     */
    public EvaluateDescActivity_ViewBinding(EvaluateDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every field marked with BindView in the activity gets a lookup here; a field added to the
     * activity without a matching line stays null.
     */
    public EvaluateDescActivity_ViewBinding(EvaluateDescActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception raised when the id is missing or the
        // view has another type.
        target.imgV_evaluateAvatar = Utils.findRequiredViewAsType(source, R.id.imgV_evaluateAvatar, "field 'imgV_evaluateAvatar'", ImageView.class);
        target.tv_evaluateNickname = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNickname, "field 'tv_evaluateNickname'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_evaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluateContent, "field 'tv_evaluateContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_goodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'tv_goodsDesc'", TextView.class);
        target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
        target.tv_evaluateGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_evaluateGoodsType, "field 'tv_evaluateGoodsType'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
        target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
        target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
    }

    /**
     * Releases the view references so the activity no longer holds them.
     */
    @Override
    public void unbind() {
        EvaluateDescActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer refers to the activity.
        this.target = null;

        target.imgV_evaluateAvatar = null;
        target.tv_evaluateNickname = null;
        target.tv_time = null;
        target.tv_evaluateContent = null;
        target.recyclerView = null;
        target.imgV_goodsPic = null;
        target.tv_goodsName = null;
        target.tv_goodsDesc = null;
        target.tv_goodsPrice = null;
        target.tv_evaluateGoodsType = null;
        target.ratingBar = null;
        target.rll_progress = null;
        target.rll_netError = null;
    }
}
