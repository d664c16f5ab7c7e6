/*
 * Shows the signed-in user's profile and saves edits to it. On start it reads the cached
 * UserEntity, fills the views from it, and builds a birthday dialog and a province-city-district
 * picker that write straight into that same entity. Tapping the avatar row asks for camera
 * permission, opens Matisse for a single image, sends that image to UCrop for a square crop, and
 * then keeps the cropped file's path and shows a round preview. Saving uploads that file first, if
 * there is one, copies the returned URL and code into the entity, then copies the form fields and
 * hands the entity to the presenter. The presenter answers through updateSuccess, which closes the
 * screen, or through onError, which only hides the progress dialog.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.info;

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
import java.util.List;

public class UserInfoActivity extends BaseFileSubmitActivity implements UserInfoContract.View {

  /**
   * Tells the Matisse result apart from the UCrop.REQUEST_CROP result in onActivityResult.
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
  /**
   * The cached entity, edited in place: the pickers write birthday and city into it as soon as
   * they are chosen, saveInfo writes the rest, and the whole object goes to the presenter.
   */
  UserEntity userInfo;
  UserInfoContract.Presenter presenter;
  /**
   * 出生年月选择器
   */
  DatePickerDialog datePicker;

  JDCityPicker cityPicker;
  /**
   * 选择头像地址
   */
  String chooseAvatarPath;

  /**
   * Runs on every avatar tap: it sets the callbacks and then requests camera permission, and the
   * avatar chooser opens only from the grant callback.
   */
  @Override
  protected void initPermission() {
    // The first callback is left empty, and the second is the one that runs once permission is
    // granted.
    setListener(() -> {
    }, () -> {
      //动态申请权限成功回调
      chooseAvatar();
    });

    setDeniedListener(() -> {
      //权限被拒绝回调
    });
    permissionCarmera();
  }

  /**
   * 标题栏
   */
  @Override
  protected void initTitleBar() {
    // Binding happens here, so setData in processLogic depends on this running first. The save
    // button starts out gray.
    ButterKnife.bind(this);
    setTitle("个人信息");
    showLeftBtnAndOnBack();
    tv_right.setText("保存");
    tv_right.setTextColor(Color.parseColor("#999999"));
    tv_right.setVisibility(View.VISIBLE);
    checkNeedLogin();
  }

  /**
   * 处理逻辑
   */
  @Override
  protected void processLogic() {
    userInfo=UserUtils.getInstance().getUserInfo();
    // With no cached user there is nothing to edit, so the screen closes before the presenter and
    // pickers are built.
    if (userInfo==null){
      finish();
      return;
    }
    // The activity is both the Context and the View, so every presenter result comes back to this
    // class.
    presenter = new UserInfoPresenter(this, this);
    setData();
    initDate();
    initCicyPicker();
  }

  /**
   * The dialog opens on today's date. Calendar months start at zero, so the callback adds 1, and
   * the parts are not zero-padded: month 0 and day 5 become "...-1-5".
   */
  private void initDate() {
    Calendar calendar=Calendar.getInstance();
    datePicker = new DatePickerDialog(this, (view, year, month, day) -> {
      String date = year + "-" + (month + 1) + "-" + day;
      tv_birthDay.setText(date);
      userInfo.setBirthday(date);
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
    // Today is the latest date that can be picked, so a birthday cannot fall in the future.
    datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
  }

  private void initCicyPicker() {
    cityPicker=new JDCityPicker();
    cityPicker.init(this);
    JDCityConfig cityConfig=new JDCityConfig.Builder().build();
    // Only three levels are shown, so the street argument in the callback is never read.
    cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
    cityPicker.setJDCityConfig(cityConfig);
    cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
      @Override
      public void onSelected(ProvinceBean province, CityBean city, DistrictBean district,
          StreetBean street) {
        super.onSelected(province, city, district, street);
        // The three names are joined with no separator, and the same text goes to the entity that
        // is saved.
        tv_city.setText(province.getName()+city.getName()+district.getName());
        userInfo.setCity(province.getName()+city.getName()+district.getName());
      }

      @Override
      public void onCancel() {
        super.onCancel();
      }
    });
  }

  /**
   * Limits the choice to one image, with in-app camera capture stored through the given file
   * provider authority. The result comes back under REQUEST_CODE_CHOOSE.
   */
  private void chooseAvatar() {
    // go to chooseImg
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .showSingleMediaType(true)
        .countable(true)
        .maxSelectable(1)
        .capture(true)// 拍照
        .captureStrategy(new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))//存储到哪里
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideImageEngine())
        .forResult(REQUEST_CODE_CHOOSE);
  }

  /**
   * 设置个人信息
   */
  private void setData() {
    XImage.loadAvatar(imgV_avatar,userInfo.getImgUrl());
    tv_userID.setText(userInfo.getId());
    edit_nickName.setText(userInfo.getNickName());
    // Sex is coded "1" for male and "2" for female. Any other value, null included, leaves both
    // buttons unchecked.
    rb_male.setChecked("1".equals(userInfo.getSex()));
    rb_female.setChecked("2".equals(userInfo.getSex()));
    tv_birthDay.setText(userInfo.getBirthday());
    tv_city.setText(userInfo.getCity());
    edit_occupation.setText(userInfo.getOccupation());
    edit_signature.setText(userInfo.getSign());
  }

  private void saveInfo(){
    // If neither button is checked, the entity keeps its old sex value.
    if (rb_male.isChecked()){
      userInfo.setSex("1");
    }
    if (rb_female.isChecked()){
      userInfo.setSex("2");
    }
    // The text fields are copied exactly as typed, so a cleared field is saved as an empty string.
    userInfo.setOccupation(edit_occupation.getText().toString());
    userInfo.setSign(edit_signature.getText().toString());
    userInfo.setNickName(edit_nickName.getText().toString());
    presenter.updateUserInfo(userInfo);
  }

  /**
   * Shows the dialog first. Every later path ends by dismissing it: hideAll when the upload fails,
   * and updateSuccess or onError from the presenter after saveInfo.
   */
  private void upLoadAvatar() {
    progressDialog.show();
    // No cropped file means the avatar did not change, so the profile is saved without any upload.
    if (chooseAvatarPath==null||chooseAvatarPath.isEmpty()){
      saveInfo();
    }else {
      UpLoadImage2ServiceUtils upLoadImage2ServiceUtils=UpLoadImage2ServiceUtils.getInstance(this);
      upLoadImage2ServiceUtils.uploadSingle(chooseAvatarPath, new UpLoadImage2ServiceUtils.UpLoadListener() {
        @Override
        public void uploadSuccess(ArrayList<UpLoadImage2ServiceUtils.FileEntity> fileEntities) {
          // Only one file was sent, so the first entry holds its URL and code. An empty list
          // counts as a failure, and nothing is saved.
          if (fileEntities!=null&&fileEntities.size()>0){
            userInfo.setImgUrl(fileEntities.get(0).getFileUrl());
            userInfo.setImgId(fileEntities.get(0).getFileCode());
            saveInfo();
          }else {
            ToastHelper.getInstance().showToast("头像上传失败");
            hideAll();
          }
        }

        @Override
        public void uploadError(String msg) {
          ToastHelper.getInstance().showToast(msg);
          hideAll();
        }
      });
    }

  }

  @Override
  protected int getImmersionBackId() {
    return 0;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_userinfo;
  }

  /**
   * Routes the four bound rows. Save first uploads the avatar and then saves, and the avatar row
   * goes through the permission check first.
   */
  @OnClick({R.id.tv_right, R.id.ll_avatar, R.id.ll_birthDay,R.id.ll_city})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_right:
        upLoadAvatar();
        break;
      case R.id.ll_avatar:
        initPermission();
        break;
      case R.id.ll_birthDay:
        datePicker.show();
        break;
      case R.id.ll_city:
        cityPicker.showCityPicker();
        break;
      default:
        break;
    }
  }

  /**
   * onEmpty, onError and hideAll all just dismiss the progress dialog. Any message has already
   * been shown by the caller.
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result that is not OK and is not a crop error, such as a cancel, leaves the page
    // unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_CHOOSE:
          List<String> paths = Matisse.obtainPathResult(data);
          // maxSelectable is 1, so the first path is the only one.
          String path = paths.get(0);
          cropImage(path);
          break;
        case UCrop.REQUEST_CROP:
          final Uri resultUri = UCrop.getOutput(data);
          // Only the local path is stored here; the file is uploaded when the user saves.
          chooseAvatarPath=ImagePathUtils.getRealPathFromUri(this,resultUri);
          // The preview loads the cropped Uri as a circle, with a placeholder shown while it
          // loads.
          Glide.with(UserInfoActivity.this).load(resultUri)
              .centerCrop()
              .apply(RequestOptions
                  .bitmapTransform(new CircleCrop())
                  .placeholder(R.mipmap.ico_default_blank))
              .into(imgV_avatar);
          break;
        default:
          break;
      }

    } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
      // A crop failure is logged, the dialog is dismissed, and the user is asked to try again. Any
      // earlier chosen path stays as it was.
      final Throwable cropError = UCrop.getError(data);
      XLogUtil.e("图片裁剪失败！" + cropError.getMessage());
      progressDialog.dismiss();
      ToastHelper.getInstance().showToast("图片裁剪失败,请重试");
    }
  }

  /**
   * Builds a unique object key, shows a dialog that cannot be cancelled, registers the callbacks
   * and starts the upload. On success the callback only logs the full address of the object.
   */
  private void ossUpLoad(String path) {

    // The key joins the token and the current milliseconds: token "abc" at millis 123 gives
    // "photo/abc_123.png".
    String objectPath = "photo/" + userToken + "_" + Calendar.getInstance().getTimeInMillis() + ".png";

    progressDialog.setMessage("正在上传头像");
    progressDialog.setCancelable(false);
    progressDialog.show();

    OssService.getInstance().setProgressCallback(new OssService.ProgressCallback() {
      @Override
      public void onProgressCallback(double curSize) {
      }
    }, new OssService.UploadSuccessCallback() {
      @Override
      public void onSuccess(PutObjectResult result) {
        //服务器地址+文件路径
        XLogUtil.e("https://media-bucket.example/" + objectPath);
      }
    });
    OssService.getInstance().beginupload(UserInfoActivity.this, objectPath, path);

  }

  /**
   * 图片裁剪
   */
  private void cropImage(String path) {
    // The crop is locked to 1:1 with a circular overlay and the bottom controls hidden. Its output
    // is a file named ljc_ plus the current milliseconds in the external cache dir, and the result
    // comes back as UCrop.REQUEST_CROP.
    Uri sourceUri = Uri.fromFile(new File(path));
    UCrop.Options options = new UCrop.Options();
    options.setHideBottomControls(true);
    options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
    options.setCircleDimmedLayer(true);
    String fileName = "ljc_" + Calendar.getInstance().getTimeInMillis() + ".png";
    UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getExternalCacheDir(), fileName)))
        .withAspectRatio(1, 1)
        .withOptions(options)
        .withMaxResultSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this));
    uCrop.start(this);
  }

  /**
   *修改信息成功
   */
  @Override
  public void updateSuccess() {
    hideAll();
    // Sends event code 1002 so that other screens listening for it can refresh, and then closes
    // this one.
    EventBusUtils.post(new EventBusUtils.EventMessage<>(1002));
    finish();
  }
}
