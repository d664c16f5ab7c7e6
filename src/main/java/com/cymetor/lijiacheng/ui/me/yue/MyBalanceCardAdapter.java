/*
 * Feeds a horizontal card strip that looks endless. getItemCount reports Integer.MAX_VALUE, and
 * every position is mapped onto the short balance list by modulo, so the same few cards repeat in
 * both directions. Each card shows a name, a value and an image chosen by that modulo index. Card
 * sizing is handed to a BannerAdapterHelper, and the height of the strip itself is forced, from
 * the screen width, each time a view holder is created.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.adapter.BannerAdapterHelper;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class MyBalanceCardAdapter extends RecyclerView.Adapter<MyBalanceCardAdapter.ViewHolder> {


    private OnItemClicked onItemClick;

    private List<MyBalanceEntity.Balance> mList;
    private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();
    private Context mContext;
    private int height;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMBannerAdapterHelper(BannerAdapterHelper mBannerAdapterHelper) {
        this.mBannerAdapterHelper = mBannerAdapterHelper;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setMList(List<MyBalanceEntity.Balance> mList) {
        this.mList = mList;
    }

    public void setOnItemClick(OnItemClicked onItemClick) {
        this.onItemClick = onItemClick;
    }

    //构造方法
    public MyBalanceCardAdapter(List<MyBalanceEntity.Balance> ppzzs, Context mContext) {
        this.mList = ppzzs;
        this.mContext = mContext;
        // The height is 52% of the screen width minus dp2px(60); for example, (1080 − 180) × 0.52
        // = 468 px.
        height = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 60)) * 0.52);
    }

    public List<MyBalanceEntity.Balance> getList() {
        return mList;
    }

    public void setList(List<MyBalanceEntity.Balance> mList) {
        this.mList = mList;
    }

    @Override
    public MyBalanceCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_balance_card, parent, false);
        // The parent RecyclerView's height is overwritten each time a holder is created, so the
        // strip takes the computed card height.
        parent.getLayoutParams().height = height;
        ViewHolder viewHolder = new ViewHolder(v);
        mBannerAdapterHelper.onCreateViewHolder(mContext, v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyBalanceCardAdapter.ViewHolder holder, final int position) {
        //对集合取余是一种防止出现下标越界的方法   自动循环
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // position % size maps the huge adapter position back into the list, e.g. 100000 % 3 = 1;
        // the list must not be empty, or the modulo throws ArithmeticException.
        MyBalanceEntity.Balance balance=mList.get(position % mList.size());
        // Appending an empty string turns the name and the double value into text, so a null name
        // shows as "null" and a zero value shows as "0.0".
        holder.tv_name.setText(balance.getName() + "");
        holder.tv_value.setText(balance.getValue() + "");

        // Only indices 0 to 2 set an image; with a longer list, any other card keeps the image its
        // recycled holder already had.
        switch (position % mList.size()) {
            case 0:
                holder.imgV_photo.setImageResource(R.mipmap.ico_ye_left);
                break;
            case 1:
                holder.imgV_photo.setImageResource(R.mipmap.ico_ye_center);
                break;
            case 2:
                holder.imgV_photo.setImageResource(R.mipmap.ico_ye_right);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An effectively unbounded count lets the strip scroll both ways from a start far from 0,
        // while the real content repeats every mList.size() positions.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;
        public final TextView tv_value;
        public final ImageView imgV_photo;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_value = view.findViewById(R.id.tv_value);
            imgV_photo = view.findViewById(R.id.imgV_photo);
        }
    }

    public interface OnItemClicked {
        void onItemClick(View v, int pos);
    }

}
