/*
 * Screen for filing a return request for one product of an order. It reads the order number and
 * product code from the intent and loads return reasons through the presenter. The user picks a
 * reason from an action sheet, attaches up to three photos through a grid and a picker, and can
 * preview them. commit validates the form, builds the request parameters and hands them to the
 * presenter, which answers through the View callbacks that close the progress dialog. imgLists is
 * shared by the grid adapter, the picker, the preview and the submission, and holds an add tile at
 * index 0 until three photos are chosen.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.LocalImageLoader;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.custom.adapter.PicChooseAdapter;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.smart.custom.entity.PicChooseEntity;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.interfaces.PositionInterface;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.GlideImageEngine;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyReturnGoodsActivity extends BaseFileSubmitActivity implements ApplyReturnGoodsContract.View {

    String order_id;
    String productCode;

    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.edit_receiverName)
    EditText edit_receiverName;
    @BindView(R.id.edit_receiverPhoneNumber)
    EditText edit_receiverPhoneNumber;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_chooseReason)
    TextView tv_chooseReason;
    PicChooseAdapter adapter;
    /**
     * Grid content: picture entries in pick order, preceded by the add tile at index 0 whenever
     * fewer than three pictures are held.
     */
    ArrayList<PicChooseEntity> imgLists;
    /**
     * Upper bound on attached photos, used by the full-list check and to size the picker's
     * remaining allowance.
     */
    private final int maxPic = 3;
    /**
     * Request code passed to the picker; onActivityResult handles only results that carry it
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;
    /**
     * Reused preview list, cleared and rebuilt on every preview so it matches the current
     * pictures.
     */
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;
    ArrayList<ApplyReturnGoodsEntity.Reason> reasons;
    /**
     * Reason labels, parallel by index to reasons; they stay empty until showReason runs, which is
     * how the reason tap knows it must reload.
     */
    String[] result = {};
    ApplyReturnGoodsPresenter presenter;

    /**
     * The extra keys used here must match the ones read in initTitleBar.
     */
    public static void startActivity(Activity activity, String order_id,String productCode) {
        Intent intent = new Intent(activity, ApplyReturnGoodsActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("productCode", productCode);
        activity.startActivity(intent);
    }

    @Override
    protected void initPermission() {
        // Of the callbacks registered here, only the second one does any work, opening the picker;
        // initPermission is called from the rll_content child click, not at startup.
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                choosePhotos();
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
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_return_goods;
    }

    @Override
    protected void initTitleBar() {
        // Views must be bound before imgright is used below; the annotated fields stay null until
        // bind runs.
        ButterKnife.bind(this);
        setTitle("申请退货");
        imgright.setImageResource(R.mipmap.allready_evaluate_msg);
        imgright.setVisibility(View.VISIBLE);
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");
        productCode = getIntent().getStringExtra("productCode");
        // Missing extras only produce a toast; the screen stays open, and a later submit sends
        // whatever values were read.
        if (order_id == null || order_id.isEmpty() || productCode == null || productCode.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
        }
    }

    @Override
    protected void processLogic() {
        initViews();
        initChoosePhoto();
    }

    private void initViews() {
        presenter = new ApplyReturnGoodsPresenter(this, this);
        // Reasons are fetched without opening the sheet; if they have not arrived when the user
        // taps the reason field, onViewClicked requests them again with the sheet enabled.
        presenter.getReason(false);

    }

    private void initChoosePhoto() {
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());
        imgLists = new ArrayList<>();
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));
        adapter = new PicChooseAdapter(imgLists,this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10,3));
        // The adapter is bound before the click listener is set; later changes go through
        // setNewData with the same imgLists instance.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgV_delete:
                        // After a delete, the add tile is put back if it was removed when the list
                        // filled up. It is put back at index 0.
                        imgLists.remove(position);
                        if (imgLists.get(0).getItemType()!=PicChooseEntity.ADD){
                            imgLists.add(0, new PicChooseEntity(PicChooseEntity.ADD));
                        }
                        adapter.setNewData(imgLists);
                        break;
                    case R.id.rll_content:
                        initPermission();
                        break;
                    case R.id.imgV_photo:
                        // Preview indices skip the add tile, so when it sits at index 0 the grid
                        // position is shifted down by one: a tap on grid position 2 opens preview
                        // index 1.
                        openImageLook(imgLists.get(0).getItemType()==PicChooseEntity.ADD?position-1:position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 跳转相册
     */
    private void choosePhotos() {

        // This counts picked photos only, so the add tile is not included.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? imgLists.size() - 1 : imgLists.size();
        // Example: the add tile plus one photo gives chosenCount 1, so the picker below allows 2
        // more.
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择" + maxPic + "张图片");
            return;
        }

        // Camera capture is enabled and saves through the given file provider authority; the
        // selection comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(ApplyReturnGoodsActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(maxPic - chosenCount)
                .captureStrategy(new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 图片预览
     */
    private void openImageLook(int index) {
        if (imgLists != null && !imgLists.isEmpty()) {
            // 点击查看大图
            if (mThumbViewInfoList == null) {
                mThumbViewInfoList = new ArrayList<>();
            }
            mThumbViewInfoList.clear();
            for (PicChooseEntity entity : imgLists
            ) {
                // The add tile has no file, so it is left out here; that is why the caller shifts
                // the index.
                if (entity.getItemType() == PicChooseEntity.ADD) continue;
                Rect bounds = new Rect();
                MyThumbViewInfo info = new MyThumbViewInfo(entity.getFile());
                info.setBounds(bounds);
                mThumbViewInfoList.add(info);
            }

            GPreviewBuilder.from(this)
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setSingleShowType(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }

    @Override
    public void success(String order_id) {
        // Closes the progress dialog and opens the success screen with the order number the
        // presenter passes back.
        hideAll();
        ApplySuccessActivity.startActivity(this, order_id);
    }

    @Override
    public void showReason(ArrayList<ApplyReturnGoodsEntity.Reason> reasons, boolean needDialog) {
        hideAll();
        this.reasons = reasons;
        // The labels are copied one per reason into the array the sheet shows.
        result = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            result[i] = reasons.get(i).getBackDesc();
        }
        // In the shown code, getReason(true) is called only from the reason tap, which expects the
        // sheet to open as soon as the reasons arrive.
        if (needDialog) showDialog();
    }

    @Override
    public void commitError() {
        // Only the progress dialog is closed, so the form keeps its input for another try.
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        // Shared exit path of the result callbacks; each of them ends the progress display through
        // it, except commitError, which dismisses it directly.
        progressDialog.dismiss();
    }


    @OnClick({R.id.tv_commit, R.id.tv_chooseReason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_chooseReason:
                // 原因尚未加载时重新获取并弹出选择器
                if (result == null || result.length == 0) {
                    presenter.getReason(true);
                    return;
                }
                showDialog();
                break;
        }
    }

    /**
     * 展示选择器
     */
    private void showDialog() {
        // The chosen index selects from reasons; it lines up because result was built from that
        // same list in the same order.
        DialogUtils.showActionSheetDialog(this, "请选择退货原因", result, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                tv_chooseReason.setText(reasons.get(position).getBackDesc());
                selectPosition = position;
            }
        });
    }

    /**
     * -1 means no reason has been chosen yet; commit refuses to submit until the sheet sets a real
     * index.
     */
    private int selectPosition = -1;

    private void commit() {
        String contactName = edit_receiverName.getText().toString().trim();
        String contactPhone = edit_receiverPhoneNumber.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure: reason, then description,
        // then contact name, then phone.
        if (selectPosition == -1) {
            ToastHelper.getInstance().showToast("请选择退货原因");
            return;
        }
        if (edit_content.getText().toString().trim() == null || edit_content.getText().toString().trim().isEmpty()) {
            ToastHelper.getInstance().showToast("请输入问题描述");
            return;
        } else if (contactName == null || contactName.isEmpty()) {
            ToastHelper.getInstance().showToast("请填写联系人");
            return;
        } else if (contactPhone == null || contactPhone.isEmpty()) {
            ToastHelper.getInstance().showToast("请填写联系电话");
            return;
        }
        // The dialog shown here stays up until success, commitError, onEmpty or onError dismisses
        // it.
        progressDialog.show();
        ApplyReturnGoodsEntity.Params params = new ApplyReturnGoodsEntity.Params();
        params.setBackReason(reasons.get(selectPosition).getBackReason());
        // The description is checked in trimmed form but sent as typed.
        params.setDescription(edit_content.getText().toString());
        params.setContactName(contactName);
        params.setContactPhone(contactPhone);
        params.setOrderNo(order_id);
        params.setProductCode(productCode);
        ArrayList<File> files = new ArrayList<>();
        for (PicChooseEntity entity : imgLists
        ) {
            // Only PICTURE entries become files, so the add tile is never uploaded; an empty list
            // is sent when no photos were attached.
            if (entity.getItemType() == PicChooseEntity.PICTURE) {
                files.add(new File(entity.getFile()));
            }
        }
        params.setImages(files);
        presenter.commit(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // New paths are appended after the existing entries, so the add tile stays at index 0
            // for the moment.
            List<String> paths = Matisse.obtainPathResult(data);
            for (String path : paths
            ) {
                PicChooseEntity entity = new PicChooseEntity(PicChooseEntity.PICTURE);
                entity.setFile(path);
                imgLists.add(entity);
            }
            // With the add tile plus three photos the size is 4, so index 0, the add tile, is
            // dropped and the grid shows only photos; the delete handler restores it.
            if (imgLists.size()>3){
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);
        }
    }
}
