/*
 * Screen for entering a delivery recipient and address, used to add a new one or to edit one
 * passed in through the intent. initTitleBar picks the mode from the intent, and processLogic sets
 * up the region picker and the presenter and, when editing, fills the form. The picker and save
 * both write into the shared entity, which save validates and hands to the presenter. The View
 * callbacks then close the progress dialog or finish with RESULT_OK.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address.create;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.local_lljjcoder.Interface.OnCityItemClickListener;
import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;
import com.local_lljjcoder.style.cityjd.JDCityConfig;
import com.local_lljjcoder.style.cityjd.JDCityPicker;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CreateAddressActivity extends BaseActivity implements CreateAddressContract.View {
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_address)
    EditText edit_desc;
    @BindView(R.id.edit_postCode)
    EditText edit_postCode;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    /**
     * Record the form edits; it is never null after initTitleBar, and it is sent whole to the
     * presenter.
     */
    AddressManagerEntity entity;
    /**
     * 城市选择器
     */
    JDCityPicker cityPicker;
    /**
     * 1.新增  2.修改
     */
    int type = 1;

    /**
     * A null entity opens add mode and a non-null one opens edit mode; flag becomes the request
     * code that the caller's result arrives under.
     */
    public static void startActivity(Activity activity, AddressManagerEntity entity, int flag) {
        Intent intent = new Intent(activity, CreateAddressActivity.class);
        intent.putExtra("entity", entity);
        activity.startActivityForResult(intent, flag);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_address;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        entity = (AddressManagerEntity) getIntent().getSerializableExtra("entity");

        // In add mode an empty record is created so the picker and save can write into it without
        // further null checks.
        if (entity == null) {
            setTitle("新增收货人");
            entity = new AddressManagerEntity();
            type = 1;
        } else {
            setTitle("编辑收货人");
            type = 2;
        }
    }

    @Override
    protected void processLogic() {
        initCityPicker();
        initViews();
    }

    private void initViews() {
        presenter = new CreateAddressPresenter(this, this);
        if (type == 2) {
            setData();
        }
    }

    /**
     * The region label joins the three names with spaces, and the checkbox is ticked only when the
     * default sign equals "1".
     */
    private void setData() {
        edit_name.setText(entity.getReceiver());
        edit_phoneNumber.setText(entity.getPhoneNum());
        edit_postCode.setText(entity.getPostCode());
        tv_city.setText(entity.getProvinceName()+" "+
                entity.getCityName()+" "+
                entity.getCountyName());
        edit_desc.setText(entity.getAddress());
        cb_default.setChecked(entity.getDefaultSign().equals("1"));
    }

    CreateAddressContract.Presenter presenter;

    /**
     * 初始化城市选择
     */
    private void initCityPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);

        JDCityConfig jdCityConfig =
                new JDCityConfig(new JDCityConfig.Builder().setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS));
        cityPicker.setJDCityConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                // The label also shows the street name, but entity keeps only the province, city
                // and county ids and names, and those ids are what save checks.
                tv_city.setText(province.getName() + " " + city.getName() + " "
                        + district.getName() + " "+ street.getName());
                entity.setProvinceCode( province.getId());
                entity.setCityCode( city.getId());
                entity.setCountyCode(district.getId());
                entity.setCountyName(district.getName());
                entity.setCityName(city.getName());
                entity.setProvinceName(province.getName());
            }
        });
    }

    @Override
    public void hideAll() {

    }

    @OnClick({R.id.ll_city, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                cityPicker.showCityPicker();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Trimmed inputs are copied into entity before any check, so a rejected attempt still
        // leaves the edited values in the record.
        entity.setReceiver(edit_name.getText().toString().trim());
        entity.setPhoneNum(edit_phoneNumber.getText().toString().trim());
        entity.setAddress(edit_desc.getText().toString().trim());
        entity.setPostCode(edit_postCode.getText().toString().trim());
        entity.setDefaultSign(cb_default.isChecked()?"1":"0");

        // Checks stop at the first failure with a single toast, before the dialog is shown or
        // anything is sent.
        if(entity.getReceiver()==null||entity.getReceiver().isEmpty()){
            ToastHelper.getInstance().showToast("请填写收件人姓名");
            return;
        }

        if(entity.getPhoneNum()==null||entity.getPhoneNum().isEmpty()){
            ToastHelper.getInstance().showToast("请填写收件人手机号");
            return;
        }

        if (!isPhoneNumber(entity.getPhoneNum())) {
            ToastHelper.getInstance().showToast("请输入正确的手机号码");
            return;
        }

        if(entity.getPostCode()==null||entity.getPostCode().isEmpty()){
            ToastHelper.getInstance().showToast("请输入邮政编码");
            return;
        }

        // Only the three region codes are required; the street level is not checked.
        if(entity.getProvinceCode()==null||entity.getCountyCode()==null||entity.getCityCode()==null||
                entity.getProvinceCode().isEmpty()||entity.getCityCode().isEmpty()||entity.getCountyCode().isEmpty()){
            ToastHelper.getInstance().showToast("请选择省 市 区 乡/镇/街道");
            return;
        }

        if(entity.getAddress()==null||entity.getAddress().isEmpty()){
            ToastHelper.getInstance().showToast("请填写详细地址");
            return;
        }

        // Length is counted after trimming: "  Main " becomes "Main", which has 4 characters and
        // is rejected.
        if(entity.getAddress().length()<5){
            ToastHelper.getInstance().showToast("地址名称最少不能小于5个字符");
            return;
        }


        // The dialog opened here is closed by the View callbacks; type selects create or update.
        progressDialog.show();
        switch (type){
            case 1:
                presenter.create(entity);
                break;
            case 2:
                presenter.update(entity);
                break;
        }

    }

    @Override
    public void createSuccess() {
        progressDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refreshData() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onEmpty() {
        progressDialog.dismiss();
    }

    @Override
    public void onError() {
        progressDialog.dismiss();
    }

    /**
     * 验证手机格式
     */
    private boolean isPhoneNumber(String phoneNumber) {

        // A number passes only with 11 characters matching a leading 1, a second digit from 3 to 9
        // and nine more digits: "13812345678" passes, while "12812345678" fails on its second
        // digit.
        if (phoneNumber.length() != 11) {
            return false;
        } else {
            return phoneNumber.matches("^1[3456789]\\d{9}$");
        }
    }


}
