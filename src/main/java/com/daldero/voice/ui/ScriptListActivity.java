/*
 * Paged list of stage scripts fetched through ScriptEngine.listScript. Page 1 is requested on
 * creation, pull-to-refresh goes back to page 1, and load-more requests the next page only while
 * mCurrentPage is below mMaxPage. Each success takes both counters from the server's page info. A
 * response for page 1 replaces the list and later pages are appended, with the adapter rebound
 * each time. isRefresh and isLoadMore tell stopLoadView which SmartRefreshLayout indicator to
 * finish, and a failed load-more rolls the page number back.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daldero.voice.R;
import com.daldero.voice.adapter.StageRecommendAdapter;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.lisener.ReloadEvent;
import com.daldero.voice.engine.lisener.StageScriptCallBack;
import com.daldero.voice.entity.StageScript;
import com.daldero.voice.utils.TipsUtil;

import java.util.ArrayList;
import java.util.List;

public class ScriptListActivity extends BaseActivity implements ReloadEvent {

    private Activity mContext;

    private TextView pageNameTxt;

    private FrameLayout progressBar;

    private SmartRefreshLayout refresh_layout;

    private RecyclerView recyclerView;

    /**
     * Overwritten with the page number the server reports after every successful response.
     */
    private int mCurrentPage = 1;//默认显示第一页

    /**
     * Upper bound for load-more; set to 0 on refresh, then taken from the server's total page
     * count.
     */
    private int mMaxPage = 1;//最大页数，默认一页

    private List<StageScript.DataBean> mContentDateList = new ArrayList<>();

    private StageRecommendAdapter stageRecommendAdapter;

    /**
     * Record which gesture started the pending request. Only the indicator for that gesture is
     * finished, and only a failed load-more decrements the page.
     */
    private boolean isRefresh, isLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script_list);
        this.mContext = this;
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        progressBar = findViewById(R.id.script_progressBar);
        pageNameTxt = findViewById(R.id.page_name_tv);
        if (pageNameTxt != null) {
            pageNameTxt.setText("剧本录");
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRv();

    }

    private void initRv() {
        refresh_layout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        stageRecommendAdapter = new StageRecommendAdapter(mContext);
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(stageRecommendAdapter);
        setRefreshAndLoadMore();
    }


    private void setRefreshAndLoadMore() {
        // The classic header and footer provide the pull-to-refresh and load-more indicators
        // driven by the listeners below.
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;//刷新时默认第一页
                // Until the refresh response arrives, mMaxPage of 0 keeps load-more from
                // requesting page 2, since 1 < 0 is false.
                mMaxPage = 0;
                isRefresh = true;//刷新
                isLoadMore = false;//没有加载更多
                requestData();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With page 2 of 3 this requests page 3. At 3 of 3 the footer is closed at once
                // and the user is told there is nothing more.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage += 1;
                    isRefresh = false;//不刷新
                    isLoadMore = true;//加载更多
                    requestData();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    // 结束刷新 停止刷新
    private void stopLoadView() {
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    private void initData() {
        requestData();
    }

    private void requestData() {
        ScriptEngine.getInstance(mContext).listScript(0, mCurrentPage, new StageScriptCallBack() {
            @Override
            public void success(StageScript stageScript) {
                if (stageScript == null) {
                    return;
                }
                if (stageScript.getPageInfo() != null) {
                    // Server values replace the local counters, so a page moved ahead by load-more
                    // is corrected to what was actually returned.
                    mMaxPage = stageScript.getPageInfo().getTotalPages();//最大页数
                    mCurrentPage = stageScript.getPageInfo().getCurrentPage();//当前页数
                }
                inflateRv(stageScript);
            }

            @Override
            public void fail(String error) {
                // The progress overlay is hidden on failure as well as on success.
                progressBar.setVisibility(View.GONE);
                stopLoadView();
                if (isLoadMore) {
                    // Undoes the increment from onLoadMore: a failed move from page 2 to 3 returns
                    // to 2, so the next load-more retries page 3.
                    mCurrentPage -= 1;
                    isLoadMore = false;
                }
                TipsUtil.getInstance().showToast(mContext, error);
            }
        });
    }

    private void inflateRv(StageScript stageScript) {
        progressBar.setVisibility(View.GONE);
        StageScript.PageInfoBean pageInfo = stageScript.getPageInfo();
        List<StageScript.DataBean> dataList = stageScript.getData();
        // The progress overlay is already hidden, but a response without page info or data leaves
        // the list and adapter unchanged.
        if (pageInfo == null || dataList == null) {
            return;
        }
        stopLoadView();
        // The choice uses the server's current page, not the local flags: page 1 always replaces
        // the list.
        if (1 == pageInfo.getCurrentPage()) {
            // The returned list object itself becomes the backing list, so later pages are
            // appended into it.
            mContentDateList = dataList;
            if (stageRecommendAdapter != null) {
                stageRecommendAdapter.bindData(dataList);
                stageRecommendAdapter.notifyDataSetChanged();
            }
        } else {
            mContentDateList.addAll(dataList);
            if (stageRecommendAdapter != null) {
                // The adapter is rebound with the whole accumulated list rather than only the new
                // page.
                stageRecommendAdapter.bindData(mContentDateList);
                stageRecommendAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void reloadData() {
        // The request uses the current page number and leaves isRefresh and isLoadMore as they
        // were.
        requestData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The activity is finished and the key is still passed to the superclass.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending Glide image requests tied to this context are paused when the activity is no
        // longer visible.
        Glide.with(mContext).pauseRequests();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
