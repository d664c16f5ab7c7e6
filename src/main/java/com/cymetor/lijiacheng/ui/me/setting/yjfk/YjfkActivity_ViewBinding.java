/*
 * Wires the feedback activity to its layout. The constructor looks up four required views by id,
 * stores them in the activity's fields, and gives the submit button a debouncing click listener
 * that forwards to onViewClicked. unbind clears those fields and the listener and nulls target, so
 * a second unbind throws IllegalStateException.
 */
package com.cymetor.lijiacheng.ui.me.setting.yjfk;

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

  /**
   * Holds the submit button so that unbind can remove its listener.
   */
  private View view2131297217;

  public YjfkActivity_ViewBinding(YjfkActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YjfkActivity_ViewBinding(final YjfkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_textNumber = Utils.findRequiredViewAsType(source, R.id.tv_textNumber, "field 'tv_textNumber'", TextView.class);
    target.edit_contract = Utils.findRequiredViewAsType(source, R.id.edit_contract, "field 'edit_contract'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297217 = view;
    // Collapses rapid repeated taps into one, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YjfkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edit_content = null;
    target.tv_textNumber = null;
    target.edit_contract = null;

    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}
