/*
 * A bottom sheet lists a product's parameters, which are fetched and then kept in the dialog.
 * onCreateView builds the list, the adapter over a shared ArrayList, and the presenter.
 * setUiBeforShow sizes the sheet and calls setData, which asks the presenter for data while the
 * list is empty. The presenter answers through showParameter, onEmpty or onError, which fill the
 * list or switch the progress and network-error overlays.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.adapter.GoodsParameterAdapter;
import com.cymetor.lijiacheng.custom.contract.GoodsParameterContract;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;
import com.cymetor.lijiacheng.custom.presenter.GoodsParameterPresenter;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * Description   :商品详情-参数说明dialog
 */
public class GoodsParameterDialog extends BottomBaseDialog<ActionSheetDialog> implements GoodsParameterContract.View {

    private Context mContext;
    String product_code;
    RecyclerView recyclerView;
    RelativeLayout rll_progress, rll_neterror;
    ArrayList<GoodsParameterEntity> goodsParameterEntities;
    GoodsParameterAdapter goodsParameterAdapter;
    private GoodsParameterContract.Presenter presenter;

    public GoodsParameterDialog(Context context, String product_code) {
        super(context);
        mContext = context;
        this.product_code = product_code;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        heightScale(0.8f);
        View view = View.inflate(mContext, R.layout.dialog_goods_parameter, null);
        view.findViewById(R.id.imgV_close).setOnClickListener(view1 -> dismiss());
        rll_neterror = view.findViewById(R.id.rll_netError);
        rll_progress = view.findViewById(R.id.rll_progress);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list survives repeated view creation, so data loaded earlier is reused rather than
        // refetched, and the adapter always wraps this same instance.
        if (goodsParameterEntities == null) {
            goodsParameterEntities = new ArrayList<>();
        }
        goodsParameterAdapter = new GoodsParameterAdapter(goodsParameterEntities, mContext);
        goodsParameterAdapter.bindToRecyclerView(recyclerView);
        // The presenter is created here, so getData must not run before onCreateView.
        presenter = new GoodsParameterPresenter(mContext, this);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Fixes the sheet height at 80% of screen height; for example, a 1,920 px screen gives
        // (int) 1,536.0 = 1,536 px.
        ViewGroup.LayoutParams params = getCreateView().getLayoutParams();
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);
        setData();
    }

    /**
     * An empty list triggers a fetch and leaves the overlays untouched. A filled list hides both
     * overlays and refreshes the adapter.
     */
    private void setData() {
        if (goodsParameterEntities.isEmpty()) {
            getData();
        } else {
            hideAll();
            goodsParameterAdapter.setNewData(goodsParameterEntities);
        }
    }

    private void getData() {
        presenter.getParameter(product_code);
    }

    @Override
    public void showParameter(ArrayList<GoodsParameterEntity> parameterEntities) {
        // Copies into the adapter's list instead of replacing it, then reruns setData to display
        // the result.
        goodsParameterEntities.clear();
        goodsParameterEntities.addAll(parameterEntities);
        setData();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    /**
     * Swaps the progress overlay for the network-error overlay.
     */
    @Override
    public void onError() {
        rll_progress.setVisibility(View.GONE);
        rll_neterror.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_neterror.setVisibility(View.GONE);
    }
}
