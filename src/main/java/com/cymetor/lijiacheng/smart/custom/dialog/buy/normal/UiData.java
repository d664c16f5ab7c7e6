/*
 * Holds the buy dialog's shared selection state: the views to update, the adapter, the selected
 * options, the chosen values and ids, and the stock map.
 */
package com.cymetor.lijiacheng.smart.custom.dialog.buy.normal;

import android.widget.ImageView;
import android.widget.TextView;

import com.cymetor.lijiacheng.smart.custom.adapter.BuyDialogAdapter;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class UiData {

    Type type = Type.TYPE_NORMAL;

    ImageView imgV_titleImage; //图片

    TextView tv_price, tv_guiGe; //价格

    String logoUrl,  //默认图片
            selectSpecValues, //选择的 规格值 red-M
            selectValueId, //规格值对应的ID
            defaultPrice, needLoadTitleImage;
    /**
     * With Lombok this field gets setCheckAll and isCheckAll.
     */
    boolean isCheckAll = false; //是否已经全部选中
    BuyDialogAdapter adapter; //分类适配器


    List<GoodsDescEntity.ProductSpec.Properties.PropertyName> selectedEntities = new ArrayList<>(); //已经选择的 规格

    /**
     * Keyed by a single option id, or by several ids in ascending order joined with "-".
     */
    Map<String, BaseSkuModel> result;


    public enum Type {
        TYPE_NORMAL, TYPE_MIAOSHA, TYPE_PINTUAN
    }

}
