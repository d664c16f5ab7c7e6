/*
 * Holds the state shared by the buy dialog, BuyDialogAdapter and ItemClickListener, with Lombok
 * generating the getters and setters ItemClickListener uses to read stock and update the views.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.normal;

import android.widget.ImageView;
import android.widget.TextView;

import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UiData {
    public enum Type{
        TYPE_NORMAL,TYPE_MIAOSHA,TYPE_PINTUAN
    }
    Type type = Type.TYPE_NORMAL;
    ImageView imgV_titleImage;
    TextView tv_price;
    TextView tv_guiGe;
    String logoUrl;
    /**
     * Selected value texts joined with "-" in row order once every row is chosen, otherwise empty.
     */
    String selectValueId;
    String defaultPrice;
    String needLoadTitleImage;
    boolean isCheckAll = false;
    BuyDialogAdapter adapter;
    List<GoodsDescEntity.ProductSpec.Properties.PropertyName> selectedEntities =  new ArrayList<GoodsDescEntity.ProductSpec.Properties.PropertyName>();
    /**
     * Stock entries keyed by a single value id or by ids sorted ascending and joined with "-", as
     * in "3-5-7".
     */
    Map<String, BaseSkuModel> result;


}
