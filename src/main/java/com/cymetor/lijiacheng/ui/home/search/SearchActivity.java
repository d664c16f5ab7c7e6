/*
 * Drives the search screen: a text box, a tag cloud of past searches and a hot-search tag cloud.
 * processLogic wires the Enter key, then builds the history adapter, then the hot adapter. The
 * history lives in UserUtils, and updateHistory copies it into history_datas and the adapter.
 * Every way of searching (Enter, the search button, or tapping a history or hot tag) ends in
 * search(). search() records the trimmed query, refreshes the history tags and opens
 * SearchResActivity with it.
 */
package com.cymetor.lijiacheng.ui.home.search;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.adapter.TagAdapter;
import com.cymetor.lijiacheng.custom.views.LimitRowFlowLayout;
import com.cymetor.lijiacheng.custom.views.TagFlowLayout;
import com.cymetor.lijiacheng.ui.home.search.res.SearchResActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.flowlayout_searchHistory)
    TagFlowLayout flowlayout_searchHistory;
    @BindView(R.id.flowlayout_hot)
    TagFlowLayout flowlayout_hot;

    TagAdapter<String> searchHistory_tagAdapter;
    TagAdapter<SearchEntity> hot_tagAdapter;
    /**
     * Each updateHistory call replaces this list rather than changing it; the tag click handler
     * reads it at click time, so positions match the list last given to the adapter.
     */
    ArrayList<String> history_datas;
    ArrayList<SearchEntity> hot_datas;


    int p = 1;
    int itemCount = 0;
    @BindView(R.id.ll_searchHistory)
    LinearLayout ll_searchHistory;
    @BindView(R.id.ll_hotSearch)
    LinearLayout ll_hotSearch;


    /**
     * Set to true at the start of every search() call, even when the query turns out empty.
     */
    private boolean isSearch = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTitleBar() {
        // processLogic dereferences edit_search and the bound layouts, so it relies on this
        // binding having run first.
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        reginsterEventBus();
        initViews();
        // setRv_history must come before initHot, because initHot calls updateHistory, which hands
        // non-empty history to searchHistory_tagAdapter and needs that adapter already built.
        setRv_history();
        initHot();
    }




    private void initViews() {
        edit_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter starts a search and is consumed; the press and every
                // other key return false, so the EditText handles them as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                    return true;
                }
                return false;
            }
        });

        ll_hotSearch.setVisibility(View.GONE);
    }


    private void initHot() {
        hot_datas = new ArrayList<>();
        hot_tagAdapter = new TagAdapter<SearchEntity>(hot_datas) {
            @Override
            public View getView(TagFlowLayout parent, int position, SearchEntity searchEntity) {
                // Each hot tag is a new, disabled CheckBox with left and top margins of dp2px(6)
                // and dp2px(10); entries whose isHot() is true get a different text colour from
                // the rest.
                CheckBox tv = (CheckBox) getLayoutInflater().inflate(R.layout.layout_tv,
                        flowlayout_hot, false);
                ((ViewGroup.MarginLayoutParams) tv.getLayoutParams()).setMargins(SizeUtils.dp2px(SearchActivity.this, 6), SizeUtils.dp2px(SearchActivity.this, 10), 0, 0);
                tv.setText(searchEntity.getContent());
                tv.setEnabled(false);
                tv.setBackgroundResource(R.drawable.shape_search_edit_search);
                if(searchEntity.isHot()){
                    tv.setTextColor(Color.parseColor("#9C505D"));
                }else {
                    tv.setTextColor(Color.parseColor("#7A7A7A"));
                }
                return tv;
            }
        };
        flowlayout_hot.setAdapter(hot_tagAdapter);
        // Tapping a hot tag copies its text into the box, moves the cursor to the end and searches
        // at once.
        flowlayout_hot.setOnTagClickListener((view, position, parent) -> {
            edit_search.setText(hot_datas.get(position).getContent());
            edit_search.setSelection(hot_datas.get(position).getContent().length());
            search();
            return true;
        });
        updateHistory();
    }

    private void setRv_history() {
        history_datas = new ArrayList<>();
        searchHistory_tagAdapter = new TagAdapter<String>(history_datas) {
            @Override
            public View getView(TagFlowLayout parent, int position, String s) {
                CheckBox tv = (CheckBox) getLayoutInflater().inflate(R.layout.layout_tv,
                        flowlayout_searchHistory, false);
                ((ViewGroup.MarginLayoutParams) tv.getLayoutParams()).setMargins(SizeUtils.dp2px(SearchActivity.this, 6), SizeUtils.dp2px(SearchActivity.this, 10), 0, 0);
                tv.setText(s);
                tv.setBackgroundResource(R.drawable.shape_search_edit_search);
                tv.setTextColor(Color.parseColor("#333333"));
                return tv;
            }
        };
        flowlayout_searchHistory.setMaxLine(2);
        flowlayout_searchHistory.setAdapter(searchHistory_tagAdapter);
        flowlayout_searchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, LimitRowFlowLayout parent) {
                // The tapped entry is found by position in the current history_datas, and search()
                // passes it to addSearchHistory again.
                edit_search.setText(history_datas.get(position));
                search();
                return true;
            }
        });
        updateHistory();
    }

    private void updateHistory() {
        // The history is reloaded on every call; with an empty list the section is hidden and the
        // adapter keeps whatever data it last had.
        history_datas = UserUtils.getInstance().getSearchHistory();
        if (history_datas.isEmpty()) {
            ll_searchHistory.setVisibility(View.GONE);
            return;
        }

        if (ll_searchHistory.getVisibility() != View.VISIBLE) {
            ll_searchHistory.setVisibility(View.VISIBLE);
        }
        ll_searchHistory.setVisibility(View.VISIBLE);
        searchHistory_tagAdapter.setNewData(history_datas);
    }

    @OnClick({R.id.tv_search, R.id.imgV_clearHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.imgV_clearHistory:
                // After clearing, updateHistory sees an empty list and hides the whole history
                // section.
                UserUtils.getInstance().clearSearchHistory();
                updateHistory();
                break;
        }
    }

    private void search() {
        isSearch = true;
        // The query is trimmed first, so "  sofa " is stored and searched as "sofa", while an
        // all-blank entry just empties the box and records nothing.
        String content = edit_search.getText().toString().trim();
        if (content.isEmpty()) {
            edit_search.setText("");
            return;
        }
        // The query is recorded before updateHistory runs, so it already shows among the history
        // tags when the results screen closes.
        UserUtils.getInstance().addSearchHistory(content);
        updateHistory();
        SearchResActivity.startActivity(SearchActivity.this, content);
    }


    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // On event code 1021, the history is reloaded and its first entry is written into the
        // search box.
        if (eventMessage.getCode() == 1021) {
            updateHistory();
            edit_search.setText(history_datas.get(0));
        }
    }

}
