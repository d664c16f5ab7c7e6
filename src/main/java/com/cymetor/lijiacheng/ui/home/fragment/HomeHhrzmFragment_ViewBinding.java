/*
 * Holds the fragment between binding and unbind: the constructor finds R.id.recyclerView in the
 * inflated view and stores it in the fragment, and unbind clears that field and its own reference.
 */
package com.cymetor.lijiacheng.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

/**
 * Binds HomeHhrzmFragment's view fields from the inflated layout. unbind() undoes every assignment
 * made in the constructor.
 */
public class HomeHhrzmFragment_ViewBinding implements Unbinder {
  private HomeHhrzmFragment target;

  public HomeHhrzmFragment_ViewBinding(HomeHhrzmFragment target, View source) {
    this.target = target;

    // Fails when the id is missing or its view is not a RecyclerView; the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHhrzmFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
