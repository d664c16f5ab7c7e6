/*
 * Builds a form screen where the user types a message, enters a contact string and picks up to
 * nine images, then hands them to the presenter for upload. imgLists backs the three-column grid
 * adapter and every handler shares it: it holds picture entries plus one add tile, kept at index 0
 * while fewer than nine pictures are held. Tapping the add tile goes through initPermission to
 * choosePhotos, which opens Matisse, and the picked paths are appended in onActivityResult.
 * Submitting checks the two fields, shows progressDialog and calls presenter.submit, whose outcome
 * arrives in submitSuccess, onEmpty or onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.yjfk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.cymetor.lijiacheng.utils.GlideImageEngine;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YjfkActivity extends BaseFileSubmitActivity implements YjfkContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tv_textNumber)
    TextView tv_textNumber;
    @BindView(R.id.edit_contract)
    EditText edit_contract;

    private final int maxNum = 100;
    /**
     * Caps the pictures in imgLists; choosePhotos and onActivityResult both rely on this bound
     * together with the single add tile.
     */
    private final int maxPic = 9;

    /**
     * Ties the Matisse request in choosePhotos to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;
    PicChooseAdapter adapter;
    ArrayList<PicChooseEntity> imgLists;

    YjfkContract.Presenter presenter;

    @Override
    protected void initTitleBar() {
        setTitle("意见反馈");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yjfk;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        // Views must be bound before initViews runs, because it touches every bound field.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The preview library needs its image loader registered before openImageLook starts a
        // preview.
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());

        presenter = new YjfkPresenter(this, this);

        imgLists = new ArrayList<PicChooseEntity>();
        // The list starts with only the add tile, so the grid first shows a single cell.
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));
        adapter = new PicChooseAdapter(imgLists, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.imgV_photo://展示
                        // The preview data skips the add tile, so while the tile sits at index 0
                        // the tapped position is shifted down by one; tapping position 2 opens
                        // preview index 1.
                        openImageLook(imgLists.get(0).getItemType() == PicChooseEntity.ADD ? position - 1 : position);
                        break;
                    case R.id.rll_content:
                        // The add tile starts the permission flow rather than opening the picker
                        // directly.
                        initPermission();
                        break;
                    case R.id.imgV_delete:
                        // Removing a picture frees a slot, so the add tile is restored below if it
                        // was dropped when nine pictures were held.
                        imgLists.remove(position);
                        if (imgLists.get(0).getItemType() != PicChooseEntity.ADD) {
                            // the "add" entry always sits at the front of the list
                            imgLists.add(0, new PicChooseEntity(PicChooseEntity.ADD));
                        }
                        baseAdapter.setNewData(imgLists);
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

                // Reads the whole field on each change; for example, 37 characters show as 37/100.
                tv_textNumber.setText(edit_content.getText().toString().length() + "/" + maxNum);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void choosePhotos() {//获取相册
        // The count leaves out the add tile when present.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? imgLists.size() - 1 : imgLists.size();
        // Once nine pictures are held, a toast is shown instead of opening the picker.
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择" + maxPic + "张图片");
            return;
        } else {
            // Only the remaining slots may be chosen: with the add tile and four pictures,
            // chosenCount is 4 and maxSelectable is 5.
            Matisse.from(this)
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

    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    /**
     * i indexes the picture-only list built below, not the adapter position.
     */
    private void openImageLook(int i) {
        if (imgLists == null || imgLists.isEmpty()) return;
        if (mThumbViewInfoList == null)
            mThumbViewInfoList = new ArrayList<MyThumbViewInfo>();
        // Rebuilt from imgLists on every call so that deletions and new picks are reflected.
        mThumbViewInfoList.clear();
        for (PicChooseEntity bean : imgLists) {
            if (bean.getItemType() == PicChooseEntity.ADD) continue;
            Rect bounds = new Rect();
            MyThumbViewInfo info = new MyThumbViewInfo(bean.getFile());
            info.setBounds(bounds);
            mThumbViewInfoList.add(info);
        }
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(i)//设置选中的图片索引
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setSingleShowType(false)
                .setDrag(false) //是否开启拖拽退出
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .start();//启动
    }


    @Override
    public void submitSuccess() {
        finish();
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
        // onEmpty and onError both call this, so a rejected or failed submit closes the progress
        // dialog opened in commit.
        progressDialog.dismiss();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                commit();
                break;
        }
    }

    private void commit() {
        // Trimmed, so text made only of spaces counts as empty and blocks submission.
        String content = edit_content.getText().toString().trim();
        String contact = edit_contract.getText().toString().trim();

        if (content == null || content.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入您的建议");
            return;
        }

        if (contact == null || contact.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入您的联系方式");
            return;
        }

        // Shown only after both checks pass; hideAll closes it when the presenter reports a
        // failure.
        progressDialog.show();

        ArrayList<File> files = new ArrayList<>();
        // Only PICTURE entries become files, which leaves out the add tile; with no pictures an
        // empty list is sent.
        for (PicChooseEntity entity : imgLists) {
            if (entity.getItemType() == PicChooseEntity.PICTURE) {
                files.add(new File(entity.getFile()));
            }
        }

        presenter.submit(content, contact, files);
    }

    @Override
    protected void initPermission() {
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                // The picker is opened from the second callback passed to setListener.
                choosePhotos();
            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        });
        // The listeners are set first so they are in place for whatever result this base-class
        // call reports.
        permissionCarmera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {//接收相册返回
            List<String> filePaths = Matisse.obtainPathResult(data);
            for (String s : filePaths) {
                PicChooseEntity entity = new PicChooseEntity(PicChooseEntity.PICTURE);
                entity.setFile(s);
                imgLists.add(entity);
            }
            // Nine pictures plus the add tile make ten entries; index 0 holds the add tile then,
            // so removing it hides the add cell at the limit.
            if (imgLists.size() > 9) {
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);

        }
    }
}
