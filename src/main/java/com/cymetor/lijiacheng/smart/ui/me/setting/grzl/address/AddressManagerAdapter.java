/*
 * Draws each address entity into one row. defaultSign equal to "1" checks the default box and
 * shows the default label, and the row also shows the receiver, the phone and the joined region
 * and street text. Taps on edit, delete and the checkbox go to the item-child click listener that
 * AddressManagerActivity sets through BaseQuickAdapter.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressManagerEntity, BaseViewHolder> {
    public interface DefaultChangeListener {
        void onChange(int position);
    }

    DefaultChangeListener defaultChangeListener;

    public AddressManagerAdapter(List<AddressManagerEntity> data, Context mcontext) {
        super(R.layout.adapter_adress_manager, data);
        this.mContext = mcontext;
        this.defaultChangeListener = defaultChangeListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressManagerEntity item) {
        final CheckBox cb_default = helper.getView(R.id.cb_default);
        TextView tv_default = helper.getView(R.id.tv_default);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phoneNumber = helper.getView(R.id.tv_phoneNumber);
        TextView tv_address = helper.getView(R.id.tv_address);
        // Registers these ids so that their clicks reach the listener set with
        // setOnItemChildClickListener, together with the row position.
        helper.addOnClickListener(R.id.tv_edit, R.id.tv_delete, R.id.cb_default);
        cb_default.setChecked(item.getDefaultSign().equals("1"));
        tv_default.setVisibility(item.getDefaultSign().equals("1") ? View.VISIBLE : View.INVISIBLE);
        tv_name.setText(item.getReceiver());
        tv_phoneNumber.setText(item.getPhoneNum());
        // The parts are joined with no separators, and a null part becomes the text "null".
        tv_address.setText(item.getProvinceName() + item.getCityName() + item.getCountyName() + item.getAddress());
        // Replaces the checkbox's own touch handling. Returning true consumes every event, so the
        // box never toggles itself. On finger lift, the child-click listener gets the checkbox and
        // the current layout position, with a null adapter argument. The checked state changes
        // only when the row is bound again from data.
        cb_default.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(null, cb_default, helper.getLayoutPosition());
                }
                return true;
            }
        });
    }
}
