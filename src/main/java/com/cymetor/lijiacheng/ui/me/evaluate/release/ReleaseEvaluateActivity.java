/*
 * Collects an evaluation for one product in an order and sends it through the presenter: three
 * star ratings, free text and up to nine images. The launch extras supply the order and product
 * ids, the goods picture, name and spec. imgLists is the shared state behind the picture grid, and
 * the add cell stays at index 0 while fewer than nine images are held. Picking runs from a grid
 * tap through the camera permission request to Matisse and back to onActivityResult. submit shows
 * the progress dialog, and both presenter outcomes dismiss it through hideAll.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.release;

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

    /**
     * Request code that ties the Matisse launch in choosePhotos to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;

    ReleaseEvaluateContract.Presenter presenter;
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
    MyRatingBar ratingBar_fwtd;   //服务态度
    @BindView(R.id.ratingBar_msxf)
    MyRatingBar ratingBar_msxf;   //描述相符
    @BindView(R.id.ratingBar_wlfw)
    MyRatingBar ratingBar_wlfw;   //物流服务

    PicChooseAdapter adapter;
    /**
     * Backing list shared with the adapter: the ADD cell leads whenever fewer than maxPic pictures
     * are held, and pictures follow in the order they were picked.
     */
    ArrayList<PicChooseEntity> imgLists;
    /**
     * Rebuilt from imgLists on every preview and reused between previews.
     */
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    String orderId;
    String productId;
    String goodsPic;
    String goodsName;
    String sepcValue;

    /**
     * Used only as the denominator of the counter label, as in 12/100.
     */
    private final int maxNum = 100;
    /**
     * Picture cap: choosePhotos limits each pick to the room left, and onActivityResult drops the
     * add cell once the grid holds more than this many items.
     */
    private final int maxPic = 9;

    /**
     * Created in initTitleBar with the order, product and spec, then completed in submit with
     * text, images and scores; a repeated submit reuses the same instance.
     */
    ReleaseEvaluateEntity releaseEvaluateEntity;

    /**
     * Packs the extras under the keys initTitleBar reads back; an empty productId or orderId makes
     * the screen show a toast and close.
     */
    public static void startActivity(Activity activity, String goodsPic, String goodsName, String productId, String orderId, String sepcValue) {
        Intent intent = new Intent(activity, ReleaseEvaluateActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsPic", goodsPic);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("sepcValue", sepcValue);
        activity.startActivity(intent);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_release_evaluate;
    }

    @Override
    protected void initTitleBar() {
        // Binding fills the @BindView fields, so initViews, which reads them, depends on this
        // having run first.
        ButterKnife.bind(this);
        setTitle("发布评价");
        showLeftBtnAndOnBack();

        productId = getIntent().getStringExtra("productId");
        orderId = getIntent().getStringExtra("orderId");
        goodsPic = getIntent().getStringExtra("goodsPic");
        goodsName = getIntent().getStringExtra("goodsName");
        sepcValue = getIntent().getStringExtra("sepcValue");

        // A missing id shows a toast and calls finish(), which does not return, so the entity
        // below is still built.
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

        // Sets the image loader that the GPreviewBuilder preview uses before any preview opens.
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());
        // The presenter gets this activity both as the request context and as the view that
        // receives the result.
        presenter = new ReleaseEvaluatePresenter(this, this);

        // item type 1 is the "add picture" cell, type 2 a chosen image
        imgLists = new ArrayList<>();
        // The grid opens with only the add cell as its single tap target.
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));
        adapter = new PicChooseAdapter(imgLists, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {

                //删除
                case R.id.imgV_delete:
                    // The tapped item is removed; if the grid was full, the add cell is restored
                    // at index 0: 9 pictures and no add cell become 8 pictures plus the add cell.
                    imgLists.remove(position);
                    if (imgLists.get(0).getItemType() != PicChooseEntity.ADD) {
                        imgLists.add(0, new PicChooseEntity(PicChooseEntity.ADD));
                    }
                    adapter.setNewData(imgLists);
                    break;

                //查看大图
                case R.id.imgV_photo:
                    // The preview list skips the add cell, so when it leads the grid the index
                    // shifts down by one: grid position 3 opens image 2.
                    openImageLook((imgLists.get(0).getItemType() == PicChooseEntity.ADD) ? position - 1 : position);
                    break;

                //添加图片
                case R.id.rll_content:
                    // The camera permission is requested first, and choosePhotos runs from its
                    // granted callback.
                    initPermission();
                    break;
            }
        });

        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the full current text, so the label always shows its total length.
                String content = edit_content.getText().toString();
                tv_textNumber.setText(content.length() + "/" + maxNum);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void choosePhotos() {
        // Excludes the add cell from the count: the add cell plus 4 pictures gives a size of 5 and
        // a count of 4, so Matisse allows 5 more.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? imgLists.size() - 1 : imgLists.size();
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择" + maxPic + "张图片");
        } else {
            // capture(true) adds a camera cell whose shots are stored through the given
            // FileProvider authority, and maxSelectable is the room left under maxPic.
            Matisse.from(ReleaseEvaluateActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .countable(true)
                    .maxSelectable(maxPic - chosenCount)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.cymetor.lijiacheng.fileprovider"))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    private void openImageLook(int currentIndex) {
        if (imgLists != null && !imgLists.isEmpty()) {
            if (mThumbViewInfoList == null) {
                mThumbViewInfoList = new ArrayList<>();
            }
            mThumbViewInfoList.clear();
            for (PicChooseEntity showPicEntity : imgLists) {
                if (showPicEntity.getItemType() == PicChooseEntity.ADD) {
                    continue;
                }
                // Each preview entry gets an empty Rect instead of bounds measured from its grid
                // cell.
                Rect bounds = new Rect();
                MyThumbViewInfo myThumbViewInfo = new MyThumbViewInfo(showPicEntity.getFile());
                myThumbViewInfo.setBounds(bounds);
                mThumbViewInfoList.add(myThumbViewInfo);
            }
            // currentIndex has to index this list, which leaves out the add cell.
            GPreviewBuilder.from(this)
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(currentIndex)
                    .setSingleFling(true)
                    .setSingleShowType(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }

    @Override
    public void onEmpty() {
        // Like onError, this only dismisses the progress dialog.
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        // Dismisses the dialog shown in submit; the presenter reaches this through onError or
        // evaluateSuccess.
        progressDialog.dismiss();
    }

    @Override
    protected void initPermission() {
        // Only the second callback does anything: it opens the picker. The first callback and the
        // denied listener are empty.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // New paths go after the existing items, so the add cell stays first.
            List<String> images = Matisse.obtainPathResult(data);
            for (String url : images) {
                PicChooseEntity picChooseEntity = new PicChooseEntity(PicChooseEntity.PICTURE);
                picChooseEntity.setFile(url);
                imgLists.add(picChooseEntity);
            }
            // The cap on each pick keeps the size at most 10 here: 8 pictures plus the add cell is
            // 9, one more pick makes 10, and removing index 0 drops the add cell to leave 9
            // pictures.
            if (imgLists.size() > maxPic) {
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);
        }
    }

    @Override
    public void evaluateSuccess() {
        hideAll();
        // Posts event 1008 on the event bus before the screen closes, so its subscribers can
        // react.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        ToastHelper.getInstance().showToast("评价成功");
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = edit_content.getText().toString().trim();

        // The service attitude bar feeds kfScore, the description match bar productScore and the
        // logistics bar wlScore.
        float fwtdScore = ratingBar_fwtd.getmSelectedNumber();
        float msxfScore = ratingBar_msxf.getmSelectedNumber();
        float wlfwScore = ratingBar_wlfw.getmSelectedNumber();

        // Shown before the request starts; it is dismissed only through hideAll.
        progressDialog.show();

        ArrayList<File> files = new ArrayList<>();
        // Only PICTURE items become files, so an empty grid sends an empty list.
        for (PicChooseEntity picChooseEntity : imgLists) {
            if (picChooseEntity.getItemType() == PicChooseEntity.PICTURE) {
                File file = new File(picChooseEntity.getFile());
                files.add(file);
            }
        }

        releaseEvaluateEntity.setContent(content);
        releaseEvaluateEntity.setImgFile(files);
        // ifNiming is always sent as "0"; the screen has no control for it.
        releaseEvaluateEntity.setIfNiming("0");
        releaseEvaluateEntity.setKfScore(fwtdScore);
        releaseEvaluateEntity.setProductScore(msxfScore);
        releaseEvaluateEntity.setWlScore(wlfwScore);

        // The result arrives later through evaluateSuccess or onError.
        presenter.evaluate(releaseEvaluateEntity);
    }
}
