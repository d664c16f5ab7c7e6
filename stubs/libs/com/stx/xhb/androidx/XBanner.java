// Stand-in for XBanner (com.stx.xhb.androidx), not served by any registry: a small replacement on
// androidx ViewPager with only the members this app calls. One ImageView page per item, filled by
// the app's XBannerAdapter; pages turn every 5 s while the banner is attached.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends ViewPager {
    private static final long INTERVAL = 5000;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mListener;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // After the last page this smooth-scrolls back across every page to the first, unlike
            // the library's banner, which keeps looping forward.
            if (mData.size() > 1) setCurrentItem((getCurrentItem() + 1) % mData.size());
            postDelayed(this, INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        mData.clear();
        mData.addAll(models);
        setAdapter(new Pages());
    }

    /** Sets who draws each page's image; pages already made are drawn again. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        setAdapter(new Pages());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a bare ImageView with no indicator or title drawn over the banner,
            // unlike the library's XBanner.
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object model = mData.get(position);
            page.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(XBanner.this, model, v, position);
            });
            if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, page, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
