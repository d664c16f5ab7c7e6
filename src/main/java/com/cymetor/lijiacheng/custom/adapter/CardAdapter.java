/*
 * Binds a list of brand entries to banner cards that seem to repeat without end: the reported
 * count is Integer.MAX_VALUE and each position is mapped back with position modulo the list size.
 * Every created and bound view is also handed to BannerAdapterHelper for its own handling. Clicks
 * go to the OnItemClicked listener with the unwrapped adapter position. mContext must be set
 * before holders are made, since sizes are read from it.
 */
package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private List<HomeEntity.PpzzsEntity> mList;

    private Context mContext;

    /**
     * Replaceable through setMBannerAdapterHelper; this adapter only calls its onCreateViewHolder
     * and onBindViewHolder.
     */
    private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();

    public void setMBannerAdapterHelper(BannerAdapterHelper mBannerAdapterHelper) {
        this.mBannerAdapterHelper = mBannerAdapterHelper;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setMList(List<HomeEntity.PpzzsEntity> mList) {
        this.mList = mList;
    }

    public CardAdapter(List<HomeEntity.PpzzsEntity> mList,Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public List<HomeEntity.PpzzsEntity> getList() {
        return mList;
    }

    public void setList(List<HomeEntity.PpzzsEntity> mList) {
        this.mList = mList;
    }

    private OnItemClicked onItemClick;

    public void setOnItemClick(OnItemClicked onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The position passed is the raw adapter position, so a receiver needs position % list size to
     * find the entry.
     */
    public interface OnItemClicked {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_card, parent, false);
        // For example a 1080px-wide screen at density 3 gives (1080 - 138) * 0.4545, about 428px.
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // Sets the height of the parent, not of the item: 0.4545 of the screen width less
        // 46dp. It is reassigned each time a holder is created.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46)) * 0.4545);
        ViewHolder viewHolder = new ViewHolder(view);
        mBannerAdapterHelper.onCreateViewHolder(mContext, view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Positions run far past the real list size and are wrapped back onto it in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // For 4 entries, position 9 shows entry 1; an empty list would make the modulo throw
        // ArithmeticException, so the list must hold at least one entry.
        HomeEntity.PpzzsEntity ppzzsEntity = mList.get(position % mList.size());
        if (ppzzsEntity == null) return;
        // Without a brand, the images and texts are not set in this pass.
        if (ppzzsEntity.getProductBrand() != null) {
            if (ppzzsEntity.getProductBrand().getBackgroundFile() != null) {
                XImage.loadRoundImage(5, holder.imgV_photo, ppzzsEntity.getProductBrand().getBackgroundFile().getFileUrl(), RoundedCornersTransformation.CornerType.TOP);
            }
            if (ppzzsEntity.getProductBrand().getIconFile() != null) {
                XImage.loadAvatar(holder.imgV_avatar, ppzzsEntity.getProductBrand().getIconFile().getFileUrl());
            }
            holder.tv_name.setText(ppzzsEntity.getProductBrand().getBrandName());
            holder.tv_desc.setText(ppzzsEntity.getProductBrand().getDetailInfo());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the unwrapped value captured at bind time.
                onItemClick.onItemClick(view, position);
            }
        });
        // The tv_hd label is hidden on every bind that gets this far.
        holder.tv_hd.setVisibility(View.GONE);
    }


    /**
     * Inner rather than static because it reads the adapter's mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgV_photo;
        public final ImageView imgV_avatar;
        public final TextView tv_name;
        public final TextView tv_desc;
        public final TextView tv_hd;

        public ViewHolder(View view) {
            super(view);
            imgV_photo = view.findViewById(R.id.imgV_photo);
            imgV_avatar = view.findViewById(R.id.imgV_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_hd = view.findViewById(R.id.tv_hd);

            // Photo height is 0.303 of the screen width less 46dp, e.g. (1080 - 138) * 0.303,
            // about 285px on a 1080px screen at density 3.
            ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46)) * 0.303);
        }
    }

}
