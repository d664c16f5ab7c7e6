// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), not served by any registry: a small
// replacement on androidx ViewPager with only the members this app's guide screen calls. It shows
// local images, one ImageView page each; the enter view (a sibling found through the parent) shows
// only on the last page, the skip view on the others, and a tap on either calls the GuideDelegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BGABanner extends ViewPager {
    private View mEnterView, mSkipView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews();
            }
        });
    }

    public void setEnterSkipViewIdAndDelegate(int enterViewId, int skipViewId, GuideDelegate delegate) {
        View parent = (View) getParent();
        mEnterView = enterViewId == 0 ? null : parent.findViewById(enterViewId);
        mSkipView = skipViewId == 0 ? null : parent.findViewById(skipViewId);
        for (View v : new View[]{mEnterView, mSkipView}) {
            if (v != null) v.setOnClickListener(view -> delegate.onClickEnterOrSkip());
        }
        updateGuideViews();
    }

    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, @DrawableRes int... resIds) {
        ImageView[] pages = new ImageView[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            pages[i] = new ImageView(getContext());
            pages[i].setScaleType(scaleType);
            Bitmap bitmap = decode(resIds[i], size);
            if (bitmap != null) pages[i].setImageBitmap(bitmap);
            else pages[i].setImageResource(resIds[i]);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateGuideViews();
    }

    /** Decodes a bitmap resource, halving its size while it exceeds the max and stays above the min. */
    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, o);
        int w = o.outWidth, h = o.outHeight, sample = 1;
        while ((w / sample > size.maxWidth || h / sample > size.maxHeight)
                && w / (sample * 2) >= size.minWidth && h / (sample * 2) >= size.minHeight) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, o);
    }

    private void updateGuideViews() {
        boolean last = getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1;
        if (mEnterView != null) mEnterView.setVisibility(last ? View.VISIBLE : View.GONE);
        if (mSkipView != null) mSkipView.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
