/*
 * Screen for requesting the return of one product from an order. It reads order_id and productCode
 * from the launching Intent, loads return reasons through ApplyReturnGoodsPresenter, lets the user
 * attach up to three photos with Matisse and preview them, then validates the form and submits
 * ApplyReturnGoodsEntity.Params. imgLists is the state shared by the photo grid, the picker result
 * and the submit step. It holds PICTURE items plus, while fewer than three photos are chosen, one
 * ADD tile at index 0. The presenter's view callbacks dismiss the progress dialog.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

/**
 * 申请退货
 */

public class ApplyReturnGoodsActivity extends BaseFileSubmitActivity implements ApplyReturnGoodsContract.View {

    /**
     * onActivityResult uses this code to recognise the Matisse result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.tv_chooseReason)
    TextView tv_chooseReason;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_receiverName)        //联系人
    EditText edit_receiverName;
    @BindView(R.id.edit_receiverPhoneNumber) //联系电话
    EditText edit_receiverPhoneNumber;

    ApplyReturnGoodsPresenter presenter;

    /**
     * Set by showReason. commit and the picker dialog index into this list with selectPosition.
     */
    ArrayList<ApplyReturnGoodsEntity.Reason> reasons;
    /**
     * Starts as an empty array, so a tap on tv_chooseReason before any reasons have arrived sees
     * length 0 and fetches them with the dialog flag set.
     */
    String[] result = new String[0];

    PicChooseAdapter adapter;
    ArrayList<PicChooseEntity> imgLists;

    /**
     * Cap on attached photos. onActivityResult separately compares against the literal 3, where
     * the tile plus three photos makes a size of 4.
     */
    private final int maxPic = 3;
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    String order_id, productCode;
    /**
     * -1 means no reason has been picked; commit refuses to proceed while it is -1.
     */
    private int selectPosition = -1;

    /**
     * Both extras are read back in initTitleBar under the same keys.
     */
    public static void startActivity(Activity activity, String order_id,String productCode) {
        Intent intent = new Intent(activity, ApplyReturnGoodsActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("productCode", productCode);
        activity.startActivity(intent);
    }

    /**
     * Of the two callbacks passed to setListener, only the second does anything: it opens the
     * picker. The denied listener does nothing. In the code shown, choosePhotos is reached only
     * through this permission request.
     */
    @Override
    protected void initPermission() {

        this.setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                choosePhotos();
            }
        });

        this.setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        });

        this.permissionCarmera();

    }


    @Override
    protected void initTitleBar() {
        // Binding must happen before imgright is used on the next lines; otherwise the @BindView
        // fields are still null.
        ButterKnife.bind(this);

        setTitle("申请退货");
        imgright.setImageResource(R.mipmap.allready_evaluate_msg);
        imgright.setVisibility(View.VISIBLE);
        showLeftBtnAndOnBack();

        order_id = getIntent().getStringExtra("order_id");
        productCode = getIntent().getStringExtra("productCode");
        // Missing extras only trigger a toast. The screen stays open, and commit later sends
        // whatever order_id and productCode hold.
        if (order_id == null || order_id.isEmpty() || productCode == null || productCode.isEmpty() ){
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
        // Passing false prefetches the reasons at start without opening the picker dialog.
        presenter.getReason(false);
    }

    private void initChoosePhoto() {

        // The preview library needs its loader set before openImageLook calls GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());

        imgLists = new ArrayList<>();
        // The grid starts with only the ADD tile.
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));

        adapter = new PicChooseAdapter(imgLists, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgV_photo:
                        // The preview list skips the ADD tile, so while the tile is at index 0 the
                        // adapter position is shifted down by one. For example, in [tile, a, b],
                        // tapping b at position 2 opens preview index 1.
                        openImageLook(imgLists.get(0).getItemType() == PicChooseEntity.ADD ? position - 1 : position);
                        break;
                    case R.id.imgV_delete:
                        imgLists.remove(position);
                        // After deleting from a full list such as [a, b, c], the tile is inserted
                        // at the front, giving [tile, a, c].
                        if (imgLists.get(0).getItemType() != PicChooseEntity.ADD)
                            imgLists.add(0, new PicChooseEntity(PicChooseEntity.ADD));
                        adapter.setNewData(imgLists);
                        break;
                    case R.id.rll_content:
                        // Tapping the content area goes through the permission request, whose
                        // callback then calls choosePhotos.
                        initPermission();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Requests at most the remaining number of slots. For example, [tile, a] gives chosenCount 1
     * and maxSelectable 2. The chosen paths come back in onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void choosePhotos() {
        // This count leaves out the add tile when it is present.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? imgLists.size() - 1 : imgLists.size();
        // With three photos chosen, the tile is gone, so the count equals the list size of 3 and
        // only the toast appears.
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择3张图片");
        } else {
            Matisse.from(ApplyReturnGoodsActivity.this)
                    .choose(MimeType.ofImage()) //只显示图片
                    .capture(true)      //启动相机功能
                    .countable(true)    //显示数字顺序，而不是勾选图标
                    .maxSelectable(maxPic - chosenCount)    //最大选择图片数目
                    .captureStrategy(new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Rebuilds the preview list on every call, clearing the reused list so earlier entries do not
     * pile up. Only picture paths are added, each with an empty Rect because no thumbnail bounds
     * are measured here.
     */
    private void openImageLook(int position) {
        if (null != imgLists && !imgLists.isEmpty()) {
            if (mThumbViewInfoList == null)
                mThumbViewInfoList = new ArrayList<>();
            mThumbViewInfoList.clear();
            for (PicChooseEntity item : imgLists) {
                if (item.getItemType() == PicChooseEntity.ADD) continue;
                Rect bounds = new Rect();
                MyThumbViewInfo info = new MyThumbViewInfo(item.getFile());
                info.setBounds(bounds);
                mThumbViewInfoList.add(info);
            }
            GPreviewBuilder.from(this)
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setSingleShowType(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }

    }


    @Override
    public void success(String message) {
        // Dismisses the dialog, then opens the success screen with the server message; this
        // activity is not finished here.
        hideAll();
        ApplySuccessActivity.startActivity(ApplyReturnGoodsActivity.this, message);
    }

    @Override
    public void showReason(ArrayList<ApplyReturnGoodsEntity.Reason> reasons, boolean showDialog) {
        hideAll();
        this.reasons = reasons;
        // The array is rebuilt at the new size each time, so a fresh reason list fully replaces
        // the old one. showDialog is true only when the fetch came from a tap on the reason field.
        result = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            // showDialog maps the picked index back into reasons, so result must stay
            // index-aligned with reasons. Each reason fills exactly one entry.
            result[i] = reasons.get(i).getBackDesc();
        }
        if (showDialog)
            showDialog();
    }

    @Override
    public void commitError() {
        // Only the dialog is dismissed; the form fields and photos stay as they are, so the user
        // can submit again.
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
        progressDialog.dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_return_goods;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @OnClick({R.id.tv_chooseReason, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chooseReason:
                // 原因尚未加载时重新请求
                if (result != null && result.length > 0)
                    showDialog();
                else
                    presenter.getReason(true);
                break;
            case R.id.tv_commit:

                commit();

                break;
            default:
                break;
        }
    }

    /**
     * The sheet returns an index into result, which lines up with reasons. The same index sets the
     * label and is stored in selectPosition for commit.
     */
    private void showDialog() {
        DialogUtils.showActionSheetDialog(this, "请选择退货原因", result, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                tv_chooseReason.setText(reasons.get(position).getBackDesc());
                selectPosition = position;
            }
        });
    }

    private void commit() {

        // The checks run in this order: reason, description, contact name, phone. The first
        // failure shows a toast and returns before the progress dialog appears.
        String receiverName = edit_receiverName.getText().toString().trim();
        String receiverPhone = edit_receiverPhoneNumber.getText().toString().trim();

        if (selectPosition == -1) {
            ToastHelper.getInstance().showToast("请选择退货原因");
            return;
        }

        if (edit_content.getText().toString().trim() == null || edit_content.getText().toString().trim().isEmpty()) {
            ToastHelper.getInstance().showToast("请输入问题描述");
            return;
        }

        if (receiverName == null || receiverName.isEmpty()) {
            ToastHelper.getInstance().showToast("请填写联系人");
            return;
        }

        if (receiverPhone == null || receiverPhone.isEmpty()) {
            ToastHelper.getInstance().showToast("请填写联系电话");
            return;
        }

        // The dialog is shown only after every check passes; success, commitError, onError and
        // onEmpty all dismiss it.
        progressDialog.show();

        ApplyReturnGoodsEntity.Params params = new ApplyReturnGoodsEntity.Params();
        // The request sends the reason's backReason value, not the backDesc text shown to the
        // user.
        params.setBackReason(reasons.get(selectPosition).getBackReason());
        // The description is sent untrimmed, even though the check above used the trimmed text.
        params.setDescription(edit_content.getText().toString());
        params.setContactName(receiverName);  //真实退货联系人
        params.setContactPhone(receiverPhone); //真实联系电话
        params.setOrderNo(order_id);
        params.setProductCode(productCode);

        ArrayList<File> files = new ArrayList<>();
        // Only PICTURE entries become files and the ADD tile is skipped, so between zero and three
        // files are attached.
        for (PicChooseEntity entity : imgLists) {
            if (entity.getItemType() == PicChooseEntity.PICTURE)
                files.add(new File(entity.getFile()));
        }
        params.setImages(files);

        presenter.commit(params);
    }

    /**
     * 选完照片回调
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // This local list shadows the result field that holds the reason texts.
            List<String> result = Matisse.obtainPathResult(data);
            for (String s : result) {
                PicChooseEntity picture = new PicChooseEntity(PicChooseEntity.PICTURE);
                picture.setFile(s);
                imgLists.add(picture);
            }

            // New paths are appended after the existing items. When that brings the list to four
            // (tile plus three photos), index 0, which is the tile, is removed. For example,
            // [tile, a] plus [b, c] becomes [tile, a, b, c] and then [a, b, c].
            if (imgLists.size() > 3) {
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);
        }
    }

}
