/*
 * Handles a tap on a spec value by toggling it as its row's selection, then recomputes which
 * values in each row can still be picked from the stock table in UiData and redraws them. Stock is
 * looked up by keys made of value ids sorted ascending and joined with "-", combining a candidate
 * value with the current selections of other rows. Once every row has a selection it shows the
 * matching entry's price and image and marks the choice complete; otherwise it restores the
 * default price and logo. All shared state lives in UiData and the BuyDialogAdapter it references.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.normal;

import android.util.Log;

import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemClickListener implements BuyDialogAdapter.OnClickListener {
    UiData mUiData;
    GoodsDescEntity.ProductSpec productSpec;

    public ItemClickListener(GoodsDescEntity.ProductSpec productSpec,UiData uidata) {
        this.productSpec = productSpec;
        this.mUiData = uidata;
    }

    @Override
    public void onItemClickListener(int layoutPosition, int position) {
        if (productSpec.getProperties().get(layoutPosition).getPropertyName().get(position).getStatus() == 2) { // 缺货不可点击
            return;
        }
        // Set when the tap hits the value already selected in this row, which makes the tap a
        // deselect.
        boolean isSame = false; //同一位置的是否一样

        // The tapped value toggles between selected and cleared, in its status and in the
        // adapter's slot, while every other value in the row drops to 0 unless it is 2, so a row
        // keeps at most one selection.
        for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : productSpec.getProperties().get(layoutPosition).getPropertyName()) {  //注意是对数据源的变化
            if (p.equals(productSpec.getProperties().get(layoutPosition).getPropertyName().get(position))) {
                if (p.equals(mUiData.getAdapter().getCurrentSelectedItem(layoutPosition))) {
                    p.setStatus(0);
                    mUiData.getAdapter().setCurrentSelectedItem(null, layoutPosition);
                    isSame = true;
                } else {
                    p.setStatus(1);
                    mUiData.getAdapter().setCurrentSelectedItem(p, layoutPosition);
                }
                continue;
            }
            p.setStatus(p.getStatus() == 2 ? 2 : 0);
        }

        // Rebuilt from the adapter's per-row slots, so the list is in row order and skips rows
        // with nothing chosen.
        mUiData.getSelectedEntities().clear();
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {
            if (mUiData.getAdapter().getCurrentSelectedItem(i) != null) {
                mUiData.getSelectedEntities().add(mUiData.getAdapter().getCurrentSelectedItem(i));
            }
        }
        for (int i = 0; i < mUiData.getAdapter().getTagAdapters().size(); i++) {
            // After a new selection the tapped row is only redrawn, since its statuses were just
            // set above; after a deselect it is recomputed like every other row.
            if (i == layoutPosition && !isSame) {
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            } else {
                for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : productSpec.getProperties().get(i).getPropertyName()) {
                    //从库存表里查是否缺货
                    if (mUiData.getResult().get(p.getId() + "") == null || mUiData.getResult().get(p.getId() + "").getStock() <= 0) {
                        p.setStatus(2);
                    } else {
                        if (p.equals(mUiData.getAdapter().getCurrentSelectedItem(i))) {
                            p.setStatus(1);
                        } else {
                            p.setStatus(0);
                        }
                    }


                    //此位置的库存判断
                    List<GoodsDescEntity.ProductSpec.Properties.PropertyName> productIds = new ArrayList<>();
                    productIds.add(p);

                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName selected : mUiData.getSelectedEntities()) {
                        if (!selected.getParentId().equals(p.getParentId())) {
                            productIds.add(selected);
                        }
                    }
                    // Bubble sort by id so the key does not depend on row order; a candidate with
                    // id 5 and selections 7 and 3 become 3, 5, 7.
                    for (int j = 0; j < productIds.size() - 1; j++) {
                        for (int k = 0; k < productIds.size() - 1 - j; k++) {
                            if (productIds.get(k).getId() > productIds.get(k + 1).getId()) {
                                GoodsDescEntity.ProductSpec.Properties.PropertyName temp = productIds.get(k);
                                productIds.set(k, productIds.get(k + 1));
                                productIds.set(k + 1, temp);
                            }
                        }
                    }
                    // Sorting puts equal ids next to each other, so dropping an entry whose id
                    // matches its left neighbour removes repeats.
                    for (int j = 0; j < productIds.size() - 1; j++) {
                        for (int k = 0; k < productIds.size() - 1 - j; k++) {
                            if (productIds.get(k).getId() == productIds.get(k + 1).getId()) {
                                productIds.remove(k + 1);
                            }
                        }
                    }
                    // Appends "id-" per entry and later trims the trailing dash, giving "3-5-7";
                    // the list always holds the candidate, so the key is never empty.
                    StringBuffer sb_key = new StringBuffer();
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName p1 : productIds) {
                        sb_key.append(p1.getId() + "-");
                    }
                    Log.e("www", "key = " + sb_key.substring(0, sb_key.length() - 1));


                    // Overrides the first pass: stock above zero keeps a selected value at 1 and
                    // sets 0 otherwise, even where the single-value entry gave 2; a missing entry
                    // or no stock gives 2. With no other selections the key is just the
                    // candidate's id, so both passes read the same entry.
                    if (mUiData.getResult().get(sb_key.substring(0, sb_key.length() - 1)) != null
                            && mUiData.getResult().get(sb_key.substring(0, sb_key.length() - 1)).getStock() > 0) {

                        p.setStatus(p.getStatus() == 1 ? 1 : 0);
                    } else {
                        p.setStatus(2);
                    }
                }
                mUiData.getAdapter().getTagAdapters().get(i).notifyDataChanged();
            }

        }

        // Selected values are shown in row order separated by "  ,", or the text is cleared when
        // none are chosen.
        if (mUiData.getSelectedEntities().size() > 0) {
            StringBuilder sb_title = new StringBuilder();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : mUiData.getSelectedEntities()) {
                if (sb_title.toString().length() > 0) {
                    sb_title.append("  ,");
                }
                sb_title.append(p.getPropertyValue());
            }
            mUiData.getTv_guiGe().setText(sb_title.toString());
        } else {
            mUiData.getTv_guiGe().setText("");
        }


        // One selection per row means the choice is complete.
        if (mUiData.getSelectedEntities().size() == productSpec.getProperties().size()) {   //判断是否已经全选了
            // Places each selection at the index of the row whose values contain it, so the joined
            // value string follows row order regardless of id order.
            GoodsDescEntity.ProductSpec.Properties.PropertyName[] mPropertyName = new GoodsDescEntity.ProductSpec.Properties.PropertyName[productSpec.getProperties().size()];
            for (int i = 0; i < productSpec.getProperties().size(); i++) {
                for (int j = 0; j < productSpec.getProperties().get(i).getPropertyName().size(); j++) {
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : mUiData.getSelectedEntities()) {
                        if (productSpec.getProperties().get(i).getPropertyName().get(j).equals(p)) {
                            mPropertyName[i] = p;
                        }
                    }
                }
            }
            StringBuilder sb_value = new StringBuilder();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : mPropertyName) {
                if (sb_value.toString().isEmpty()) {
                    sb_value.append(p.getPropertyValue());
                } else {
                    sb_value.append("-").append(p.getPropertyValue());
                }
            }
            XLogUtil.e("选择的value:" + sb_value.toString());
            mUiData.setSelectValueId(sb_value.toString());

            List<GoodsDescEntity.ProductSpec.Properties.PropertyName> productIds = new ArrayList<>();

            productIds.addAll(mUiData.getSelectedEntities());


            //升序排
            for (int j = 0; j < productIds.size(); j++) {
                for (int k = 0; k < productIds.size() - 1 - j; k++) {
                    if (productIds.get(k).getId() > productIds.get(k + 1).getId()) {
                        GoodsDescEntity.ProductSpec.Properties.PropertyName temp = productIds.get(k);
                        productIds.set(k, productIds.get(k + 1));
                        productIds.set(k + 1, temp);
                    }
                }
            }
            StringBuffer sb_key = new StringBuffer();
            for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : productIds) {
                if (sb_key.toString().isEmpty()) {
                    sb_key.append(p.getId());
                } else {
                    sb_key.append("-").append(p.getId());
                }
            }
            // TYPE_PINTUAN leaves the price text as it is; the image and needLoadTitleImage are
            // updated for every type.
            if (mUiData.getType() != UiData.Type.TYPE_PINTUAN){
                mUiData.getTv_price().setText("¥" + mUiData.getResult().get(sb_key.toString()).getPrice());
            }
            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getResult().get(sb_key.toString()).getImgTitle(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getResult().get(sb_key.toString()).getImgTitle());
            mUiData.setCheckAll(true);
        } else {
            // Incomplete choice: the value string is cleared and the price (except for
            // TYPE_PINTUAN) and image fall back to the defaults.
            mUiData.setSelectValueId("");
            if (mUiData.getType() != UiData.Type.TYPE_PINTUAN){
                mUiData.getTv_price().setText(mUiData.getDefaultPrice());
            }
            XImage.loadRoundImage(10, mUiData.getImgV_titleImage(), mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
            mUiData.setCheckAll(false);
        }
    }


}
