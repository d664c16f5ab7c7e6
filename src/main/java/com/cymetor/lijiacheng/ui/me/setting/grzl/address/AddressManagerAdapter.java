/*
 * Fills each shipping-address row with the receiver, phone number and full address. A default
 * checkbox and tag appear when defaultSign equals "1". Edit, delete and the checkbox all report to
 * the item-child click listener that the activity sets, and that listener decides what happens.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressManagerEntity, BaseViewHolder> {

    //修改默认地址的接口
    DefaultChangeListener defaultChangeListener;

    public AddressManagerAdapter(List<AddressManagerEntity> data, Context mContext) {
        super(R.layout.adapter_adress_manager, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressManagerEntity item) {
        final CheckBox cb_default = (CheckBox) helper.getView(R.id.cb_default);//选中状态
        TextView tvDefault = (TextView) helper.getView(R.id.tv_default);//默认状态
        TextView tvName = (TextView) helper.getView(R.id.tv_name);//姓名
        TextView tvPhoneNumber = (TextView) helper.getView(R.id.tv_phoneNumber);//电话
        TextView tvAddress = (TextView) helper.getView(R.id.tv_address);//地址

        // Taps on these ids reach the OnItemChildClickListener together with the row's position.
        helper.addOnClickListener(R.id.tv_edit, R.id.tv_delete, R.id.cb_default);

        cb_default.setChecked(item.getDefaultSign().equals("1"));
        // INVISIBLE, unlike GONE, keeps the tag's space, so rows line up whether or not they are
        // the default.
        tvDefault.setVisibility(item.getDefaultSign().equals("1") ? View.VISIBLE : View.INVISIBLE);
        tvName.setText(item.getReceiver());
        tvPhoneNumber.setText(item.getPhoneNum());
        // The parts are joined with no separator, in province, city, county, street order.
        tvAddress.setText(item.getProvinceName() + item.getCityName() + item.getCountyName() + item.getAddress());
        //拦截 checkbox 自身的选中逻辑, 抬起时把点击转发到子控件点击事件
        cb_default.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(null, cb_default, helper.getLayoutPosition());
                    }
                }
                // Returning true for every event stops the CheckBox from toggling itself or firing
                // its own click. Its checked state therefore changes only when the row is rebound
                // after a reload, and the ACTION_UP forward above is the only path a tap takes.
                return true;
            }
        });
    }

    public interface DefaultChangeListener {
        void onChange(int position);
    }
}
