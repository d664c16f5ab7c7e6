/*
 * Lets a buyer review one ordered product with text, three star ratings and up to nine photos,
 * then sends the review through the presenter. The caller puts the order and product data into the
 * intent, and initTitleBar reads it into a ReleaseEvaluateEntity. initViews builds a three-column
 * photo grid whose backing list imgLists keeps an add tile at index 0 until nine photos are
 * chosen. Tapping the tile goes through the camera permission to the Matisse picker, and
 * onActivityResult appends its result. submit fills the entity, shows the progress dialog and
 * passes the entity to the presenter, whose callbacks come back here to dismiss the dialog.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.release;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cymetor.lijiacheng.custom.views.MyRatingBar;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GlideImageEngine;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ReleaseEvaluateActivity extends BaseFileSubmitActivity implements ReleaseEvaluateContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_textNumber)
    TextView tv_textNumber;
    @BindView(R.id.ratingBar_fwtd)
    MyRatingBar ratingBar_fwtd;
    @BindView(R.id.ratingBar_msxf)
    MyRatingBar ratingBar_msxf;
    @BindView(R.id.ratingBar_wlfw)
    MyRatingBar ratingBar_wlfw;


    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;
    /**
     * Only used as the divisor in the character counter, e.g. "12/100"; nothing here cuts the text
     * at this length.
     */
    private final int maxNum = 100;
    /**
     * Photo cap used by choosePhotos; onActivityResult uses the literal 9 for the same limit.
     */
    private final int maxPic = 9;
    PicChooseAdapter adapter;
    /**
     * Backing list shared with the adapter and edited in place; it holds ADD and PICTURE items,
     * and the ADD item only ever sits at index 0.
     */
    ArrayList<PicChooseEntity> imgLists;
    String productId, orderId, goodsPic, goodsName, sepcValue;
    /**
     * Built once in initTitleBar with the order fields, then filled again with the form values on
     * every submit.
     */
    ReleaseEvaluateEntity releaseEvaluateEntity;
    ReleaseEvaluateContract.Presenter presenter;

    /**
     * Opens the screen from an activity; the extra keys here must match the ones initTitleBar
     * reads back.
     */
    public static void startActivity(Activity context, String goodsPic, String goodsName, String productId, String orderId, String sepcValue) {
        Intent intent = new Intent(context, ReleaseEvaluateActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsPic", goodsPic);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("sepcValue", sepcValue);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        // Binds the annotated views; initViews uses them, so this must run before it.
        ButterKnife.bind(this);
        setTitle("发布评价");
        showLeftBtnAndOnBack();
        productId = getIntent().getStringExtra("productId");
        orderId = getIntent().getStringExtra("orderId");
        goodsPic = getIntent().getStringExtra("goodsPic");
        goodsName = getIntent().getStringExtra("goodsName");
        sepcValue = getIntent().getStringExtra("sepcValue");
        // A missing product or order id shows a toast and closes the screen; finish only queues
        // the close, so the entity below is still built.
        if (productId == null || productId.isEmpty() || orderId == null || orderId.isEmpty()) {
            ToastHelper.getInstance().showToast("参数错误,请重试!");
            finish();
        }
        releaseEvaluateEntity = new ReleaseEvaluateEntity();
        releaseEvaluateEntity.setOrderNo(orderId);
        releaseEvaluateEntity.setProductCode(productId);
        releaseEvaluateEntity.setSpecValues(sepcValue);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        XImage.loadRoundImage(5, imgV_goodsPic, goodsPic, RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(goodsName);
        // Registers the loader that the GPreviewBuilder viewer uses to show local files;
        // openImageLook depends on it.
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());
        presenter = new ReleaseEvaluatePresenter(ReleaseEvaluateActivity.this, this);
        imgLists = new ArrayList<>();
        // The list starts with only the add tile, so the grid shows a single cell before any photo
        // is chosen.
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));
        adapter = new PicChooseAdapter(imgLists, ReleaseEvaluateActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(ReleaseEvaluateActivity.this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rll_content:
                        initPermission();
                        break;
                    case R.id.imgV_photo:
                        // Converts a grid position into an index in the viewer list, which skips
                        // the add tile: with [ADD, p1, p2], tapping p2 at position 2 opens index
                        // 1; once the tile is gone the two numbers match.
                        openImageLook(imgLists.get(0).getItemType() == PicChooseEntity.ADD ? position - 1 : position);
                        break;
                    case R.id.imgV_delete:
                        // Removes the tapped photo; the adapter is then refreshed with the same
                        // list object.
                        imgLists.remove(position);
                        // the add-picture item always sits at the head of the list
                        if (imgLists.get(0).getItemType() != PicChooseEntity.ADD) {
                            imgLists.add(0, new PicChooseEntity(PicChooseEntity.ADD));
                        }
                        adapter.setNewData(imgLists);
                        break;
                }
            }
        });
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Refreshes the counter on every edit, using the full text length of the field.
                tv_textNumber.setText(edit_content.getText().toString().length() + "/" + maxNum);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Opens the Matisse picker and allows only as many new images as the cap leaves; camera
     * capture writes through the named file provider.
     */
    private void choosePhotos() {
        // Only photos count; the add tile is left out.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? (imgLists.size() - 1) : imgLists.size();
        // Example: [ADD, p1..p4] gives 4 chosen, so the picker allows 5 more; with nine photos the
        // tile is gone, the count is 9 and only the toast shows.
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择" + maxPic + "张图片");
        } else {
            Matisse.from(this).choose(MimeType.ofImage()).capture(true).countable(true).maxSelectable(maxPic - chosenCount)
                    .captureStrategy(new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine()).forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Reused each time the viewer opens; it is cleared and refilled so that it mirrors imgLists.
     */
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    //打开图片查看器
    private void openImageLook(int position) {
        // Builds the viewer list from the photo items only, in grid order, each with an empty
        // bounds rect, then opens the viewer at the given index with a numeric indicator.
        if (imgLists != null && !imgLists.isEmpty()) {
            if (mThumbViewInfoList == null) {
                mThumbViewInfoList = new ArrayList<>();
            }
            mThumbViewInfoList.clear();
            for (int i = 0; i < (imgLists.size()); i++) {
                if (imgLists.get(i).getItemType() == PicChooseEntity.ADD) {
                    continue;
                }
                Rect bounds = new Rect();
                MyThumbViewInfo info = new MyThumbViewInfo(imgLists.get(i).getFile());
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

    /**
     * Both failure outcomes of a request only close the progress dialog that submit showed, and
     * the form keeps what was entered.
     */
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

    /**
     * Sets the permission callbacks before permissionCarmera starts the request; only the second
     * callback does anything, opening the picker, while the first one and the denied one are
     * empty.
     */
    @Override
    protected void initPermission() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Appends each returned path as a PICTURE item after the existing ones; a cancelled pick
        // or a different request code changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            //添加照片到集合
            List<String> mResults = Matisse.obtainPathResult(data);
            for (String s : mResults) {
                PicChooseEntity newPicEntity = new PicChooseEntity(PicChooseEntity.PICTURE);
                newPicEntity.setFile(s);
                imgLists.add(newPicEntity);
            }
            // Once the list passes nine items, the head, normally the add tile, is dropped: [ADD,
            // p1..p4] plus 5 picks gives 10 items, and removing index 0 leaves nine photos and no
            // tile.
            if (imgLists.size() > 9) {
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);
        }
    }


    @Override
    public void evaluateSuccess() {
        hideAll();
        // Posts an EventBus message with code 1008 before the screen closes.
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        ToastHelper.getInstance().showToast("评价成功");
        finish();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Reads the form into the shared entity and sends it; the dialog shown here is dismissed by
     * hideAll from whichever presenter callback arrives.
     */
    private void submit() {
        String content = edit_content.getText().toString().trim();
        float fwtd_score = ratingBar_fwtd.getmSelectedNumber();
        float msxf_score = ratingBar_msxf.getmSelectedNumber();
        float wlfw_score = ratingBar_wlfw.getmSelectedNumber();
        progressDialog.show();
        ArrayList<File> files = new ArrayList<>();
        // Only PICTURE items become files, so the add tile never reaches the upload; with no
        // photos an empty list is sent.
        for (PicChooseEntity entity : imgLists) {
            if (entity.getItemType() == PicChooseEntity.PICTURE) {
                File file = new File(entity.getFile());
                files.add(file);
            }
        }
        releaseEvaluateEntity.setContent(content);
        releaseEvaluateEntity.setImgFile(files);
        // The anonymity flag is always the string "0" here.
        releaseEvaluateEntity.setIfNiming("0");
        // The rating bars map as follows: fwtd goes to kfScore, msxf to productScore and wlfw to
        // wlScore.
        releaseEvaluateEntity.setKfScore(fwtd_score);
        releaseEvaluateEntity.setProductScore(msxf_score);
        releaseEvaluateEntity.setWlScore(wlfw_score);

        presenter.evaluate(releaseEvaluateEntity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_release_evaluate;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}
