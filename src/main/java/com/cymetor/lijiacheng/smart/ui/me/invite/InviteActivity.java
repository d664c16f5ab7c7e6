/*
 * Shows the invite-friends screen: a header with the user's invite count and score total, a paged
 * list of invited users, and a share dialog for spreading an invite link. initViews wires the
 * refresh layout so that pull-to-refresh and load-more call InvitePresenter.getData with the
 * current page. The presenter answers through showData, onEmpty or onError, which update the
 * shared inviteEntities list, page and itemCount. Share content is fetched once in the background
 * by initDialog, and again on demand when the invite image is tapped while no link is held. The
 * result lands in shareInfoEntity, which the share actions read.
 */
package com.cymetor.lijiacheng.smart.ui.me.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.dialog.InviteImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.OtherShareDialog;
import com.cymetor.lijiacheng.entity.ShareInfoEntity;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.util.ArrayList;
import com.cymetor.lijiacheng.ui.me.invite.InviteEntity;

/**
 * Desc：邀请好友
 */
public class InviteActivity extends BaseFileSubmitActivity implements InviteContract.View{

    @BindView(R.id.imgV_banner)
    ImageView imgV_banner;
    @BindView(R.id.tv_inviteNum)
    TextView tv_inviteNum;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter and inviteEntities share one list: showData, onEmpty and onError change
     * inviteEntities and pass the same instance back to setNewData.
     */
    InviteAdapter inviteAdapter;
    ArrayList<InviteEntity.InvitePerson> inviteEntities;

    InviteContract.Presenter presenter;
    UserEntity userInfo;

    OtherShareDialog shareDialog;
    /**
     * Null until a share-content response arrives; showShareDialog treats a missing or empty link
     * as the signal to fetch again.
     */
    ShareInfoEntity shareInfoEntity;

    /**
     * Created lazily by makePicture on first use, and shown by the second permission callback
     * registered in initPermission.
     */
    InviteImageShareDialog inviteImageShareDialog;

    /**
     * page is the 1-based page last requested; itemCount is the number of rows the adapter held
     * after the last response, which load-more uses to decide whether the server has more pages.
     */
    int page = 1;
    int itemCount = 0;

    @Override
    protected void initPermission() {
        // Only the second callback passed to setListener does anything: it shows the image share
        // dialog that makePicture creates before calling permissionDownLoad.
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                inviteImageShareDialog.show();
            }
        });

        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        });
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("推广有礼");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invite;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        checkNeedLogin();
        userInfo = UserUtils.getInstance().getUserInfo();
        // initViews must run before initDialog, because initDialog calls the presenter that
        // initViews creates.
        initViews();
        initDialog();

        initPermission();
    }

    private void initViews(){
        presenter = new InvitePresenter(this,this);
        inviteEntities = new ArrayList<>();
        inviteAdapter = new InviteAdapter(inviteEntities,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        inviteAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and clears any earlier no-more-data state, so
                // load-more works again.
                smartRefreshLayout.resetNoMoreData();
                page = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages hold 20 rows, matching the size sent by InvitePresenter.getData. For
                // example, after page 1 returns 20 rows, 20 < 20 is false, so page 2 is requested;
                // if page 2 adds 7 rows, itemCount 27 < 40 ends loading with no more data.
                if(itemCount < page * 20){
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }else{
                    page ++;
                    getData();
                }
            }
        }).autoRefresh(100);
    }

    private void getData(){
        presenter.getData(page);
    }

    @Override
    public void showData(InviteEntity inviteEntity) {
        // Stops both the refresh and load-more indicators before the list changes.
        hideAll();
        // An empty first page still falls through to the steps below, which clear the list and
        // update the header totals.
        if(inviteEntity.getList() == null || inviteEntity.getList().isEmpty()){
            onEmpty();
        }
        // Only the first page replaces existing rows and refreshes the header counts; later pages
        // append.
        if(page == 1){
            inviteEntities.clear();
            tv_integral.setText(inviteEntity.getTotalScore());
            tv_inviteNum.setText(inviteEntity.getTotal());
        }
        if(inviteEntity.getList() != null){
            inviteEntities.addAll(inviteEntity.getList());
        }
        inviteAdapter.setNewData(inviteEntities);
        // itemCount is read from the adapter after the append, so the next load-more check sees
        // the full row count.
        itemCount = inviteAdapter.getData().size();
    }

    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity shareEntity,boolean isShow) {
        // Serves both the background prefetch and the on-demand fetch: the share data is stored
        // either way, but the dialog opens only when isShow is true.
        progressDialog.dismiss();
        setShareDialogData(shareEntity);
        if(isShow){
            shareDialog.show();
        }
    }

    @Override
    public void getShareDialogError() {
        // Only closes the progress dialog; any message is shown by the presenter, and
        // shareInfoEntity keeps its previous value.
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown; only an empty first page clears the
        // list and resets itemCount.
        if(page > 1){
            return;
        }
        inviteEntities.clear();
        itemCount = 0;
        inviteAdapter.setNewData(inviteEntities);
    }

    @Override
    public void onError() {
        hideAll();
        if(page > 1){
            return;
        }
        // For a failed first page, the network-error view becomes the adapter's empty view before
        // the list is cleared, so that view is what appears.
        inviteAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        inviteEntities.clear();
        itemCount = 0;
        inviteAdapter.setNewData(inviteEntities);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick(R.id.imgV_invite)
    public void onViewClicked(View view) {
        // The binding attaches this handler to imgV_invite only.
        int i = view.getId();
        if (i == R.id.imgV_invite) {
            showShareDialog();
        }
    }

    private void initDialog(){
        // Fetches share content in the background with isShow false, so shareInfoEntity can be
        // filled before the user taps invite.
        presenter.getShareContent(userInfo.getId(),false);

        // Each option reads shareInfoEntity at tap time. The dialog only opens after
        // setShareDialogData has filled that entity.
        shareDialog = new OtherShareDialog(this, new OtherShareDialog.OnClickListener() {
            @Override
            public void onViewClicked(OtherShareDialog.Type type) {
                switch (type){
                    case TYPE_WECHAT :
                        shareWechat();
                        break;
                    case TYPE_PYQ :
                        shareWechatMoments();
                        break;
                    case TYPE_QQKJ :
                        shareQZone();
                        break;
                    case TYPE_QQ :
                        shareQQ();
                        break;
                    case TYPE_SCZP :
                        makePicture();
                        break;
                    case TYPE_LJ :
                        // The copy option puts the share URL on the clipboard.
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(),InviteActivity.this);
                        break;
                }
            }
        });
    }

    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity) {
        // Builds a new entity each time, replacing earlier share data; the server's url becomes
        // the title URL used by every share target and by the copy action.
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());
        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());
    }

    private void showShareDialog(){
        // A null entity, a null link or an empty link all count as missing. Each triggers a fetch
        // behind a progress dialog, and the presenter's reply dismisses that dialog and opens the
        // share dialog on success.
        if(shareInfoEntity == null || shareInfoEntity.getTitleUrl() == null || shareInfoEntity.getTitleUrl().isEmpty()){
            progressDialog.show();
            presenter.getShareContent(userInfo.getId(),true);
        }else{
            shareDialog.show();
        }
    }

    private void shareWechat(){
        // Each web-page share does nothing until share content has arrived.
        if(shareInfoEntity != null){
            ShareUtils.getInstance().shareWeChatWebPage(shareInfoEntity.getTitle(),shareInfoEntity.getText(),shareInfoEntity.getTitleUrl(),shareInfoEntity.getImageUrl(),null);
        }

    }

    private void shareWechatMoments(){
        if(shareInfoEntity != null){
            ShareUtils.getInstance().shareWeChatMomentsWebPage(shareInfoEntity.getTitle(),shareInfoEntity.getText(),shareInfoEntity.getTitleUrl(),shareInfoEntity.getImageUrl(),null);
        }
    }

    private void shareQQ(){
        if(shareInfoEntity != null){
            ShareUtils.getInstance().shareQQWebPage(shareInfoEntity.getTitle(),shareInfoEntity.getText(),shareInfoEntity.getTitleUrl(),shareInfoEntity.getImageUrl(),null);
        }
    }

    private void shareQZone(){
        if(shareInfoEntity != null){
            ShareUtils.getInstance().shareQZoneWebPage(shareInfoEntity.getTitle(),shareInfoEntity.getText(),shareInfoEntity.getTitleUrl(),shareInfoEntity.getImageUrl(),null);
        }
    }

    private void makePicture(){
        // The image dialog is built once with the link known at that moment; later changes to
        // shareInfoEntity do not reach it.
        if(inviteImageShareDialog == null){
            inviteImageShareDialog = new InviteImageShareDialog(this,shareInfoEntity.getTitleUrl());
        }
        permissionDownLoad();
    }
}
