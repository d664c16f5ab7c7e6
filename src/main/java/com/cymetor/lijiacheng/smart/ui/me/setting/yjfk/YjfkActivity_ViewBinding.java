/*
 * Wires the activity's views and submit click in the pattern ButterKnife uses: the constructor
 * looks up four required views under the source view, assigns them to the activity's fields and
 * attaches a debouncing click listener on the submit view that forwards to onViewClicked. unbind
 * reverses this by clearing those fields and the listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.yjfk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class YjfkActivity_ViewBinding implements Unbinder {
    private YjfkActivity target;

    private View tvSubmitView;

    public YjfkActivity_ViewBinding(YjfkActivity activity) {
        // Uses the window's decor view as the search root, so IDs are looked up across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public YjfkActivity_ViewBinding(final YjfkActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
        target.tv_textNumber = Utils.findRequiredViewAsType(source, R.id.tv_textNumber, "field 'tv_textNumber'", TextView.class);
        target.edit_contract = Utils.findRequiredViewAsType(source, R.id.edit_contract, "field 'edit_contract'", EditText.class);
        tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YjfkActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edit_content = null;
        target.tv_textNumber = null;
        target.edit_contract = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
