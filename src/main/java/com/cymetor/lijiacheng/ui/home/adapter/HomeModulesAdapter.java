/*
 * Binds each home-page module as a row with an optional background image, a background colour and
 * a nested two-column grid of at most four products. The first bind of each row view stores the
 * layout's image height in a view tag, and that height is restored when a module has no image. The
 * nested grid gets a new adapter and layout manager on every bind, and its item clicks open the
 * goods detail page through the stored Activity. Clicks on the load-more view are handed on as
 * child clicks of this adapter.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;
import java.util.List;

public class HomeModulesAdapter extends BaseQuickAdapter<HomeEntity.Modules, BaseViewHolder> {

    int width;
    /**
     * Used to start the goods detail page from the nested grid's click handler.
     */
    Activity activity;

    public HomeModulesAdapter(List<HomeEntity.Modules> data, Context mContext, Activity activity) {
        super(R.layout.adapter_home_modules, data);
        this.mContext = mContext;
        width = ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 20);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.Modules item) {

        // Rows after the first get 10dp of top spacing. The first row's margins are zeroed
        // explicitly because a recycled holder may carry the spacing from a later position.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0, SizeUtils.dp2px(mContext, 10), 0, 0);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ImageView imgV_bac = helper.getView(R.id.imgV_bac);
        // The height is cached under the view's own id only on the first bind, before any module
        // has changed it, so it holds the layout's value. It is restored when a module has no
        // image.
        if (imgV_bac.getTag(R.id.imgV_bac) == null) {
            imgV_bac.setTag(R.id.imgV_bac, imgV_bac.getLayoutParams().height);
        }
        setRecycler(recyclerView, item, helper.getLayoutPosition());

        if (item.getClassicImgUrl() != null) {
            // Example: a 750 by 375 image gives a scale of 2, so on a 1080 px screen the height
            // becomes 540.
            double scale = item.getClassicImgUrl().getWidth() / item.getClassicImgUrl().getHeight();
            // A scale of zero or less leaves the height as the view last had it.
            if (scale > 0) {
                ViewGroup.LayoutParams layoutParams = imgV_bac.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) / scale);
            }
            XImage.loadSimple(imgV_bac, item.getClassicImgUrl().getFileUrl());
        } else {
            // Clears the previous module's image and puts back the cached layout height.
            imgV_bac.setImageDrawable(null);
            imgV_bac.getLayoutParams().height = (Integer) imgV_bac.getTag(R.id.imgV_bac);
        }
        // The colour is parsed only when it starts with "#". Without such a code, the row's
        // background is cleared.
        if (item.getColourCode() != null && !item.getColourCode().isEmpty() && item.getColourCode().startsWith("#")) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for other strings that start with "#".
            helper.getConvertView().setBackgroundColor(Color.parseColor(item.getColourCode()));
        } else {
            helper.getConvertView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Only registers the view. The response comes from the outer adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_loadMore);
    }

    /**
     * 设置商品组
     *
     * @param recyclerView
     * @param modules
     */
    void setRecycler(RecyclerView recyclerView, HomeEntity.Modules modules, final int outPosition) {
        // At most the first four products are kept, in order, which fills a 2 by 2 grid. For
        // example, 6 products show items 0 to 3, and 3 products show all three.
        List<HomeEntity.Modules.Product> products = new ArrayList<>();
        if (modules.getProduct().size() > 4) {
            for (int i = 0; i < 4; i++) {
                products.add(modules.getProduct().get(i));
            }
        } else {
            products.addAll(modules.getProduct());
        }
        HomeModulesGoodsAdapter adapter = new HomeModulesGoodsAdapter(products, mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A recycled RecyclerView keeps decorations from earlier binds, so existing ones are
        // removed before the spacing decoration is added.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The 2 matches the span count of the grid layout manager above.
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // outPosition is the row's position captured at bind time. The inner position also
                // indexes the module's full product list, which matches the trimmed list because
                // the first four products are kept in order.
                JumpGoodsDescUtils.startGoodsDescActivity(activity, getData().get(outPosition).getProduct().get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }
}
