/*
 * Handles a tap on one specification value in the integral buy dialog. It toggles that value
 * within its group, rebuilds the shared selection list, then rechecks which values in the other
 * groups can still be picked by looking up stock in the result map. That map is looked up by a
 * single value id or by several ids sorted ascending and joined with '-'. When every group has a
 * pick, it writes the chosen spec text, id string, SKU id, price and image into IntegralUiData;
 * otherwise it resets those fields to their defaults.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.integral;

import android.util.Log;

import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Group indexes into productSpec's properties are also used as indexes into the adapter's tag
 * adapters, so both must list the groups in the same order.
 */
public class IntegralItemClickListener implements IntegralBuyDialogAdapter.OnClickListener {
    IntegralGoodsDescEntity.ProductSpec productSpec;
    IntegralUiData mUiData;

    public IntegralItemClickListener(IntegralGoodsDescEntity.ProductSpec productSpec, IntegralUiData data) {
        this.productSpec = productSpec;
        this.mUiData = data;
    }

    /**
     * Status values used throughout: 0 selectable, 1 selected, 2 unavailable. A value becomes 2
     * when the result map has no entry for it, or the entry's stock is not above zero.
     */
    @Override
    public void onItemClickListener(int groupPosition, int itemPosition) {


        // Taps on an unavailable value are ignored, so nothing is toggled or recomputed.
        if (productSpec.getProperties().get(groupPosition).getPropertyName().get(itemPosition).getStatus() == 2) {
            return;
        }

        // Set when the tap cancels the group's existing pick, so the refresh loop below rechecks
        // this group's availability too instead of only redrawing it.
        boolean isReSelectCurrentGroup = false;

        for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : productSpec.getProperties().get(groupPosition).getPropertyName()) {

            if (propertyName.equals(productSpec.getProperties().get(groupPosition).getPropertyName().get(itemPosition))) {

                if (propertyName.equals(mUiData.getAdapter().getCurrentSelectedItem(groupPosition))) {// 如果之前已经存在选中值,再点击就是取消该选择
                    propertyName.setStatus(0);
                    mUiData.getAdapter().setCurrentSelectedItem(null, groupPosition);
                    isReSelectCurrentGroup = true;
                } else {
                    propertyName.setStatus(1);
                    mUiData.getAdapter().setCurrentSelectedItem(propertyName, groupPosition);// 否则设置选中值

                }

            } else {
                propertyName.setStatus(propertyName.getStatus() == 2 ? 2 : 0);// 不被选中时,注意不要把库存不足的改了
            }
        }

        // 重新处理已选中的entity
        mUiData.getSelectedEntities().clear();
        // Rebuilds the flat selection from the adapter's per-group picks in group order, skipping
        // groups with nothing chosen; the loops below and the all-chosen check rely on this list.
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {
            if (mUiData.getAdapter().getCurrentSelectedItem(i) != null) {
                mUiData.getSelectedEntities().add(mUiData.getAdapter().getCurrentSelectedItem(i));
            }
        }

        // For example, a new pick in group 0 only redraws group 0, while every value in groups 1
        // and up is rechecked against the current selection.
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {

            if (i == groupPosition && !isReSelectCurrentGroup) { // 当前分组且未执行取消选中操作时,只刷新显示
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            } else { // 否则即使没重新选择,或者重新选择的不是当前项都需要进行下列处理

                // First pass: a value with no single-id entry, or with zero stock, becomes 2;
                // otherwise it stays 1 only if it is its group's current pick.
                for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : productSpec.getProperties().get(i).getPropertyName()) {

                    // 单个属性无对应结果或库存不足时置为不可选
                    if (mUiData.getResult().get(propertyName.getId() + "") != null) {
                        if (mUiData.getResult().get(propertyName.getId() + "").getStock() > 0) {

                            // 该属性本身不是库存不足时处理,如果是当前已选中则保持
                            if (propertyName.equals(mUiData.getAdapter().getCurrentSelectedItem(i))) {
                                propertyName.setStatus(1);
                            } else {
                                propertyName.setStatus(0);
                            }

                        } else {
                            propertyName.setStatus(2);
                        }
                    } else {
                        propertyName.setStatus(2);
                    }

                    // 延伸判断
                    // 1.当前属性加入待组合列表
                    List<IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName> dstList = new ArrayList<>();
                    // Second pass combines this value with the picks from other groups, because
                    // choosing it would replace any pick in its own group. E.g. value 12 in group
                    // A, with picks 7 (group A) and 30 (group B), gives the list 12, 30.
                    dstList.add(propertyName);

                    // 2. 遍历selectedList并对比,如果parentId一样的话 则跳过;
                    for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName entity : mUiData.getSelectedEntities()) {
                        if (!entity.getParentId().equals(propertyName.getParentId())) {
                            dstList.add(entity);
                        }
                    }

                    // 3. 排序
                    for (int j = 0; j < dstList.size() - 1; j++) {
                        // Bubble sort by ascending id, so the joined key follows the id order used
                        // for combination keys.
                        for (int k = 0; k < dstList.size() - 1 - j; k++) {
                            if (dstList.get(k).getId() > dstList.get(k + 1).getId()) {
                                IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName temp = dstList.get(k);// 交换位置
                                dstList.set(k, dstList.get(k + 1));
                                dstList.set(k + 1, temp);
                            }
                        }
                    }

                    // 4.去重
                    for (int o = 0; o < dstList.size() - 1; o++) {
                        // Drops an entry whose id equals its neighbour's, so no id appears twice
                        // in the key.
                        for (int p = 0; p < dstList.size() - 1 - o; p++) {
                            if (dstList.get(p).getId() == dstList.get(p + 1).getId()) {
                                dstList.remove(p + 1);
                            }
                        }
                    }

                    // 5.拼接key并获取结果
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each id is followed by '-' and the trailing dash is cut off below, so the
                    // list 12, 30 gives the key '12-30'.
                    for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName e : dstList) {
                        stringBuffer.append(e.getId() + "-");
                    }
                    Log.e("www", "key = " + stringBuffer.substring(0, stringBuffer.length() - 1));

                    // This check can only make a value unavailable. A value left at 0 or 1 by the
                    // first pass keeps that status when the combination exists with stock; a
                    // missing or out-of-stock combination forces 2.
                    if (mUiData.getResult().get(stringBuffer.substring(0, stringBuffer.length() - 1)) != null &&
                            mUiData.getResult().get(stringBuffer.substring(0, stringBuffer.length() - 1)).getStock() > 0) {  // 找到并且库存充足

                        propertyName.setStatus(propertyName.getStatus() == 1 ? 1 : 0);

                    } else { // 未找到或库存不足

                        propertyName.setStatus(2);
                    }
                }

                // The group is redrawn only after all of its statuses are final.
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            }
        }

        // Shows the picked values in selection order, separated by '  ,', or clears the text when
        // nothing is picked.
        if (mUiData.getSelectedEntities().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName entity : mUiData.getSelectedEntities()) {
                if (stringBuilder.toString().length() > 0) {
                    stringBuilder.append("  ,");
                }
                stringBuilder.append(entity.getPropertyValue());
            }
            mUiData.getTv_guiGe().setText(stringBuilder.toString());
        } else {
            mUiData.getTv_guiGe().setText("");
        }

        // 重新组合商品规格属性
        if (mUiData.getSelectedEntities().size() == productSpec.getProperties().size()) { // 均已选中

            // Puts each picked value at its group's index, so the array follows group order
            // whatever order the values were tapped in.
            IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName entities[] = new IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName[productSpec.getProperties().size()];
            for (int i = 0; i < productSpec.getProperties().size(); i++) { // 所有分组
                for (int j = 0; j < productSpec.getProperties().get(i).getPropertyName().size(); j++) { // 分组中所有值
                    for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName e : mUiData.getSelectedEntities()) { // 选择值对象中
                        if (productSpec.getProperties().get(i).getPropertyName().get(j).equals(e)) { // 找出每个分组选中的值对象
                            entities[i] = e;
                        }
                    }
                }
            }


            StringBuilder builder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            // Joins values and ids with '-' in group order; e.g. ids 30 then 12 give selectValueId
            // '30-12'.
            for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName entity : entities) {
                if (builder.toString().isEmpty()) {
                    builder.append(entity.getPropertyValue());
                    idBuilder.append(entity.getId());
                } else {
                    builder.append("-");
                    builder.append(entity.getPropertyValue());
                    idBuilder.append("-");
                    idBuilder.append(entity.getId());
                }
            }

            XLogUtil.e("选择的value:" + builder.toString() + "选择的valueId:" + idBuilder.toString());
            mUiData.setSelectSpecValues(builder.toString());
            mUiData.setSelectValueId(idBuilder.toString());

            List<IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName> sortedSelection = new ArrayList<>();
            sortedSelection.addAll(mUiData.getSelectedEntities());
            // Sorts the same picks by ascending id, so the SKU key for that example is '12-30',
            // the form the result map is looked up by.
            for (int o = 0; o < sortedSelection.size(); o++) {
                for (int p = 0; p < sortedSelection.size() - 1 - o; p++) {
                    if (sortedSelection.get(p).getId() > sortedSelection.get(p + 1).getId()) {
                        IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName temp = sortedSelection.get(p);// 交换位置
                        sortedSelection.set(p, sortedSelection.get(p + 1));
                        sortedSelection.set(p + 1, temp);
                    }
                }
            }

            StringBuffer skuIsBuilder = new StringBuffer();
            for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName e : sortedSelection) {
                if (skuIsBuilder.toString().isEmpty()) {
                    skuIsBuilder.append(e.getId());
                } else {
                    skuIsBuilder.append("-");
                    skuIsBuilder.append(e.getId());
                }
            }

            // Group-buy dialogs leave the price text untouched.
            if (mUiData.getType() != IntegralUiData.Type.TYPE_PINTUAN) {

                Double price = 0.0;

                // A score that fails to parse leaves price at 0, so the text falls back to the
                // cash amount alone.
                try {
                    price = Double.parseDouble(mUiData.getResult().get(skuIsBuilder.toString()).getConsumeScore());
                } catch (Exception e) {

                }

                // For a score of 100 and a price of 9.9, this shows '100积分 + 9.9元'.
                if (price > 0) {
                    mUiData.getTv_price().setText(mUiData.getResult().get(skuIsBuilder.toString()).getConsumeScore() + "积分" + " + " + mUiData.getResult().get(skuIsBuilder.toString()).getPrice() + "元");
                } else {
                    mUiData.getTv_price().setText(mUiData.getResult().get(skuIsBuilder.toString()).getPrice() + "元");
                }

            }

            // Stores the SKU id and image for the dialog to read later, then marks the choice
            // complete.
            mUiData.setSkuId(mUiData.getResult().get(skuIsBuilder.toString()).getSkuId());
            XLogUtil.e("选择的skuId" + mUiData.getResult().get(skuIsBuilder.toString()));
            // Loads the SKU image with a corner radius of 10 on all corners.
            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getResult().get(skuIsBuilder.toString()).getImgTitle(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getResult().get(skuIsBuilder.toString()).getImgTitle());
            mUiData.setCheckAll(true);

        } else { // 未全部选择

            // With any group still unchosen, clears the SKU fields and restores the default price
            // text and the logo image.
            mUiData.setSkuId("");
            mUiData.setSelectSpecValues("");
            mUiData.setSelectValueId("");

            if (mUiData.getType() != IntegralUiData.Type.TYPE_PINTUAN) {
                mUiData.getTv_price().setText(mUiData.getDefaultPrice());
            }

            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
            mUiData.setCheckAll(false);
        }
    }
}
