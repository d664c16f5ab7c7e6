/*
 * Lets the signed-in user view and edit their profile, then save it. processLogic loads the cached
 * UserEntity into the form and creates the presenter and both pickers, so every click handler
 * depends on it having run. The birthday and city pickers write straight into userInfo. The avatar
 * goes through the Matisse picker, then the UCrop cropper, and is only stored as chooseAvatarPath.
 * Saving uploads that path first if one is set, then copies the remaining form fields into
 * userInfo and hands it to the presenter. The presenter answers through updateSuccess or onError,
 * which close the progress dialog opened by the save.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.info;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.local_lljjcoder.Interface.OnCityItemClickListener;
import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;
import com.local_lljjcoder.style.cityjd.JDCityConfig;
import com.local_lljjcoder.style.cityjd.JDCityPicker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GlideImageEngine;
import com.cymetor.lijiacheng.utils.ImagePathUtils;
import com.cymetor.lijiacheng.utils.OssService;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UpLoadImage2ServiceUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 *
 * 个人信息界面
 **/
public class UserInfoActivity extends BaseFileSubmitActivity implements UserInfoContract.View {

    /**
     * Request code that routes the Matisse picker's result to the crop step in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_userID)
    TextView tv_userID;
    @BindView(R.id.tv_birthDay)
    TextView tv_birthDay;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.edit_nickName)
    EditText edit_nickName;
    @BindView(R.id.edit_occupation)
    EditText edit_occupation;
    @BindView(R.id.edit_signature)
    EditText edit_signature;
    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rb_female)
    RadioButton rb_female;
    @BindView(R.id.imgV_avatar)
    ImageView imgV_avatar;

    UserInfoContract.Presenter presenter;

    DatePickerDialog datePicker;
    JDCityPicker cityPicker;
    /**
     * Local file path of the last cropped avatar. It stays null until a crop succeeds, and a
     * non-empty value makes the save upload it before the profile update.
     */
    String chooseAvatarPath;

    /**
     * The profile being edited. The pickers and saveInfo mutate this object in place, and the
     * presenter sends it whole.
     */
    UserEntity userInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Also called from onViewClicked on every tap of the avatar row. Only the second callback
     * given to setListener does anything: it opens the image picker. The other callback and the
     * denied listener are empty.
     */
    @Override
    protected void initPermission() {
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        },new NormalCallbackInterface() {
            @Override
            public void callback() {
                chooseAvatar();
            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        });
        permissionCarmera();
    }

    @Override
    protected void initTitleBar() {
        // Binding has to happen before tv_right is touched below, or the field would still be
        // null.
        ButterKnife.bind(this);
        setTitle("个人信息");
        showLeftBtnAndOnBack();
        tv_right.setText("保存");
        // The save button uses a fixed grey color and is shown only after binding.
        tv_right.setTextColor(Color.parseColor("#999999"));
        tv_right.setVisibility(View.VISIBLE);

        checkNeedLogin();
    }

    @Override
    protected void processLogic() {
        // If no cached user exists, the screen closes at once. The presenter and pickers are then
        // never created, so no later code here is reached with a null userInfo.
        userInfo = UserUtils.getInstance().getUserInfo();

        if (userInfo == null) {
            finish();
            return;
        }
        presenter = new UserInfoPresenter(this, this);
        setData();
        initDate();
        initCicyPicker();
    }

    /**
     * The dialog opens on today's date and cannot go past it, so a future birthday can't be
     * picked. DatePicker months are zero-based, so month index 0 is written as 1. Neither month
     * nor day is zero-padded, so the ninth day of month index 2 becomes "-3-9" after the year.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        datePicker = new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
            tv_birthDay.setText(i + "-" + (i1 + 1) + "-" + i2);
            userInfo.setBirthday(i + "-" + (i1 + 1) + "-" + i2);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * Shows a province/city/district picker. The chosen names are joined with no separator and
     * stored in both the label and userInfo. The street argument is ignored.
     */
    private void initCicyPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.setJDCityConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                super.onSelected(province, city, district, street);

                tv_city.setText(province.getName() + city.getName() + district.getName());
                userInfo.setCity(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    /**
     * Opens a single-image picker that also allows a camera capture, saved through the given file
     * provider authority. The chosen path returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void chooseAvatar() {
        //初始化
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Fills the form from userInfo. Sex "1" checks male and "2" checks female; any other value,
     * null included, leaves both buttons unchecked.
     */
    private void setData() {
        XImage.loadAvatar(imgV_avatar, userInfo.getImgUrl());
        tv_userID.setText(userInfo.getId());
        edit_nickName.setText(userInfo.getNickName());
        rb_male.setChecked("1".equals(userInfo.getSex()));
        rb_female.setChecked("2".equals(userInfo.getSex()));
        tv_birthDay.setText(userInfo.getBirthday());
        tv_city.setText(userInfo.getCity());
        edit_occupation.setText(userInfo.getOccupation());
        edit_signature.setText(userInfo.getSign());
    }

    /**
     * Birthday and city are not read here because their pickers already wrote them into userInfo.
     * If neither radio button is checked, the stored sex is left unchanged.
     */
    private void saveInfo() {
        if (rb_male.isChecked()) {
            userInfo.setSex("1");
        }
        if (rb_female.isChecked()) {
            userInfo.setSex("2");
        }
        userInfo.setOccupation(edit_occupation.getText().toString());
        userInfo.setSign(edit_signature.getText().toString());
        userInfo.setNickName(edit_nickName.getText().toString());
        presenter.updateUserInfo(userInfo);
    }

    /**
     * The progress dialog is shown before branching, so every path must end in hideAll, onError or
     * updateSuccess to dismiss it. The upload keeps only the first returned file's URL and code.
     * An empty or null list is treated as a failure, and the profile is not saved.
     */
    private void upLoadAvatar() {
        progressDialog.show();
        if (chooseAvatarPath != null && !chooseAvatarPath.isEmpty()) {
            UpLoadImage2ServiceUtils.getInstance(this).uploadSingle(chooseAvatarPath, new UpLoadImage2ServiceUtils.UpLoadListener() {
                @Override
                public void uploadSuccess(ArrayList<UpLoadImage2ServiceUtils.FileEntity> fileList) {
                    if (fileList != null && fileList.size() > 0) {
                        userInfo.setImgUrl(fileList.get(0).getFileUrl());
                        userInfo.setImgId(fileList.get(0).getFileCode());
                        saveInfo();
                    } else {
                        ToastHelper.getInstance().showToast("头像上传失败");
                        hideAll();
                    }
                }

                @Override
                public void uploadError(String error) {
                    ToastHelper.getInstance().showToast(error);
                    hideAll();
                }
            });
        } else {
            saveInfo();
        }
    }

    /**
     * The avatar row re-runs the permission flow, which leads to chooseAvatar. The save button
     * starts upLoadAvatar. The birthday and city rows need the pickers built in processLogic.
     */
    @OnClick({R.id.ll_avatar, R.id.ll_birthDay, R.id.ll_city, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                initPermission();
                break;
            case R.id.ll_birthDay:
                datePicker.show();
                break;
            case R.id.ll_city:
                cityPicker.showCityPicker();
                break;
            case R.id.tv_right:
                upLoadAvatar();
                break;
        }
    }

    /**
     * onEmpty, onError and hideAll all only close the progress dialog, so any presenter outcome
     * ends the waiting state.
     */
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
        progressDialog.dismiss();
    }

    /**
     * RESULT_OK results and crop errors are handled. A cropped image is only previewed here; its path is kept
     * and uploaded when the user taps save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // maxSelectable(1) in chooseAvatar means the first path is the only one.
                    cropImage(Matisse.obtainPathResult(data).get(0));
                    break;
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    // The path is resolved from the crop output URI so it can be handed to the
                    // uploader later. Glide previews the URI directly as a circle.
                    chooseAvatarPath = ImagePathUtils.getRealPathFromUri(this, resultUri);
                    Glide.with(this)
                            .load(resultUri)
                            .centerCrop()
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_blank))
                            .into(imgV_avatar);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports crop failures with its own result code rather than RESULT_OK, so this
            // branch logs the cause and tells the user to retry.
            Throwable cropError = UCrop.getError(data);
            XLogUtil.e("图片裁剪失败！" + cropError.getMessage());
            progressDialog.dismiss();
            ToastHelper.getInstance().showToast("图片裁剪失败,请重试");
        }
    }

    /**
     * Builds the object key from the user token and the current milliseconds. For example, token
     * abc at 1234 ms gives photo/abc_1234.png. The dialog is made non-cancelable while the upload
     * runs. The progress callback does nothing, and the success callback only logs.
     */
    private void ossUpLoad(String path) {
        String objectPath = "photo/" + userToken + "_" + Calendar.getInstance().getTimeInMillis() + ".png";
        progressDialog.setMessage("正在上传头像");
        progressDialog.setCancelable(false);
        progressDialog.show();

        OssService.getInstance().setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {

            }
        }, new OssService.UploadSuccessCallback() {
            @Override
            public void onSuccess(PutObjectResult result) {
                XLogUtil.e("https://media-bucket.oss.example/" + objectPath);

            }
        });
        OssService.getInstance().beginupload(this, objectPath, path);
    }

    /**
     * Crops to a 1:1 square no larger than the screen width on each side; a screen 1080 px wide
     * caps the result at 1080x1080. The circular dimmed layer only masks the view, so the saved
     * file stays square. Each crop gets a new millisecond-stamped file in the external cache
     * directory, so earlier crops are not overwritten.
     */
    private void cropImage(String path) {
        Uri sourceUri = Uri.fromFile(new File(path));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setCircleDimmedLayer(true);

        UCrop uCrop = UCrop.of(sourceUri,
                Uri.fromFile(new File(getExternalCacheDir(),
                        "ljc_" + Calendar.getInstance().getTimeInMillis() + ".png")));
        uCrop.withAspectRatio(1, 1);
        uCrop.withOptions(options);
        uCrop.withMaxResultSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this));
        uCrop.start(UserInfoActivity.this);
    }

    /**
     * Closes the dialog, broadcasts event code 1002 to any subscribers, and leaves the screen. The
     * event carries no user data.
     */
    @Override
    public void updateSuccess() {
        hideAll();
        EventBusUtils.post(new EventBusUtils.EventMessage(1002));
        finish();
    }
}
