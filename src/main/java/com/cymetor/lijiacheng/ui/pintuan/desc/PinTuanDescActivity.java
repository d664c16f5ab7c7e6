/*
 * Shows the detail screen for one activity identified by an activeDetailId extra: a
 * pull-to-refresh, started automatically, asks the presenter for the detail and fills two
 * five-column invite grids plus a product summary from the returned entity. At the same time it
 * prefetches share content quietly. Tapping the invite button opens the share dialog, or fetches
 * the share content with show=true if it has not arrived yet. Presenter results come back through
 * the contract View methods, and hideAll ends the refresh and hides the progress and error
 * overlays before each result is shown.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.custom.dialog.PinTuanDescShareDialog;
import com.cymetor.lijiacheng.entity.ShareInfoEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PinTuanDescActivity extends BaseActivity implements PinTuanDescContract.View {

    /**
     * Builds the only entry intent; the id travels as the "activeDetailId" extra, which
     * initTitleBar reads back under the same key, so both strings must match.
     */
    public static void startActivity(Activity mActivity, String activeDetailId) {
        Intent intent = new Intent(mActivity, PinTuanDescActivity.class);
        intent.putExtra("activeDetailId", activeDetailId);
        mActivity.startActivity(intent);
    }

    /**
     * Read once in initTitleBar and passed unchanged to every presenter request.
     */
    String activeDetailId;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_pre)
    RecyclerView recycler_pre;
    @BindView(R.id.recycler_next)
    RecyclerView recycler_next;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_goodsNum)
    TextView tv_goodsNum;
    @BindView(R.id.tv_goodsDesc)
    TextView tv_goodsDesc;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrice;
    @BindView(R.id.ll_pre)
    LinearLayout ll_pre;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    PinTuanDescContract.Presenter presenter;
    /**
     * These lists are the ones the adapters hold; addWh and setData mutate them in place and hand
     * the same instances back through setNewData.
     */
    ArrayList<PinTuanDescEntity.Invite> preEntities;
    PinTuanDescInviteAdapter invitePreAdapter;
    ArrayList<PinTuanDescEntity.Invite> nexEntities;
    PinTuanDescInviteAdapter inviteNextAdapter;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("拼团详情");
        showLeftBtnAndOnBack();
        activeDetailId = getIntent().getStringExtra("activeDetailId");
        if (activeDetailId == null || activeDetailId.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
        initDialog();
    }

    /**
     * Last detail received from the presenter; setData reads it, so it must be assigned before
     * setData runs, as showData does.
     */
    PinTuanDescEntity pinTuanDescEntity;

    /**
     * Creates the presenter before anything can call it, then wires each list to its adapter and
     * grid before the first refresh fires.
     */
    private void initViews() {
        presenter = new PinTuanDescPresenter(this, this);
        preEntities = new ArrayList<>();
        invitePreAdapter = new PinTuanDescInviteAdapter(preEntities, this);
        // The grid uses five columns, and the adapter's cell width also divides by 5, so these
        // numbers have to change together.
        recycler_pre.setLayoutManager(new GridLayoutManager(this, 5));
        recycler_pre.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(20, 5));
        invitePreAdapter.bindToRecyclerView(recycler_pre);

        nexEntities = new ArrayList<>();
        inviteNextAdapter = new PinTuanDescInviteAdapter(nexEntities, this);
        recycler_next.setLayoutManager(new GridLayoutManager(this, 5));
        recycler_next.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(20, 5));
        inviteNextAdapter.bindToRecyclerView(recycler_next);
        // Seeds both lists with the placeholder item so the grids are not empty before the first
        // response.
        addWh();
        // Load-more is disabled, so only pull-to-refresh is used; autoRefresh(100) starts a
        // refresh after a 100 ms delay, which runs onRefresh and so issues the first data request.
        smartRefreshLayout.setFooterHeight(-1).setEnableLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).autoRefresh(100);
    }

    /**
     * shareInfoEntity stays null until showShareDialog arrives; the share methods and the invite
     * button test it to decide whether content is ready.
     */
    PinTuanDescShareDialog shareDialog;
    ShareInfoEntity shareInfoEntity;

    /**
     * Also starts a silent prefetch (show=false) so a later tap on the invite button can open the
     * dialog at once.
     */
    private void initDialog() {
        shareDialog = new PinTuanDescShareDialog(this, new PinTuanDescShareDialog.OnClickListener() {
            @Override
            public void onViewClicked(PinTuanDescShareDialog.Type type) {
                switch (type) {
                    case TYPE_WECHAT:
                        shareWechat();//微信分享
                        break;
                    case TYPE_PYQ:
                        shareWechatMoments();//朋友圈
                        break;
                    case TYPE_QQ:
                        shareQQ();
                        break;
                    case TYPE_QQKJ:
                        shareQZone();
                        break;
                    case TYPE_SCZP:
                        ToastHelper.getInstance().showToast("选择生成图片");
                        break;
                    case TYPE_LJ:
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(),PinTuanDescActivity.this);
                        break;
                }
            }
        });
        presenter.getShareContent(activeDetailId, false);
    }

    /**
     * 微信聊天
     */
    private void shareWechat() {
        // Each share method does nothing while share content has not loaded; the last argument to
        // ShareUtils is passed as null.
        if (shareInfoEntity != null)
            ShareUtils.getInstance().shareWeChatWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
    }


    /**
     * 朋友圈
     */
    private void shareWechatMoments() {
        if (shareInfoEntity != null)
            ShareUtils.getInstance().shareWeChatMomentsWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
    }

    /**
     * QQ联系人
     */
    private void shareQQ() {
        if (shareInfoEntity != null)
            ShareUtils.getInstance().shareQQWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
    }

    /**
     * QQ空间
     */
    private void shareQZone() {
        if (shareInfoEntity != null)
            ShareUtils.getInstance().shareQZoneWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
    }

    /**
     * Copies the server share fields into a fresh ShareInfoEntity, mapping url to titleUrl and
     * description to text; each call replaces the previous object.
     */
    private void setShareDialogData(GoodsDescEntity.ShareEntity data) {
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(data.getUrl());
        shareInfoEntity.setTitle(data.getTitle());
        shareInfoEntity.setImageUrl(data.getImageUrl());
        shareInfoEntity.setText(data.getDescription());
        shareInfoEntity.setMimePath(data.getMimePath());
    }

    private void getData() {
        presenter.getData(activeDetailId);
    }

    /**
     * addWh empties both lists first, so each refresh rebuilds them instead of appending to old
     * data.
     */
    private void setData() {
        addWh();
        if (pinTuanDescEntity.getUpGroup() != null && pinTuanDescEntity.getUpGroup().size() > 0) {
            ll_pre.setVisibility(View.VISIBLE);
            // Inserting at index 0 keeps the placeholder last: an upGroup of 3 members gives a
            // list of 4, with the placeholder in the fourth slot. A section with no members is
            // hidden, and its list keeps only the placeholder.
            preEntities.addAll(0, pinTuanDescEntity.getUpGroup());
            invitePreAdapter.setNewData(preEntities);
        } else {
            ll_pre.setVisibility(View.GONE);
        }
        if (pinTuanDescEntity.getMyGroup() != null && pinTuanDescEntity.getMyGroup().size() > 0) {
            ll_next.setVisibility(View.VISIBLE);
            nexEntities.addAll(0, pinTuanDescEntity.getMyGroup());
            inviteNextAdapter.setNewData(nexEntities);
        } else {
            ll_next.setVisibility(View.GONE);
        }

        // Product fields are filled only when productDetail is present; otherwise the views keep
        // their previous text. Count 2 and price 9.9 would show as "x2" and "¥9.9".
        if (pinTuanDescEntity.getProductDetail() != null) {
            XImage.loadRoundImage(5, imgV_goodsPic, pinTuanDescEntity.getProductDetail().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsName.setText(pinTuanDescEntity.getProductDetail().getProductName());
            tv_goodsDesc.setText(pinTuanDescEntity.getProductDetail().getSpecValues());
            tv_goodsNum.setText("x" + pinTuanDescEntity.getProductDetail().getCount());
            tv_goodsPrice.setText("¥" + pinTuanDescEntity.getProductDetail().getPrice());
        }
    }

    /**
     * Both lists receive the same Invite instance, typed TYPE_WH, which the adapter draws with its
     * own layout.
     */
    private void addWh() {
        preEntities.clear();
        nexEntities.clear();
        PinTuanDescEntity.Invite invite = new PinTuanDescEntity.Invite();
        invite.setType(PinTuanDescEntity.Invite.TYPE_WH);
        preEntities.add(invite);
        nexEntities.add(invite);
    }


    /**
     * With share content loaded the dialog opens directly; otherwise a progress dialog shows and
     * the request is repeated with show=true, and showShareDialog or getShareDialogError later
     * dismisses it.
     */
    @OnClick({R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                if (shareInfoEntity != null)
                    shareDialog.show();
                else {
                    progressDialog.show();
                    presenter.getShareContent(activeDetailId, true);
                }
                break;
        }
    }

    /**
     * Clears the refresh state and overlays before rendering the new detail.
     */
    @Override
    public void showData(PinTuanDescEntity pinTuanDescEntity) {
        hideAll();
        this.pinTuanDescEntity = pinTuanDescEntity;
        setData();
    }

    /**
     * The show flag separates a tap-triggered fetch from the startup prefetch: only a true flag
     * opens the dialog, while both store the content.
     */
    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity data, boolean show) {
        progressDialog.dismiss();
        setShareDialogData(data);
        if (show)
            shareDialog.show();
    }

    @Override
    public void getShareDialogError() {
        progressDialog.dismiss();
    }

    /**
     * An empty result closes the screen instead of showing an empty state.
     */
    @Override
    public void onEmpty() {
        hideAll();
        finish();
    }

    /**
     * Shows the network error overlay after clearing the others.
     */
    @Override
    public void onError() {
        hideAll();
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pintuan_desc;
    }
}
