/*
 * Keeps a map from page position to live fragment alongside FragmentStatePagerAdapter, so a caller
 * can reach a page's fragment by its position. Entries are added when a page is instantiated and
 * dropped when it is destroyed.
 */
package com.cymetor.lijiacheng.custom.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    //我们使用一个SparseArray类对象按位置持有对已创建fragment的引用
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    //当ViewPager调用PagerAdapter中的instantiateItem（）方法时，我们就跟踪fragment，
    // 以便无论fragment在何处使用，都可以维持引用。
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    //调用destroyItem（）时，清除这个位置的引用
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the base class destroys the fragment, so lookups after this call do not
        // return it.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a position with no live fragment, such as one not yet created or already
     * destroyed.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
