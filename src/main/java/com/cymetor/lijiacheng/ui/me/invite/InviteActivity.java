/*
 * Shows the signed-in user's invite list and the share options. processLogic reads the user,
 * creates the presenter and adapter, starts an automatic refresh that loads page 1, and silently
 * prefetches share content. Presenter results come back through the InviteContract.View methods.
 * showData appends rows and sets the totals, onEmpty and onError put in an empty or network-error
 * view, and hideAll stops the spinners. The page, itemCount and shareInfoEntity fields are shared
 * between list loading and the share dialog, which reuses the cached share link or fetches it on
 * demand.
 */
package com.cymetor.lijiacheng.ui.me.invite;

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

public class InviteActivity extends BaseFileSubmitActivity implements InviteContract.View {


    /**
     * These fields are filled by ButterKnife.bind in initTitleBar and stay null before that call.
     */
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

    InviteContract.Presenter presenter;
    ArrayList<InviteEntity.InvitePerson> inviteEntities;
    InviteAdapter inviteAdapter;
    /**
     * The 1-based page last requested. Refresh resets it to 1, load-more raises it, and onError
     * rolls it back when a later page fails.
     */
    int page=1;
    /**
     * The row count after the last response. Load-more compares it with page*20 to decide whether
     * another page can exist.
     */
    int itemCount=0;

    // 分享弹出框
    OtherShareDialog shareDialog;
    UserEntity userInfo;
    // 分享信息
    ShareInfoEntity shareInfoEntity;

    // 生成海报的dialog
    InviteImageShareDialog inviteImageShareDialog;

    @Override
    protected void initPermission() {
        // The second callback dereferences inviteImageShareDialog, which only makePicture assigns,
        // so it depends on makePicture having run first.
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
        // Binding here fills the @BindView fields that initViews and the callbacks below use.
        ButterKnife.bind(this);
        setTitle("推广有礼");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        checkNeedLogin();

        // Read before initDialog, which passes userInfo.getId() to the share request.
        userInfo=UserUtils.getInstance().getUserInfo();

        // initViews must come before initDialog because it creates the presenter that initDialog
        // calls.
        initViews();
        initDialog();
        initPermission();
    }

    private void initViews() {
        presenter=new InvitePresenter(this, this);
        inviteEntities =new ArrayList<>();

        inviteAdapter=new InviteAdapter(inviteEntities,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        inviteAdapter.bindToRecyclerView(recyclerView);

        // The autoRefresh call at the end of this chain fires the refresh listener after 100 ms,
        // so page 1 loads without user input.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so load-more works again after a full reload.
                smartRefreshLayout.resetNoMoreData();
                page=1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The server is asked for 20 rows per page, so fewer than page*20 rows means the
                // last page came back short. With page 2 and 35 rows, 35 < 40, so loading stops
                // without a request.
                if(itemCount<page*20){
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                page++;
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData(page);
    }
    @Override
    public void showData(InviteEntity data) {
        // Stops both spinners whatever the payload holds.
        hideAll();

        // An empty list on page 1 lets onEmpty show the empty view. On later pages onEmpty returns
        // at once and the existing rows stay.
        if (data.getList()==null||data.getList().isEmpty()){
            onEmpty();
        }
        // Only page 1 replaces the rows and supplies the totals shown in the header.
        if (page==1){
            inviteEntities.clear();
            tv_integral.setText(data.getTotalScore());
            tv_inviteNum.setText(data.getTotal());
        }
        if (data.getList()!=null){
            inviteEntities.addAll(data.getList());
        }
        inviteAdapter.setNewData(inviteEntities);
        // Recounted from the adapter so the load-more check sees the whole list, for example 20
        // after page 1 and 40 after page 2.
        itemCount=inviteAdapter.getData().size();
    }

    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean isShow) {
        // Dismissed even when the fetch was the silent prefetch from initDialog.
        progressDialog.dismiss();
        //显示弹窗
        setShareDialogData(shareEntity);
        // isShow is false for the prefetch, so the data is stored but no dialog appears.
        if (isShow){
            shareDialog.show();
        }
    }

    @Override
    public void getShareDialogError() {
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();

        // A later page that comes back empty keeps the rows already shown.
        if (page>1){
            return;
        }
        inviteAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyInvite());
        inviteEntities.clear();
        itemCount=0;
        inviteAdapter.setNewData(inviteEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Undoes the page++ from load-more so the next attempt asks for the same page again. If
        // page 3 fails, page returns to 2.
        if (page>1){
            page--;
            return;
        }
        // On page 1 the list is emptied and the network-error view is shown instead.
        inviteAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        inviteEntities.clear();
        itemCount=0;
        inviteAdapter.setNewData(inviteEntities);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected  int getContentViewId() {
        return R.layout.activity_invite;
    }

    @OnClick({R.id.imgV_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.imgV_invite:
                showShareDialog();

                break;
        }
    }


    private void initDialog(){
        // Prefetch with isShow false. Success fills shareInfoEntity silently, and failure only
        // dismisses the progress dialog.
        presenter.getShareContent(userInfo.getId(),false);

        shareDialog=new OtherShareDialog(this, new OtherShareDialog.OnClickListener() {
            @Override
            public void onViewClicked(OtherShareDialog.Type type) {
                switch (type){
                    case TYPE_WECHAT:
                        shareWechat();
                        break;
                    case TYPE_PYQ:
                        shareWechatMoments();
                        break;
                    case TYPE_QQKJ:
                        shareQZone();
                        break;
                    case TYPE_QQ:
                        shareQQ();
                        break;
                    // Poster generation goes through makePicture, which builds the poster dialog
                    // from the cached link before asking for permission.
                    case TYPE_SCZP:
                        makePicture();
                        break;
                    case TYPE_LJ:
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(),InviteActivity.this);
                        break;
                    default:
                        break;
                }


            }
        });
    }

    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity){
        // A new object is built each time, so the newest server data fully replaces the old. The
        // server's url becomes titleUrl, the link that every share and copy action uses.
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());

        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());
    }

    private void showShareDialog() {
        // A cached, non-empty link opens the dialog at once. Otherwise the share data is fetched
        // again with isShow true, and showShareDialog or getShareDialogError closes the progress
        // dialog.
        if (null!=shareInfoEntity && null!=shareInfoEntity.getTitleUrl() && !shareInfoEntity.getTitleUrl().isEmpty()){
            shareDialog.show();
        }else {
            progressDialog.show();
            presenter.getShareContent(userInfo.getId(),true);
        }
    }

    private void shareWechat() {
        // Here and in the three share methods below, nothing happens until share data has been
        // received.
        if(shareInfoEntity!=null)
            ShareUtils.getInstance().shareWeChatWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
    }

    private void shareWechatMoments() {
        if(shareInfoEntity!=null)
            ShareUtils.getInstance().shareWeChatMomentsWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);

    }

    private void shareQQ() {
        if(shareInfoEntity!=null)
            ShareUtils.getInstance().shareQQWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);

    }

    private void shareQZone() {
        if(shareInfoEntity!=null)
            ShareUtils.getInstance().shareQZoneWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);

    }

    private void makePicture(){
        // Created once with the first link and then reused, so a later change to shareInfoEntity
        // does not reach an existing poster dialog.
        if (inviteImageShareDialog==null){
            inviteImageShareDialog=new InviteImageShareDialog(this,shareInfoEntity.getTitleUrl());
        }

        // The dialog is not shown here; the second callback set in initPermission is what calls
        // inviteImageShareDialog.show().
        permissionDownLoad();

    }
}
