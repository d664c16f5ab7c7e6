// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by any registry: a small
// replacement showing the Intent's IThumbViewInfo images in a ViewPager, each drawn by the loader
// given to ZoomMediaLoader, with a "n/total" or dot indicator.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {
    private ArrayList<IThumbViewInfo> mImages;
    private TextView mIndicator;
    private boolean mDots;

    /** A layout drawn behind the pager, or 0 for none. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImages = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (mImages == null) mImages = new ArrayList<>();
        mDots = GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE));
        boolean tapCloses = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (setContentLayout() != 0) getLayoutInflater().inflate(setContentLayout(), root, true);
        ViewPager pager = new ViewPager(this);
        pager.setId(getResources().getIdentifier("viewPager", "id", getPackageName())); // so a swipe can name it
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are plain ImageViews without pinch zoom, unlike the library's preview,
                // whose pages can be zoomed.
                ImageView page = new ImageView(GPreviewActivity.this);
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (tapCloses) page.setOnClickListener(v -> finish());
                if (ZoomMediaLoader.getInstance().getLoader() != null) {
                    ZoomMediaLoader.getInstance().getLoader().displayImage(GPreviewActivity.this, mImages.get(position).getUrl(), page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        root.addView(pager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(0, pad, 0, pad);
        root.addView(mIndicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, mDots ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        // The pager jumps straight to the start index, and the thumbnail bounds from getBounds are
        // never read, so the screen does not open out from the thumbnail as the library's preview
        // does.
        pager.setCurrentItem(index, false);
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        int count = mImages.size();
        if (count < 2) {
            mIndicator.setText(null);
        } else if (mDots) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) dots.append(i == position ? "● " : "○ ");
            mIndicator.setText(dots.toString().trim());
        } else {
            mIndicator.setText((position + 1) + "/" + count);
        }
    }
}
