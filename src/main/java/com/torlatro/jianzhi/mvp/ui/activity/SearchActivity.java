/*
 * Searches tasks by keyword and shows either a saved keyword history or a paged result list.
 * Keyboard submit and taps on history entries both go through performSearch. performSearch records
 * the keyword, swaps the history panel for the results and asks the presenter for the first page.
 * Refresh and load-more reuse currentKeyword. The history is an in-memory LinkedList that is
 * loaded once in initData and rewritten to preferences as JSON after every change.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.ClearEditText;
import com.torlatro.jianzhi.app.widget.FlowLayout;
import com.torlatro.jianzhi.component.DaggerSearchComponent;
import com.torlatro.jianzhi.contract.api.SearchContract;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.presenter.SearchPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.FlowLayoutAdapter;
import com.torlatro.jianzhi.mvp.ui.adapter.HomeListAdapter;
import com.torlatro.jianzhi.mvp.ui.dialog.MessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.lv_keyword_data)
    FlowLayout lvKeywordData;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;
    /**
     * Newest keyword first, at most 30 entries, no duplicates. historyAdapter is built on this
     * same list, so every change is followed by notifyDataChanged.
     */
    private LinkedList<String> searchHistory = new LinkedList<>();
    private FlowLayoutAdapter<String> historyAdapter;
    HomeListAdapter resultAdapter;
    /**
     * Null until the first search; performSearch sets it, and refresh and load-more send it back
     * to the presenter.
     */
    private String currentKeyword;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the presenter for the next page rather than a fresh first page.
        mPresenter.searchTasks(false,currentKeyword);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears a previous end-of-data state so a refreshed first page can enable load-more
        // again.
        refreshLayout.resetNoMoreData();
        mPresenter.searchTasks(true,currentKeyword);
    }

    @Override
    public void launchActivity(@NonNull Intent startIntent) {
        Preconditions.checkNotNull(startIntent);
        ArmsUtils.startActivity(startIntent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showLoading(boolean isRefresh) {
        if (isRefresh){
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        if (isRefresh){
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onSearchResultLoaded(boolean isRefresh, List<HomeBean.RenwuBean> datas) {
        // A null result counts as 0, so it also ends paging below.
        int size = datas == null ? 0 : datas.size();
        if (isRefresh){
            refreshLayout.finishRefresh(true);
            // A refresh replaces the list, even with null; a later page is appended only when
            // non-null.
            resultAdapter.setNewData(datas);
        } else {
            refreshLayout.finishLoadMore(true);
            if (datas != null){
                resultAdapter.addData(datas);
            }
        }
        // 不足一页时不再加载更多
        if (size < 20){
            // For example, 20 results leave load-more enabled, while 7 results, or an empty or
            // null page, mark the end.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the title row below the status bar for the immersive layout.
        ImmersionBar.setTitleBar(this,homeTitleLl);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // Focus goes to the search field as the screen opens.
        etSearch.requestFocus();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as IME_NULL with both DOWN and UP events, so only
                // ACTION_DOWN triggers a search; the soft keyboard's search action comes with a
                // null event. Both paths return false, so default editor handling still runs.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN){
                        String keyword = etSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(keyword)) {
                            ToastUtil.showShort(SearchActivity.this,"请输入关键字");
                            return false;
                        }

                        performSearch(keyword);
                    }
                }
                return false;
            }
        });


        etSearch.setAfterTextChangedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text returns to the history panel and empties and hides the
                // results.
                if (TextUtils.isEmpty(editable.toString())) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    resultAdapter.setNewData(null);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });


        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog(SearchActivity.this, R.style.dialog, "你确定要删除历史搜索记录吗？", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // Both buttons dismiss the dialog; only confirm clears the history.
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            clearSearchHistory();
                        }
                    }
                }).setTitleText("提示").show();
            }
        });


        // Fills searchHistory before the adapter wraps it, so the first layout already shows saved
        // keywords.
        loadSearchHistory();

        historyAdapter = new FlowLayoutAdapter<String>(searchHistory) {
            @Override
            public void bindView(ViewHelper helper, int position, String data) {
                helper.setStringText(R.id.tv_keyword, data);
            }

            @Override
            public void onItemClick(int position, String data) {
                // Puts the keyword in the field with the cursor at its end, then searches, which
                // moves that keyword to the front of the history.
                try {
                    etSearch.setText(data);
                    etSearch.setSelection(data.length());
                    performSearch(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getLayoutId(int position, String data) {
                return R.layout.item_search_history;
            }
        };

        lvKeywordData.setAdapter(historyAdapter);

        resultAdapter = new HomeListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped task from the adapter data and opens GoodsDetailActivity with
                // its id.
                HomeBean.RenwuBean item = (HomeBean.RenwuBean) adapter.getData().get(position);

                if (item != null){
                    startActivity(new Intent(SearchActivity.this, GoodsDetailActivity.class)
                                    .putExtra("id",item.getId()));
                }
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * The cap is applied before duplicates are removed. With 30 entries and a new keyword, the
     * oldest is dropped and the new one is inserted first, leaving 30. A repeated keyword is moved
     * to the front instead of being stored twice.
     */
    private void addSearchHistory(String keyword) {
        if(searchHistory.size() >= 30){
            searchHistory.removeLast();
        }

        if(searchHistory.contains(keyword)){
            searchHistory.remove(keyword);
        }

        searchHistory.addFirst(keyword);
        saveSearchHistory();
        historyAdapter.notifyDataChanged();
    }

    private void clearSearchHistory() {
        searchHistory.clear();
        saveSearchHistory();
        historyAdapter.notifyDataChanged();
    }

    private void loadSearchHistory() {
        // A missing key yields "" and nothing is loaded, so the history starts empty.
        String history = PreferenceUtil.getInstance(this).getString("SearchRenwuKeywords", "");
        if (!TextUtils.isEmpty(history)) {
            Type listType = new TypeToken<LinkedList<String>>() {}.getType();
            // Gson parses the JSON into a LinkedList, which is appended to the list the adapter
            // will use.
            LinkedList<String> historyList = new Gson().fromJson(history, listType);
            searchHistory.addAll(historyList);
        }
    }

    private void saveSearchHistory() {
        Gson gson = new Gson();
        String json = gson.toJson(searchHistory);
        // The whole list is rewritten on every change, replacing the previous value under the same
        // key.
        PreferenceUtil.getInstance(this).saveString("SearchRenwuKeywords", json);
    }

    /**
     * Also shared by history taps. It sets currentKeyword before the request so that later refresh
     * and load-more query the same keyword. resetNoMoreData clears the end state left by a
     * previous keyword.
     */
    private void performSearch(String keyword){
        currentKeyword = keyword;
        addSearchHistory(keyword);
        llSearchHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.resetNoMoreData();

        mPresenter.searchTasks(true,keyword);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which performSearch and the refresh listeners call.
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
