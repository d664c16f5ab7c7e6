/*
 * Feeds an endlessly scrolling card carousel from a list of brand entries, wrapping positions back
 * onto the list. Creation sizes the parent and the photo from the screen width and hands each view
 * to a BannerAdapterHelper, which is also told every bound position and the item count. Binding
 * fills photo, icon, name and description from the entry's brand and sends clicks to the
 * OnItemClicked set through setOnItemClick.
 */
package com.cymetor.lijiacheng.smart.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.adapter.BannerAdapterHelper;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replacing it through setMBannerAdapterHelper changes which helper later create and bind
     * calls reach.
     */
    private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();
    private List<HomeEntity.PpzzsEntity> mList;

    public void setMBannerAdapterHelper(BannerAdapterHelper mBannerAdapterHelper) {
        this.mBannerAdapterHelper = mBannerAdapterHelper;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setMList(List<HomeEntity.PpzzsEntity> mList) {
        this.mList = mList;
    }

    public void setOnItemClick(OnItemClicked onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClicked onItemClick;

    public CardAdapter(List<HomeEntity.PpzzsEntity> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public List<HomeEntity.PpzzsEntity> getList() {
        return mList;
    }

    public void setList(List<HomeEntity.PpzzsEntity> list) {
        this.mList = list;
    }


    @Override
    public CardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_card, parent, false);
        //宽高比2.2
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // Sets the parent's height, not the card's, to 0.4545 (about 1/2.2) of the screen width
        // less a 46-unit inset; a 1080-pixel screen with a 138-pixel inset gives (1080 - 138) *
        // 0.4545 = 428 pixels after truncation.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46)) * 0.4545);
        ViewHolder viewHolder = new ViewHolder(view);
        mBannerAdapterHelper.onCreateViewHolder(mContext, view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CardAdapter.ViewHolder holder, final int position) {
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // Positions run up to Integer.MAX_VALUE and wrap onto the list: with 3 entries, position 7
        // shows entry 7 % 3 = 1. The list must not be empty, since the modulo divides by its size.
        HomeEntity.PpzzsEntity item = mList.get(position % mList.size());
        if (item == null) {
            return;
        }
        // Content is set only when a brand is present, so a recycled holder keeps the previous
        // card's content for an entry without one.
        if (item.getProductBrand() != null) {
            if (item.getProductBrand().getBackgroundFile() != null) {
                XImage.loadRoundImage(5, holder.imgV_photo, item.getProductBrand().getBackgroundFile().getFileUrl(), RoundedCornersTransformation.CornerType.TOP);
            }
            if (item.getProductBrand().getIconFile() != null) {
                XImage.loadAvatar(holder.imgV_avatar, item.getProductBrand().getIconFile().getFileUrl());
            }
            holder.tv_name.setText(item.getProductBrand().getBrandName());
            holder.tv_desc.setText(item.getProductBrand().getDetailInfo());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw adapter position, not the wrapped index, so the listener must
                // apply the same modulo to find the entry.
                onItemClick.onItemClick(v, position);
            }
        });
        holder.tv_hd.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgV_photo;
        public final ImageView imgV_avatar;
        public final TextView tv_name;
        public final TextView tv_desc;
        public final TextView tv_hd;

        public ViewHolder(View itemView) {
            super(itemView);
            imgV_photo = (ImageView) itemView.findViewById(R.id.imgV_photo);
            imgV_avatar = (ImageView) itemView.findViewById(R.id.imgV_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_hd = (TextView) itemView.findViewById(R.id.tv_hd);
            ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
            //135 * 445
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46)) * 0.303);

        }
    }

    public interface OnItemClicked {
        void onItemClick(View view, int position);
    }
}
