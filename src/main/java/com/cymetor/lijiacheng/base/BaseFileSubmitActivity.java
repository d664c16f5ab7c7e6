/*
 * Gates screen features behind Android runtime permissions using EasyPermissions. Each permission
 * method checks its permission group and runs the success listener at once if everything is
 * already granted. Otherwise it requests the group with request code 1; the camera and storage
 * requests first show an agree/refuse dialog. Results go through onRequestPermissionsResult to
 * EasyPermissions, which calls onPermissionsGranted (success listener) or onPermissionsDenied (a
 * settings or retry dialog). Subclasses supply initPermission, which runs again after a retry and
 * after returning from the app settings screen, so listeners should be set before it asks.
 */
package com.cymetor.lijiacheng.base;

import android.Manifest;
import android.content.Intent;

import com.flyco.dialog.listener.OnBtnClickL;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFileSubmitActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {
    /**
     * Permission groups passed as a whole to both hasPermissions and requestPermissions; the
     * camera group also needs storage read and write, so all three must be granted for the check
     * to pass.
     */
    protected String[] PERMISSION_CAMERA = new String[] { Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE };
    protected String[] PERMISSION_DOWNLOAD = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    protected String[] PERMISSION_LOCATION = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION };
    protected String[] PERMISSION_READ_PHONE_STATE = new String[] {
            Manifest.permission.READ_PHONE_STATE };
    protected String[] PERMISSION_INTERNET = new String[] {
            Manifest.permission.INTERNET };
    /**
     * These messages are built from the app_name string during field initialisation, so
     * NormalUtils' application context must already be available when the activity object is
     * constructed.
     */
    protected String persiion_tip = NormalUtils.getAppContext().getResources().getString(R.string.app_name) + "需要获得以下权限:\n相机/读写手机存储权限";
    protected String persiion_tip1 = NormalUtils.getAppContext().getResources().getString(R.string.app_name) + "需要获得相关权限,";
    protected String persiion_no_tip = "如果您拒绝"+NormalUtils.getAppContext().getResources().getString(R.string.app_name)+"的相关权限申请，您可能无法正常使用本APP，请授予APP获得相关权限";
    protected String persiion_no_exit = "如果您拒绝"+NormalUtils.getAppContext().getResources().getString(R.string.app_name)+"的相关权限申请，您可能无法正常使用本APP,是否重新授予?";
    protected String persiion_no_deny = "由于您拒绝并限制了"+NormalUtils.getAppContext().getResources().getString(R.string.app_name)+"的相关权限申请,您需要前往权限设置页面并手动授予相关权限,否则会影响您APP的使用";

    /**
     * Shows a rationale dialog before asking for the camera group. Agreeing starts the system
     * request; refusing finishes the activity when no cancel listener is set (the button then
     * reads as refuse-and-exit), otherwise it calls the cancel listener.
     */
    protected void permissionCarmera(){
        if (!checkCameraPermission()) {
            DialogUtils.showNormalDialog(this, "", persiion_tip1+persiion_no_tip,
                    "同意", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            requestPermission(persiion_tip1+persiion_no_tip, 1, PERMISSION_CAMERA);
                        }
                    }, chanelListener==null ? "拒绝并退出":"拒绝", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            if (chanelListener == null) {
                                finish();
                            } else {
                                chanelListener.callback();
                            }
                        }
                    });
        } else{
            if (successListener!=null){
                successListener.callback();
            }
        }
    }

    /**
     * Same dialog flow as the camera request, but only for the storage-write group.
     */
    protected void permissionDownLoad(){
        if (!checkDownLoadPermission()) {
            DialogUtils.showNormalDialog(this, "", persiion_tip1+persiion_no_tip,
                    "同意", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            requestPermission(persiion_tip1+persiion_no_tip, 1, PERMISSION_DOWNLOAD);
                        }
                    }, chanelListener==null ? "拒绝并退出":"拒绝", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            if (chanelListener == null) {
                                finish();
                            } else {
                                chanelListener.callback();
                            }
                        }
                    });
        } else{
            if (successListener!=null){
                successListener.callback();
            }
        }
    }

    /**
     * Requests directly with no pre-dialog, unlike the camera and storage paths; the same success
     * and denial handling applies.
     */
    protected void permissionReadPhoneState(){
        if (!checkReadPhoneStatePermission()) {
            requestPermission(persiion_tip1+persiion_no_tip, 1, PERMISSION_READ_PHONE_STATE);
        } else{
            if (successListener!=null){
                successListener.callback();
            }
        }
    }

    protected void permissionLocation(){
        if (!checkLocationPermission()) {
            requestPermission(persiion_tip1+persiion_no_tip, 1, PERMISSION_LOCATION);
        } else{
            if (successListener!=null){
                successListener.callback();
            }
        }
    }

    /**
     * Either listener may be null. A null cancel listener makes every refusal button finish the
     * activity, and a null success listener makes a grant do nothing.
     */
    protected void setListener(NormalCallbackInterface chanelListener, NormalCallbackInterface successListener) {
        this.chanelListener = chanelListener;
        this.successListener = successListener;
    }

    protected void setDeniedListener( NormalCallbackInterface deniedListener) {
        this.deniedListener = deniedListener;
    }

    /**
     * Shared by every request method; only one request flow at a time is supported, since a single
     * set of listeners serves whichever group was asked for last.
     */
    private NormalCallbackInterface chanelListener;
    private NormalCallbackInterface successListener;
    private NormalCallbackInterface deniedListener;

    protected boolean checkCameraPermission(){
        return EasyPermissions.hasPermissions(this, PERMISSION_CAMERA);
    }

    protected boolean checkDownLoadPermission(){
        return EasyPermissions.hasPermissions(this, PERMISSION_DOWNLOAD);
    }

    protected boolean checkReadPhoneStatePermission(){
        return EasyPermissions.hasPermissions(this, PERMISSION_READ_PHONE_STATE);
    }

    protected boolean checkLocationPermission(){
        return EasyPermissions.hasPermissions(this, PERMISSION_LOCATION);
    }

    /**
     * Every caller here passes 1 as the request code, and the result callbacks ignore the code, so
     * they cannot tell which permission group was requested.
     */
    protected void requestPermission(String content, int requestDeal, String[] permissions){
        EasyPermissions.requestPermissions(this,content,requestDeal
                ,permissions);
    }

    /**
     * Forwarding to EasyPermissions is what triggers onPermissionsGranted and onPermissionsDenied;
     * without it neither callback would run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this with the granted subset, and can also call onPermissionsDenied
     * for a partial grant, so the success listener may run even when some permissions were
     * refused.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (successListener!=null){
            successListener.callback();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can no longer be requested, so the user is sent to the
        // system settings screen; returning from it is handled in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("提示")
                    .setRationale(persiion_no_deny).build().show();
        }else {
            DialogUtils.showNormalDialog(this, "提示", "很遗憾,因为您拒绝了相关权限的授予,您将无法正常使用本页面的功能。请重新授予相关权限",
                    "去设置", new OnBtnClickL(){
                        @Override
                        public void onBtnClick() {
                            // This button re-runs the subclass's request flow instead of opening
                            // settings.
                            initPermission();
                        }
                    }, chanelListener==null && deniedListener==null ? "拒绝并退出" : "拒绝",new OnBtnClickL(){
                        @Override
                        public void onBtnClick() {
                            // The activity finishes only when neither listener is set.
                            // Otherwise deniedListener takes precedence over
                            // chanelListener.
                            if (deniedListener!=null) {
                                deniedListener.callback();
                            } else if (chanelListener == null) {
                                finish();
                            } else{
                                chanelListener.callback();
                            }
                        }
                    });
        }
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * AppSettingsDialog starts the settings screen with its default request code, so this
     * re-checks permissions after the user comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the app settings screen
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            initPermission();
        }
    }

    /**
     * Subclasses call the permission method they need here; it may run several times, after each
     * retry or settings visit.
     */
    protected abstract void initPermission();
}
