/*
 * A bottom sheet that shows a product's parameter list, acting as the view side of
 * GoodsParameterContract. onCreateView builds the list, adapter and presenter. Each time the sheet
 * is shown, setUiBeforShow sizes it and calls setData. setData asks the presenter for the list by
 * product code only while the cached list is empty. Later showings reuse the cached entries.
 * Results come back through showParameter, onEmpty or onError, which switch the progress and error
 * overlays.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.custom.adapter.GoodsParameterAdapter;
import com.cymetor.lijiacheng.smart.custom.contract.GoodsParameterContract;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;
import com.cymetor.lijiacheng.smart.custom.presenter.GoodsParameterPresenter;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.ArrayList;

public class GoodsParameterDialog extends BottomBaseDialog<ActionSheetDialog> implements GoodsParameterContract.View {

    private Context mContext;

    RelativeLayout rll_neterror, rll_progress;
    RecyclerView recyclerView;
    GoodsParameterAdapter goodsParameterAdapter;
    ArrayList<GoodsParameterEntity> goodsParameterEntities;

    private GoodsParameterContract.Presenter presenter;
    String  product_code;
    public GoodsParameterDialog(Context context, String  product_code) {
        super(context);
        this.mContext = context;
        this.product_code = product_code;
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        heightScale(0.8f);
        View view = View.inflate(mContext, R.layout.dialog_goods_parameter, null);

        view.findViewById(R.id.imgV_close).setOnClickListener(v -> dismiss());

        rll_neterror = view.findViewById(R.id.rll_netError);
        rll_progress = view.findViewById(R.id.rll_progress);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The list survives view re-creation. The adapter is always built on this same instance,
        // so later clear and addAll calls change the data it displays.
        if (goodsParameterEntities == null) {
            goodsParameterEntities = new ArrayList<>();
        }
        goodsParameterAdapter = new GoodsParameterAdapter(goodsParameterEntities,mContext);
        goodsParameterAdapter.bindToRecyclerView(recyclerView);

        // The presenter is created only here, so setData and getData must not run before
        // onCreateView.
        presenter = new GoodsParameterPresenter(mContext, this);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        ViewGroup.LayoutParams layoutParams = getCreateView().getLayoutParams();
        // The root's height is set directly to 80% of the screen, in step with heightScale(0.8f).
        // On a 2000px screen that is 1600px.
        layoutParams.height = (int) (0.8 * ScreenUtils.getScreenHeight(mContext));

        setData();
    }

    private void setData() {
        // An empty cache triggers a request. A filled one hides both overlays and pushes the
        // cached entries to the adapter without any network call.
        if (goodsParameterEntities.isEmpty()){
            getData();
        }else {
            hideAll();
            goodsParameterAdapter.setNewData(goodsParameterEntities);
        }
    }

    private void getData() {
        presenter.getParameter(product_code);
    }

    @Override
    public void showParameter(ArrayList<GoodsParameterEntity> parameterEntities) {
        // The contents are copied into the list the adapter already holds rather than replacing
        // the reference, and then setData renders them.
        goodsParameterEntities.clear();
        goodsParameterEntities.addAll(parameterEntities);

        setData();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        // A failed load swaps the progress overlay for the network-error overlay.
        rll_progress.setVisibility(View.GONE);
        rll_neterror.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_neterror.setVisibility(View.GONE);
    }
}
