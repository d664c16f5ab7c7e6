/*
 * Handles a tap on one spec option in the buy dialog and recomputes every option's status (0
 * normal, 1 selected, 2 unselectable) across all groups. It toggles the tapped option in its
 * group, rebuilds UiData's selected list from the adapter's per-group selection, then checks each
 * option in the other groups against UiData's stock map. Once every group has a selection it
 * stores the chosen values and ids in UiData and shows that SKU's price and image; otherwise it
 * restores the default price and logo.
 */
package com.cymetor.lijiacheng.smart.custom.dialog.buy.normal;

import android.util.Log;

import com.zhy.view.flowlayout.TagAdapter;
import com.cymetor.lijiacheng.smart.custom.adapter.BuyDialogAdapter;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The PropertyName objects inside productSpec are mutated in place, so each group's tag adapter is
 * notified after its statuses change.
 */
public class ItemClickListener implements BuyDialogAdapter.OnClickListener {
    GoodsDescEntity.ProductSpec productSpec;
    UiData             mUiData;

    public ItemClickListener(GoodsDescEntity.ProductSpec productSpec, UiData mUiData) {
        this.productSpec = productSpec;
        this.mUiData = mUiData;
    }

    @Override
    public void onItemClickListener(int parent, int child) {

        // parent indexes the property group and child the option within it; both must be in range
        // or get throws.
        int status = productSpec.getProperties().get(parent).getPropertyName().get(child).getStatus();
        //如果自己没有选择，并且按钮是灰色的状态：不作处理
        if (status == 2) { //0:普通  ，1:选中 ，2:不可选
            return;
        }
        //先锁定本组
        boolean deselected = false;
        // Only the tapped group is walked here: the tapped option toggles against the adapter's
        // current selection for this group, and the rest drop to 0 unless already 2, leaving at
        // most one selected option in the group.
        for (GoodsDescEntity.ProductSpec.Properties.PropertyName attribute : productSpec.getProperties().get(parent).getPropertyName()) {
            if (attribute.equals(productSpec.getProperties().get(parent).getPropertyName().get(child))) {
                if (attribute.equals(mUiData.getAdapter().getCurrentSelectedItem(parent))) {
                    //已经选中 并且再次点击：取消选中
                    attribute.setStatus(0);
                    // Setting deselected forces this group to be re-checked against stock below
                    // instead of only refreshed.
                    mUiData.getAdapter().setCurrentSelectedItem(null, parent);
                    deselected = true;
                } else {

                    attribute.setStatus(1); // 1:选中 ，2:不可选
                    mUiData.getAdapter().setCurrentSelectedItem(attribute, parent);
                }
            } else {
                attribute.setStatus(attribute.getStatus() == 2 ? 2 : 0);
            }
        }

        //查询被选中的项
        mUiData.getSelectedEntities().clear();
        // selectedEntities is rebuilt from scratch in group order, one entry per group with a
        // selection; the tag adapter count is used as the group count.
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {
            if (mUiData.getAdapter().getCurrentSelectedItem(i) != null) {
                mUiData.getSelectedEntities().add(mUiData.getAdapter().getCurrentSelectedItem(i));
            }
        }

        //对其他组的处理
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {
            //如果是本组且没有取消选中：只刷新
            if (i == parent && !deselected) {
                // A group that just gained a selection keeps the statuses set above and is not
                // re-checked.
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            } else {
                for (GoodsDescEntity.ProductSpec.Properties.PropertyName attribute : productSpec.getProperties().get(i).getPropertyName()) {
                    // First check: the option alone, keyed by its id as a string, must exist in
                    // the map with positive stock or it is greyed out.
                    BaseSkuModel result = mUiData.getResult().get(attribute.getId() + "");
                    if (result == null || result.getStock() <= 0) {
                        attribute.setStatus(2);
                    } else {
                        if (attribute.equals(mUiData.getAdapter().getCurrentSelectedItem(i))) {
                            attribute.setStatus(1); //已选的不变
                        } else {
                            attribute.setStatus(0);
                        }
                    }
                    //再次判断下
                    List<GoodsDescEntity.ProductSpec.Properties.PropertyName> combination = new ArrayList<>();
                    // Second check: the option plus every other group's selection; the same-group
                    // selection is left out because picking this option would replace it. Its
                    // outcome overrides the first check.
                    combination.add(attribute);
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName selectedEntity : mUiData.getSelectedEntities()) {
                        if (!selectedEntity.getParentId().equals(attribute.getParentId())) {
                            combination.add(selectedEntity);
                        }
                    }

                    //排序 从小到大
                    for (int j = 0; j < combination.size() - 1; j++) {
                        // Sorting by id makes the key independent of the order in which groups
                        // were chosen.
                        for (int k = 0; k < combination.size() - 1 - j; k++) {
                            if (combination.get(k).getId() > combination.get(k + 1).getId()) {
                                GoodsDescEntity.ProductSpec.Properties.PropertyName temp = combination.get(k);
                                combination.set(k, combination.get(k + 1));
                                combination.set(k + 1, temp);
                            }
                        }
                    }

                    //去重
                    for (int j = 0; j < combination.size() - 1; j++) {
                        for (int k = 0; k < combination.size() - 1 - j; k++) {
                            if (combination.get(k).getId() == combination.get(k + 1).getId()) {
                                combination.remove(k + 1);
                            }
                        }
                    }

                    // Example: option id 5 with other-group selections 12 and 3 sorts to 3, 5, 12,
                    // builds "3-5-12-", and the substring drops the trailing dash to give
                    // "3-5-12".
                    StringBuffer key = new StringBuffer();
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : combination) {
                        key.append(propertyName.getId() + "-");
                    }
                    Log.e("www", "key = " + key.substring(0, key.length() - 1));
                    BaseSkuModel result2 = mUiData.getResult().get(key.substring(0, key.length() - 1));
                    // A missing combination or zero stock disables the option; otherwise a
                    // selected option stays 1 and any other becomes 0.
                    if (result2 == null || result2.getStock() <= 0) {
                        attribute.setStatus(2);
                    } else {
                        attribute.setStatus(attribute.getStatus() == 1 ? 1 : 0);
                    }
                }
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            }
        }

        if (mUiData.getSelectedEntities().size() > 0) {
            // The spec label lists chosen values in group order separated by "  ,", and is cleared
            // when nothing is chosen.
            StringBuilder sb = new StringBuilder();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : mUiData.getSelectedEntities()) {
                if (sb.toString().length() > 0) {
                    sb.append("  ,");
                }
                sb.append(propertyName.getPropertyValue());
            }
            mUiData.getTv_guiGe().setText(sb.toString());
        } else {
            mUiData.getTv_guiGe().setText("");
        }

        if (mUiData.getSelectedEntities().size() == productSpec.getProperties().size()) {
            //通知选中
            GoodsDescEntity.ProductSpec.Properties.PropertyName[] result = new GoodsDescEntity.ProductSpec.Properties.PropertyName[productSpec.getProperties().size()];

            // Each selected option is placed at its group's index so values and ids come out in
            // group order rather than id order.
            for (int i = 0; i < productSpec.getProperties().size(); i++) {
                for (int j = 0; j < productSpec.getProperties().get(i).getPropertyName().size(); j++) {
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : mUiData.getSelectedEntities()) {
                        if (productSpec.getProperties().get(i).getPropertyName().get(j).equals(propertyName)) {
                            result[i] = propertyName;
                        }
                    }
                }
            }

            // Values and ids are joined with "-", e.g. values red and M give "red-M".
            StringBuilder selectValue = new StringBuilder();
            StringBuilder selectId = new StringBuilder();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : result) {
                if (selectValue.toString().isEmpty()) {
                    selectValue.append(propertyName.getPropertyValue());
                    selectId.append(propertyName.getId());
                } else {
                    selectValue.append("-").append(propertyName.getPropertyValue());
                    selectId.append("-").append(propertyName.getId());
                }
            }

            XLogUtil.e("选择的value:" + selectValue.toString() + "选择的valueId:" + selectId.toString());
            mUiData.setSelectSpecValues(selectValue.toString());
            mUiData.setSelectValueId(selectId.toString());

            //排序
            List<GoodsDescEntity.ProductSpec.Properties.PropertyName> sortedSelection = new ArrayList<>();
            // An id-sorted copy builds the stock-map key in the same format as the combination
            // keys above, e.g. ids 12 and 3 give "3-12".
            sortedSelection.addAll(mUiData.getSelectedEntities());
            for (int n = 0; n <sortedSelection.size() - 1; n++) { //升序
                for (int j = 0; j < sortedSelection.size() - 1 - n; j++) {
                    if (sortedSelection.get(j).getId() > sortedSelection.get(j + 1).getId()) {
                        GoodsDescEntity.ProductSpec.Properties.PropertyName temp2 = sortedSelection.get(j);
                        sortedSelection.set(j, sortedSelection.get(j + 1));
                        sortedSelection.set(j + 1, temp2);
                    }
                }

            }

            //获取key
            StringBuffer skuKey = new StringBuffer();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : sortedSelection) {
                if (skuKey.toString().isEmpty()) {
                    skuKey.append(propertyName.getId());
                } else {
                    skuKey.append("-").append(propertyName.getId());
                }
            }
            
             // Group-buy mode keeps its own price; other modes show the full SKU's price.
             if(mUiData.getType()!=UiData.Type.TYPE_PINTUAN){ //拼团不能改变价格
                 mUiData.getTv_price().setText(mUiData.getResult().get(skuKey.toString()).getPrice());
             }
            // The SKU's title image is shown with all corners rounded and its URL kept in
            // needLoadTitleImage.
            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getResult().get(skuKey.toString()).getImgTitle(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getResult().get(skuKey.toString()).getImgTitle());
            mUiData.setCheckAll(true);


        } else {
            // An incomplete selection clears the chosen values and ids and falls back to the
            // default price and logo.
            mUiData.setSelectSpecValues("");
            mUiData.setSelectValueId("");

            if(mUiData.getType()!=UiData.Type.TYPE_PINTUAN){ //拼团不能改变价格
                mUiData.getTv_price().setText(mUiData.getDefaultPrice());
            }
            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
            mUiData.setCheckAll(false);
        }

    }


}
