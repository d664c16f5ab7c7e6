/*
 * Lets the user write feedback, add a contact string and attach up to nine pictures, then passes
 * them to the presenter. The pictures live in imgLists, which the grid adapter shares, and an ADD
 * cell sits at index 0 whenever fewer than nine pictures are chosen. Tapping the ADD cell runs the
 * camera permission flow and then the Matisse picker, and onActivityResult appends the picked
 * pictures. Tapping a picture opens a zoom preview, and the delete icon removes it. Submitting
 * checks both fields, shows the progress dialog and sends only the picture files, and the
 * presenter's callbacks then dismiss the dialog or finish the screen.
 */
package com.cymetor.lijiacheng.ui.me.setting.yjfk;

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
     * The most pictures one submission may carry; choosePhotos compares against it and asks
     * Matisse only for the slots still free.
     */
    private final int maxPic = 9;
    PicChooseAdapter adapter;
    /**
     * The adapter was built on this same list, so the activity changes it in place and then calls
     * setNewData to redraw the grid.
     */
    ArrayList<PicChooseEntity> imgLists;
    /**
     * Reused across previews and rebuilt from imgLists each time one opens.
     */
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    YjfkContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yjfk;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }


    @Override
    protected void initTitleBar() {
        setTitle("意见反馈");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // Binding must run before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The preview library loads its images through this loader, so it is set before any
        // preview can open.
        ZoomMediaLoader.getInstance().init(new LocalImageLoader());
        presenter = new YjfkPresenter(this, this);
        imgLists = new ArrayList<>();
        // item type 1 is the "add picture" cell, kept at index 0
        imgLists.add(new PicChooseEntity(PicChooseEntity.ADD));
        adapter = new PicChooseAdapter(imgLists, this);
        // The grid has three columns with a spacing of 10 from the decoration, and the ADD cell
        // takes the first slot.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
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
                        // The preview list leaves out the ADD cell, so when that cell is at index
                        // 0 the adapter position drops by one: tapping position 3 opens preview
                        // index 2. With nine pictures there is no ADD cell and the positions
                        // match.
                        openImageLook(imgLists.get(0).getItemType() == PicChooseEntity.ADD ? position - 1 : position);
                        break;
                    case R.id.imgV_delete:
                        imgLists.remove(position);
                        // If the list was full (nine pictures and no ADD cell), the deletion frees
                        // a slot, so the ADD cell goes back at the front.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 chars of the whole text on every change, so 42 characters
                // shows as 42/100.
                tv_textNumber.setText(edit_content.getText().toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
        // Both fields are trimmed, so input made only of whitespace counts as empty.
        String content = edit_content.getText().toString().trim();
        String contract = edit_contract.getText().toString().trim();
        // Content is checked before contact, and a failed check shows a toast and returns before
        // the dialog opens or any request is sent.
        if (content == null || content.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入您的建议");
            return;
        }

        if (contract == null || contract.isEmpty()) {
            ToastHelper.getInstance().showToast("请输入您的联系方式");
            return;
        }

        // The dialog stays up until hideAll dismisses it after an error or a non-200 response, or
        // until submitSuccess finishes the activity.
        progressDialog.show();
        ArrayList<File> files = new ArrayList<>();
        for (PicChooseEntity p : imgLists) {
            // Only PICTURE entries carry a path, so the ADD cell is skipped.
            if (p.getItemType() == PicChooseEntity.PICTURE) {
                files.add(new File(p.getFile()));
            }
        }
        presenter.submit(content, contract, files);
    }

    /**
     * The callbacks are registered on the base class before permissionCarmera runs. The second
     * callback passed to setListener opens the picker, and the other two do nothing.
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


    /**
     * Checked in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1001;

    private void choosePhotos() {
        // The picture count leaves out the ADD cell. ADD plus four pictures gives size 5 and a
        // chosenCount of 4, so Matisse may return up to 5 more.
        int chosenCount = imgLists.get(0).getItemType() == PicChooseEntity.ADD ? imgLists.size() - 1 : imgLists.size();
        if (chosenCount >= maxPic) {
            ToastHelper.getInstance().showToast("最多选择9张图片");
            return;
        }
        // The picker allows images only and numbers the selection. Camera captures go through the
        // FileProvider authority given, and thumbnails are scaled to 0.85 and drawn by
        // GlideImageEngine.
        Matisse.from(YjfkActivity.this)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the list untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            for (String s : mSelected) {
                PicChooseEntity entity = new PicChooseEntity(PicChooseEntity.PICTURE);
                entity.setFile(s);
                // New pictures are appended after the ADD cell and any earlier pictures.
                imgLists.add(entity);
            }
            // Nine pictures plus the ADD cell make size 10, so the ADD cell at index 0 is dropped
            // and the grid shows exactly nine pictures.
            if (imgLists.size() > 9) {
                imgLists.remove(0);
            }
            adapter.setNewData(imgLists);
        }
    }

    private void openImageLook(int pos) {
        if (imgLists == null || imgLists.isEmpty()) {
            return;
        }

        // Created on the first preview and cleared before each rebuild, so entries never pile up.
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }

        mThumbViewInfoList.clear();
        for (PicChooseEntity entity : imgLists) {
            if (entity.getItemType() == PicChooseEntity.ADD) {
                continue;
            }

            // The bounds stay an empty Rect, since no thumbnail position is measured here.
            Rect bounds = new Rect();
            MyThumbViewInfo info = new MyThumbViewInfo(entity.getFile());
            info.setBounds(bounds);
            mThumbViewInfoList.add(info);
        }

        // Opens at the picture index the caller computed, with a numeric page indicator and
        // dragging turned off.
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Closes the screen once the server has accepted the feedback.
     */
    @Override
    public void submitSuccess() {
        finish();
    }

    /**
     * Non-200 responses and transport errors both only dismiss the dialog, leaving the typed text
     * and the pictures in place for another try.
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
}
