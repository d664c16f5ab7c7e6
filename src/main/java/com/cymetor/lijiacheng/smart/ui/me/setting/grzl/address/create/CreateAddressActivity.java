/*
 * Form screen for creating or editing one delivery address, all held in a single
 * AddressManagerEntity. The entity arrives through the "entity" extra, or is made fresh when the
 * extra is absent, and type records which mode applies. The region picker writes province, city
 * and district ids and names into the entity as the user picks. save copies the text fields in,
 * checks them in a fixed order and hands the entity to the presenter's create or update. The
 * presenter answers through the View callbacks, and success closes the screen with RESULT_OK.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.create;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateAddressActivity extends BaseActivity implements CreateAddressContract.View {
    @BindView(R.id.edit_phoneNumber)
    EditText edit_phoneNumber;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    @BindView(R.id.edit_postCode)
    EditText edit_postCode;
    @BindView(R.id.edit_address)//详细地址
            EditText edit_desc;
    /**
     * Built once in initCityPicker; its listener is the only writer of the region codes that save
     * requires.
     */
    JDCityPicker cityPicker;
    //新建和编辑公用
    AddressManagerEntity entity;
    CreateAddressContract.Presenter presenter;
    //type=1,新建,type=2,编辑
    int type=1;

    /**
     * Opens the form for a result: pass null to add a new address, or the address to edit. The
     * caller gets RESULT_OK under requestCode once a save succeeds.
     */
    public static void startActivity(Activity activity, AddressManagerEntity entity,int requestCode){
        Intent intent=new Intent(activity,CreateAddressActivity.class);
        intent.putExtra("entity", entity);
        activity.startActivityForResult(intent,requestCode);
    }


    @Override
    protected void initTitleBar() {
        // Binds the annotated fields before anything reads them; the view fields stay null until
        // this runs.
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        // A null extra means create mode, and a new entity is made so the picker and save can fill
        // it without null checks.
        entity= (AddressManagerEntity) getIntent().getSerializableExtra("entity");
        if(entity==null){
            setTitle("新增收货人");
            entity=new AddressManagerEntity();
            type=1;
        }else {
            setTitle("编辑收货人");
            type=2;
        }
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
    protected void processLogic() {
        initCityPicker();
        initViews();
    }

    private void initViews() {
        presenter=new CreateAddressPresenter(this,this);
        if(type==2){
            setData();
        }
    }

    /**
     * Fills the form from the entity being edited. The region label joins the stored names with
     * spaces, so names A, B and C show as "A B C". A default flag of "1" checks the box, and any
     * other value leaves it unchecked.
     */
    private void setData() {
        edit_name.setText(entity.getReceiver());
        edit_phoneNumber.setText(entity.getPhoneNum());
        edit_postCode.setText(entity.getPostCode());
        tv_city.setText(entity.getProvinceName() + " " + entity.getCityName() + " " + entity.getCountyName());
        edit_desc.setText(entity.getAddress());
        cb_default.setChecked(entity.getDefaultSign().equals("1"));
    }


    private void initCityPicker() {
        cityPicker=new JDCityPicker();
        cityPicker.init(this);
        JDCityConfig jdCityConfig=new JDCityConfig(new JDCityConfig.Builder().setJDCityShowType(JDCityConfig.ShowType.PRO_CITY_DIS));
        cityPicker.setJDCityConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                // The label includes the street name when one is passed. The entity receives ids and names for
                // province, city and district.
                tv_city.setText(province.getName()+" "+city.getName()+" "+district.getName()+(street!=null?" "+street.getName():""));
                entity.setProvinceCode(province.getId());
                entity.setCityCode(city.getId());
                entity.setCountyCode(district.getId());
                entity.setCountyName(district.getName());
                entity.setCityName(city.getName());
                entity.setProvinceName(province.getName());
            }
        });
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
     * Copies the trimmed text and the checkbox state into the entity before validating, so the
     * entity keeps the latest input even when a check fails. The checks run in order, and the
     * first failure shows one toast and returns without a request; an empty name is reported even
     * if the phone is also wrong.
     */
    private void save() {
        entity.setReceiver(edit_name.getText().toString().trim());
        entity.setPhoneNum(edit_phoneNumber.getText().toString().trim());
        entity.setAddress(edit_desc.getText().toString().trim());
        entity.setPostCode(edit_postCode.getText().toString().trim());
        // The default flag is stored as the string "1" or "0", the same form that setData reads.
        entity.setDefaultSign(cb_default.isChecked() ? "1" : "0");
        if(entity.getReceiver()==null||entity.getReceiver().isEmpty()){
            ToastHelper.getInstance().showToast("请填写收件人姓名");
            return;
        }
        if(entity.getPhoneNum()==null||entity.getPhoneNum().isEmpty()){
            ToastHelper.getInstance().showToast("请填写收件人手机号");
            return;
        }
        // Format check after the empty check: "13812345678" passes, while "12812345678" fails on
        // its second digit.
        if(!isPhoneNumber(entity.getPhoneNum())){
            ToastHelper.getInstance().showToast("请输入正确的手机号码");
            return;
        }
        if(entity.getPostCode()==null||entity.getPostCode().isEmpty()){
            ToastHelper.getInstance().showToast("请输入邮政编码");
            return;
        }
        // All three region codes must be non-empty. In create mode only the picker listener sets
        // them, so an untouched region row stops the save here.
        if(entity.getProvinceCode()==null||entity.getCountyCode()==null||entity.getCityCode()==null||
                entity.getProvinceCode().isEmpty()||entity.getCityCode().isEmpty()||entity.getCountyCode().isEmpty()){
            ToastHelper.getInstance().showToast("请选择省 市 区 乡/镇/街道");
            return;
        }
        if(entity.getAddress()==null||entity.getAddress().isEmpty()){
            ToastHelper.getInstance().showToast("请填写详细地址");
            return;
        }
        // Length counts characters after trimming, so "  abcd  " becomes "abcd" and is rejected at
        // 4.
        if(entity.getAddress().length()<5){
            ToastHelper.getInstance().showToast("地址名称最少不能小于5个字符");
            return;
        }
        // The dialog is shown only after every check passes; onError and onEmpty dismiss it.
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

    /**
     * The presenter calls this on success for both create and update; it closes with RESULT_OK for
     * the caller.
     */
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

    @Override
    public void hideAll() {

    }

    /**
     * 验证手机号码
     *
     * @param phone 手机号码
     * @return 是否为手机号码格式 /^1[3456789]\d{9}$/
     */
    private boolean isPhoneNumber(String phone) {
        // The length test rejects anything not 11 characters before the pattern is compiled.
        if (phone.length() != 11) {
            return false;
        } else {
            Pattern p = Pattern.compile("^1[3456789]\\d{9}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }
}
