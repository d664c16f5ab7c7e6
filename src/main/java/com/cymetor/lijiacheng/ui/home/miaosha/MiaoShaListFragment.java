/*
 * Shows one flash-sale session: a paged product list with pull-to-refresh and load-more, plus a
 * countdown to the session's start or end. The Time comes from the constructor or its saved
 * arguments, or from refreshData when the activity reloads sessions. Goods are fetched in pages of
 * ten via the presenter, and the callbacks append to or replace goods depending on p. Refreshing
 * the list and finishing a "not started" countdown both go back to the activity's getTime, which
 * pushes new Times into every page.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.ui.home.miaosha.adapter.MiaoShaListAdapter;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class MiaoShaListFragment extends BaseFragment implements MiaoShaListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_hour)
    TextView tv_hour;

    @BindView(R.id.tv_minute)
    TextView tv_minute;

    @BindView(R.id.tv_second)
    TextView tv_second;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_afterTips)
    TextView tv_afterTips;

    /**
     * Inflated once and reused, so views and bindings survive the fragment being shown again.
     * While it is null, refreshData only stores the session.
     */
    View contentView;

    ArrayList<MiaoShaListEntity.Goods> goods;
    MiaoShaListAdapter adapter;
    /**
     * Page to load next, starting at 1. onError steps it back if a later page fails.
     */
    int p = 1;
    /**
     * Size of the list after the last showGoods, used to decide whether a full page came back.
     */
    int itemCount = 0;
    /**
     * Cleared by refreshData once the view exists, so a page that was fed data before initViews
     * ran still does its own first refresh.
     */
    boolean isFirst = true;
    MiaoShaListContract.Presenter presenter;

    MiaoShaListEntity.Time t;


    public MiaoShaListFragment() {
    }

    public MiaoShaListFragment(MiaoShaListEntity.Time t) {
        this.t = t;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        // The Time is stored under the key "t", which getLayout reads back.
        args.putSerializable("t", t);
        setArguments(args);
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // A fragment made anew through the empty constructor has no t yet, so it is restored from
        // the arguments before the views need it.
        if (t == null) {
            t = (MiaoShaListEntity.Time) getArguments().getSerializable("t");
        }
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_miaosha_list, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        // goods is first set in initViews, so this guard makes setup run once per instance, even
        // if processLogic is called again.
        if (goods == null) {
            initViews();
        }
    }

    private void initViews() {
        goods = new ArrayList<>();
        presenter = new MiaoShaListPresenter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MiaoShaListAdapter(goods, getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's seckillNo opens the product page in flash-sale mode.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), goods.get(position).getSeckillNo(), JumpGoodsDescUtils.TYPE_MIAOSHA);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the "no more data" footer so load-more works again after a refresh.
                smartRefreshLayout.resetNoMoreData();
                // A refresh reloads the sessions through the activity, which then calls
                // refreshData here. That resets p to 1 and fetches the first page again.
                if (((MiaoShaListActivity) getActivity()) != null) {
                    ((MiaoShaListActivity) getActivity()).getTime();
                }
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pages hold 10 items. For example, with p = 2 and 17 items, 17 < 20, so the last
                // page was short and loading stops. With 20 items, p becomes 3.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        });
        if (isFirst) {
            // autoRefresh fires the refresh listener above, which gets the first page through the
            // activity. The countdown starts at once from the current t.
            smartRefreshLayout.autoRefresh();
            timeUpdate();
        }
    }

    private void getData() {
        // Nothing is requested until a session is known.
        if (t != null) {
            presenter.getGoods(t.getBeginTime(), t.getBeginDay(), p);
        }
    }


    public void refreshData(MiaoShaListEntity.Time t) {
        // The page is reset to 1 before t changes, so the next fetch replaces the list instead of
        // appending the new session's goods to the old ones.
        p = 1;
        this.t = t;
        if (contentView == null) {
            return;
        }
        isFirst = false;
        getData();
        timeUpdate();
    }


    MyCountDownTimer timer;

    private void timeUpdate() {
        long time;
        // Any earlier countdown is stopped, so only one timer writes to the clock views.
        if (timer != null) {
            timer.cancel();
        }
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (t.getStatus() == 1) {
            // For a running session, with endT = 1000 s and now = 900,000 ms, the countdown is
            // 1,000,000 − 900,000 = 100,000 ms.
            time = 1000 * t.getEndT() - nowTime;
            tv_status.setText("距离结束仅剩");
            setTips("抢购中");
            setAfterTips("立即参与享优惠");
        } else if (t.getStatus() == 0) {
            time = 1000 * t.getStartT() - nowTime;
            tv_status.setText("距离开始仅剩");
            setTips("即将开始");
            setAfterTips("立即参与享优惠");
        } else {
            // An ended session gets a zero-length countdown, so the clock just shows zeros.
            time = 0;
            tv_status.setText("活动已结束");
            setTips("已结束");
            setAfterTips("");
        }
        timer = new MyCountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // TimeUtils.getTimeHour splits the remaining milliseconds into hour, minute and
                // second strings at indices 0, 1 and 2.
                String[] times = TimeUtils.getTimeHour(millisUntilFinished);
                tv_hour.setText(times[0]);
                tv_minute.setText(times[1]);
                tv_second.setText(times[2]);
            }

            @Override
            public void onFinish() {
                tv_hour.setText("00");
                tv_minute.setText("00");
                tv_second.setText("00");
                // When a start countdown finishes, the sessions are reloaded so this page gets its
                // updated status. When an end countdown finishes, only the labels change.
                if (t.getStatus() == 0) {
                    if (((MiaoShaListActivity) getActivity()) != null) {
                        ((MiaoShaListActivity) getActivity()).getTime();
                    }
                } else if (t.getStatus() == 1) {
                    setTips("已结束");
                    setAfterTips("");
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped so it does not keep ticking and writing into views after the
        // fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getTimeSuccessed(ArrayList<MiaoShaListEntity.Time> times) {

    }

    @Override
    public void getTimeError() {

    }

    @Override
    public void getTimeEmpty() {

    }

    @Override
    public void showGoods(ArrayList<MiaoShaListEntity.Goods> goods) {
        // The refresh and load-more spinners stop whichever way the request ended.
        hideAll();

        // Page 1 replaces the list and later pages append. itemCount then holds the new total for
        // the next load-more check.
        if (p == 1) {
            this.goods.clear();
        }
        this.goods.addAll(goods);
        adapter.setNewData(this.goods);
        itemCount = adapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown.
        if (p > 1) {
            return;
        }
        adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyGoods());
        goods.clear();
        adapter.setNewData(goods);
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page steps p back, so the next load-more asks for the same page again and
        // the rows shown stay.
        if (p > 1) {
            p--;
            return;
        }
        // Only a failed first page clears the list and shows the network-error view.
        adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        goods.clear();
        adapter.setNewData(goods);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    public void setTips(String tips) {
        tv_tips.setText(tips);
    }

    public void setAfterTips(String tips) {
        tv_afterTips.setText(tips);
    }

}
