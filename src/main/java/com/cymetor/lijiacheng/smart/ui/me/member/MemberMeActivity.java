/*
 * Shows the user's membership page: nickname, avatar, a row of membership levels and a grid of
 * member privileges. initViews builds the level and privilege lists locally from mipmap icons and
 * sets up two lookup maps. It then wires both RecyclerViews to their adapters and asks the
 * presenter to fetch the member data. The presenter answers through the contract callbacks:
 * showData stores the response, and loadData turns its vipType and myRight codes into the same
 * display names the local lists use before handing them to the adapters.
 */
package com.cymetor.lijiacheng.smart.ui.me.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.member.adapter.MemberMeLevelAdapter;
import com.cymetor.lijiacheng.smart.ui.me.member.adapter.MemberMeUserSpecAdapter;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MemberMeActivity extends BaseActivity implements MemberMeContract.View{

    /**
     * Keys are 1, 2, 4, 8 and 16; only the values for 2 to 16 also appear as a levelName in
     * levelEntities.
     */
    Map<Integer,String> levelServiceValue;//将接口返回的vipType映射为所需的字段
    /**
     * Keys are the codes A, B and C; the values equal the specName of the three entries built in
     * getUserSpecData.
     */
    Map<String,String> userSpecServiceValue;//将接口返回的myRight映射为所需的字段

    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;//网络异常
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;//加载中
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;//nickName
    @BindView(R.id.imgV_avatar)
    ImageView imgV_avatar;
    @BindView(R.id.recycler_mySpec)
    RecyclerView recycler_mySpec;
    @BindView(R.id.recycler_level)
    RecyclerView recycler_level;

    MemberMeLevelAdapter memberMeLevelAdapter;
    MemberMeUserSpecAdapter memberMeUserSpecAdapter;

    ArrayList<MemberMeEntity.LevelEntity>levelEntities;
    ArrayList<MemberMeEntity.UserSpecLocalEntity>userSpecEntities;


    /**
     * Created in initViews, so it is null before processLogic runs.
     */
    MemberMeContract.Presenter  presenter;
    /**
     * Null until the first showData call; loadData reads it and must not run before that.
     */
    MemberMeEntity memberMeEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_me;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Fills every @BindView field through the generated MemberMeActivity_ViewBinding; the view
        // fields stay null until this runs.
        ButterKnife.bind(this);
        setTitle("我的会员");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    /**
     * Order matters here: levelEntities must exist before its size sets the grid span, and the
     * presenter must exist before getData uses it.
     */
    private void initViews(){
        getLevelData();//获取会员等级数据
        setLevelServiceValue();//初始化服务等级所对应的值
        getUserSpecData();//获取用户特权
        setUserSpecServiceValue();//初始化用户特权所对应的值

        presenter=new MemberMePresenter(this,this);

        // Span count equals the number of levels, four here, so all levels sit in a single row of
        // the vertical grid.
        recycler_level.setLayoutManager(new GridLayoutManager(this,levelEntities.size()));
        memberMeLevelAdapter=new MemberMeLevelAdapter(levelEntities,this);
        memberMeLevelAdapter.bindToRecyclerView(recycler_level);


        // Three columns for the three privileges, so they also share one row.
        recycler_mySpec.setLayoutManager(new GridLayoutManager(this,3));
        memberMeUserSpecAdapter=new MemberMeUserSpecAdapter(userSpecEntities,this);
        memberMeUserSpecAdapter.bindToRecyclerView(recycler_mySpec);
        memberMeUserSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The fetch runs last because the response path writes into both adapters, which now
        // exist.
        getData();

    }
    private void getData(){
        presenter.getData();
    }

    /**
     * Builds the four level entries in display order; both URL fields are left empty and only the
     * mipmap resource ids are supplied.
     */
    private void getLevelData(){
        levelEntities=new ArrayList<>();
        MemberMeEntity.LevelEntity levelEntity0=new MemberMeEntity.LevelEntity("金牌VIP","","",R.mipmap.ico_vip_gold_unsel,R.mipmap.ico_vip_gold_sel);
        MemberMeEntity.LevelEntity levelEntity2=new MemberMeEntity.LevelEntity("初级合伙人","","",R.mipmap.ico_vip_chuji_unsel,R.mipmap.ico_vip_chuji_sel);
        MemberMeEntity.LevelEntity levelEntity3=new MemberMeEntity.LevelEntity("高级合伙人","","",R.mipmap.ico_vip_gaoji_unsel,R.mipmap.ico_vip_gaoji_sel);
        MemberMeEntity.LevelEntity levelEntity4=new MemberMeEntity.LevelEntity("城市合伙人","","",R.mipmap.ico_vip_chengshi_unsel,R.mipmap.ico_vip_chengshi_sel);
        levelEntities.add(levelEntity0);
        levelEntities.add(levelEntity2);
        levelEntities.add(levelEntity3);
        levelEntities.add(levelEntity4);
    }
    private void setLevelServiceValue(){
        levelServiceValue=new HashMap<>();
        levelServiceValue.put(1,"普通会员");
        levelServiceValue.put(2,"金牌VIP");
        levelServiceValue.put(4,"初级合伙人");
        levelServiceValue.put(8,"高级合伙人");
        levelServiceValue.put(16,"城市合伙人");
    }
    private void getUserSpecData(){
        userSpecEntities=new ArrayList<>();
        MemberMeEntity.UserSpecLocalEntity userSpecLocalEntity1=new MemberMeEntity.UserSpecLocalEntity("推荐分佣",R.mipmap.ico_tuijianfenyong_unsel,R.mipmap.ico_tuijianfenyong_sel);
        MemberMeEntity.UserSpecLocalEntity userSpecLocalEntity2=new MemberMeEntity.UserSpecLocalEntity("复购分佣",R.mipmap.ico_fugoufenyong_unsel,R.mipmap.ico_fugoufenyong_sel);
        MemberMeEntity.UserSpecLocalEntity userSpecLocalEntity3=new MemberMeEntity.UserSpecLocalEntity("平台分红",R.mipmap.ico_pingtaifenyong_unsel,R.mipmap.ico_pingtaifenyong_sel);

        userSpecEntities.add(userSpecLocalEntity1);
        userSpecEntities.add(userSpecLocalEntity2);
        userSpecEntities.add(userSpecLocalEntity3);


    }
    private void setUserSpecServiceValue(){
        userSpecServiceValue = new HashMap<>();
        userSpecServiceValue.put("A", "推荐分佣");
        userSpecServiceValue.put("B", "复购分佣");
        userSpecServiceValue.put("C", "平台分红");

    }

    /**
     * Translates server codes into display names. For example vipType 4 gives 初级合伙人, and myRight
     * [A, C] gives [推荐分佣, 平台分红]. A code with no entry in either map yields null, and that null is
     * passed on unchanged.
     */
    private void loadData(){
        memberMeLevelAdapter.setUserLevelName(levelServiceValue.get(memberMeEntity.getVipType()));
        ArrayList<String>userSpecs=new ArrayList<>();
        for(String s:memberMeEntity.getMyRight()){
            String userSpec=userSpecServiceValue.get(s);
            userSpecs.add(userSpec);
        }
        memberMeUserSpecAdapter.setUserSpecs(userSpecs);
        tv_nickName.setText(memberMeEntity.getNickName());
        XImage.loadCircle(imgV_avatar,memberMeEntity.getImgUrl());
    }
    @Override
    public void showData(MemberMeEntity memberMeEntity) {
        // Clears the loading and error overlays before the content is filled.
        hideAll();
        this.memberMeEntity=memberMeEntity;
        loadData();
    }

    @Override
    public void onEmpty() {
        // Called by the presenter when the server code is not 200 or the data is null; the screen
        // closes instead of showing an empty state.
        finish();
    }

    @Override
    public void onError() {
        // Shows the error overlay and hides loading; nothing in this class retries the request.
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_netError.setVisibility(View.GONE);
        rll_progress.setVisibility(View.GONE);
    }
}
