/*
 * Connects the activity's annotated fields and its submit click to views in a layout, and undoes
 * that connection later. The one-argument constructor searches the window's decor view. Each
 * lookup requires the view to exist with the given type, and the quoted text names the field in
 * the error. The submit view is kept so that unbind can drop its listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.MyRatingBar;

public class ReleaseEvaluateActivity_ViewBinding implements Unbinder {
    private ReleaseEvaluateActivity target;

    private View tvSubmitView;

    public ReleaseEvaluateActivity_ViewBinding(ReleaseEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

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
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        // DebouncingOnClickListener ignores further clicks until the main looper has handled the
        // first one, so a fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * unbind may run only once: it clears the target first, so a second call throws. It then nulls
     * every bound field and removes the submit listener, so the views no longer reference the
     * activity.
     */
    @Override
    public void unbind() {
        ReleaseEvaluateActivity target = this.target;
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

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
