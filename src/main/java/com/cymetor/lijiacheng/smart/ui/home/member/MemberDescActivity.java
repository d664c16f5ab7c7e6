/*
 * Package detail screen. It reads a package code from the launching Intent and builds a list
 * adapter. It asks the presenter for data, which calls back into showData to fill the header and
 * goods list. onEmpty, onError and hideAll switch between the loading and error panels. Clicks on
 * the share icon and buy button are routed through onViewClicked.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

/**
 * 套餐详情
 */
public class MemberDescActivity extends BaseFileSubmitActivity implements MemberDescContract.View {

    /**
     * These fields are filled by ButterKnife.bind in initTitleBar and must not be touched before
     * it runs.
     */
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgright)
    ImageView imgright;

    MemberDescAdapter memberDescAdapter;

    /**
     * 套餐id
     */
    private String memberCode;

    /**
     * Created in initViews. Every data request goes through it, and it reports back through the
     * View methods below.
     */
    MemberDescContract.Presenter presenter;

    /**
     * 统一实体
     */
    MemberDescEntity memberDescEntity;

    /**
     * The code travels under the "memberCode" extra, which initTitleBar reads back with the same
     * key.
     */
    public static void startActivity(Activity activity, String memberCode) {
        Intent intent = new Intent(activity, MemberDescActivity.class);
        intent.putExtra("memberCode", memberCode);
        activity.startActivity(intent);
    }

    /**
     * Both permission callbacks and the denial callback are empty, so granting or refusing access
     * has no visible effect here.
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
            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
                // 拒绝授权
            }
        });
    }

    /**
     * Binding must come first because the next lines already use imgright. finish() only schedules
     * the close and does not return, so the code continues past an empty memberCode.
     */
    @Override
    protected void initTitleBar() {

        ButterKnife.bind(this);
        setTitle("套餐详情");
        showLeftBtnAndOnBack();
        imgright.setImageResource(R.mipmap.btn_webview_share);
        imgright.setVisibility(View.VISIBLE);
        memberCode = getIntent().getStringExtra("memberCode");
        if (TextUtils.isEmpty(memberCode)) {
            ToastHelper.getInstance().showToast("参数错误");
            finish();
        }
    }

    /**
     * Views and the presenter are set up before permissions, so the list exists by the time data
     * arrives.
     */
    @Override
    protected void processLogic() {

        initViews();
        initPermission();
    }

    /**
     * The adapter is bound before getData is called. MemberDescPresenter calls showData
     * synchronously, and showData writes straight into memberDescAdapter.
     */
    private void initViews() {


        presenter = new MemberDescPresenter(this, this);

        memberDescAdapter = new MemberDescAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberDescAdapter.bindToRecyclerView(recyclerView);
        memberDescAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastHelper.getInstance().showToast("点击了"+position);
            }
        });

        // 获取数据
        presenter.getData(memberCode);
    }

    /**
     * The name, tip and cover image are fixed values. Only the goods list comes from
     * memberDescEntity, replacing whatever the adapter held.
     */
    private void loadData() {
        tv_goodsName.setText("288元金牌VIP套餐");
        tv_tip.setText("购买该套餐后获得套餐内所有商品并获得金牌VIP身份");
        XImage.loadSimple(imgV_photo,"https://cdn.example/photo/member_cover.jpg");
        // 更新商品列表
        memberDescAdapter.setNewData(memberDescEntity.getGoodsEntities());
    }


    /**
     * Both status panels are hidden first so the loaded content is visible. Then the entity is
     * stored before loadData reads it.
     */
    @Override
    public void showData(MemberDescEntity memberDescEntity) {
        hideAll();
        this.memberDescEntity = memberDescEntity;
        // 加载数据
        loadData();
    }

    @OnClick({R.id.imgright, R.id.tv_buyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgright:
                ToastHelper.getInstance().showToast("图片分享");
                // After the toast, the share icon hands off to the base class's
                // permissionDownLoad. The buy button only shows a toast.
                permissionDownLoad();
                break;
            case R.id.tv_buyNow:
                ToastHelper.getInstance().showToast("立即购买");
                break;
            default:
                break;
        }
    }

    /**
     * An empty result closes the screen instead of showing an empty list.
     */
    @Override
    public void onEmpty() {
        hideAll();
        ToastHelper.getInstance().showToast("套餐不存在");
        finish();
    }

    /**
     * The error panel replaces the progress panel. Neither panel is reset until hideAll runs.
     */
    @Override
    public void onError() {
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_netError.setVisibility(View.GONE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_desc;
    }

    /**
     * Returns 0 for the base class's immersion back id.
     */
    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}
