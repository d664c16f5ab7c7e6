/*
 * Holds the state shared between the buy dialog and IntegralItemClickListener: the views it
 * updates, the adapter holding per-group picks, the selection list, and the result map of SKU
 * entries keyed by id strings. Lombok generates all accessors.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.integral;

import android.widget.ImageView;
import android.widget.TextView;

import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class IntegralUiData {
    /**
     * 区分普通商品,秒杀,拼团
     */
    Type type = Type.TYPE_NORMAL;

    public enum Type {
        TYPE_NORMAL, TYPE_MIAOSHA, TYPE_PINTUAN;
    }


    ImageView imgV_titleImage;
    TextView tv_price, tv_guiGe;
    String logoUrl;
    /**
     * 选择的规格以-文字的形式连接起来的显示
     */
    String selectSpecValues;
    /**
     * 选择的规格以id-形式拼接起来
     */
    String selectValueId;
    /**
     * Written back into tv_price whenever not every group is chosen.
     */
    String defaultPrice;
    String skuId;
    String needLoadTitleImage;
    boolean isCheckAll = false;
    IntegralBuyDialogAdapter adapter;
    /**
     * Rebuilt on every tap from the adapter's picks, in group order.
     */
    List<IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName> selectedEntities = new ArrayList<>();
    // 数据源
    Map<String, IntegralSkuModel> result;
}
