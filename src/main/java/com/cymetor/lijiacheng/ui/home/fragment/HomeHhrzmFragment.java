/*
 * Shows a list of brands, passed in through the fragment arguments, as a five-column grid and
 * opens the brand detail screen when a brand with a code is tapped. newInstance stores the list
 * under the data key. getLayout inflates the view once, reads the list back at that moment and
 * rebinds views on every call, and processLogic then builds the grid and adapter. The same list
 * read from the arguments backs both the adapter and the click lookup, so tapped positions line up
 * with the items shown.
 */
package com.cymetor.lijiacheng.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.ui.home.fragment.adapter.HomeHhrzmAdapter;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;

import java.util.ArrayList;

public class HomeHhrzmFragment extends BaseFragment {

    View contentView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    HomeHhrzmAdapter homeHhrzmAdapter;

    ArrayList<PpxqEntity.Brand> hhrzmEntities;

    /**
     * The list must be Serializable to go into the Bundle, which ArrayList satisfies.
     */
    public static HomeHhrzmFragment newInstance(ArrayList<PpxqEntity.Brand> hhrzmEntities) {
        Bundle args = new Bundle();

        HomeHhrzmFragment fragment = new HomeHhrzmFragment();
        args.putSerializable("data", hhrzmEntities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // The view and list are created once and reused if the view is requested again, while the
        // ButterKnife binding is repeated on every call so recyclerView refers to the cached
        // view's child.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_hhrzm, null);
            // Relies on the arguments set by newInstance; a fragment created another way would
            // have none here.
            hhrzmEntities = (ArrayList<PpxqEntity.Brand>) getArguments().getSerializable("data");
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {

        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Existing decorations are removed before one is added, so a reused view does not stack
        // spacing each time initViews runs.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Spacing of 4 across 5 columns, matching the span count set above.
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(4, 5));
        homeHhrzmAdapter = new HomeHhrzmAdapter(hhrzmEntities, getActivity());
        homeHhrzmAdapter.bindToRecyclerView(recyclerView);
        homeHhrzmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PpxqEntity.Brand brand = hhrzmEntities.get(position);
                // Brands without a code are ignored instead of opening the detail screen.
                if (brand.getBrandCode() != null){
                    PpxqActivity.startActivity(getActivity(), brand.getBrandCode());
                }
            }

        });
    }
}
