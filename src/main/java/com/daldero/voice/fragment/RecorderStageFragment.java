/*
 * Shows a stage screen with a record button, a script button, a "my recordings" button and a
 * paged, pull-to-refresh list of scripts fetched from ScriptEngine. onCreateView inflates the
 * layout once and calls setParam, whose isInit and isLoadOver checks let widget setup and the
 * first page request run only one time per fragment instance. The refresh and load-more listeners
 * set mCurrentPage, mMaxPage and the isRefresh/isLoadMore flags, then call requestRecommend. Its
 * callback stores the server's page info and passes the response to inflateRv, which replaces or
 * extends mContentDateList and rebinds the adapter. The two flags tell stopLoadView which
 * refresh-layout animation to end.
 */
package com.daldero.voice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.StageRecommendAdapter;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.lisener.StageScriptCallBack;
import com.daldero.voice.entity.StageScript;
import com.daldero.voice.ui.RecodeActivity;
import com.daldero.voice.ui.RecodeListActivity;
import com.daldero.voice.ui.ScriptListActivity;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音舞台：录音、剧本、推荐
 */
public class RecorderStageFragment extends BaseFragment {

    /**
     * Root view kept across onCreateView calls, so the layout, its widgets and their listeners are
     * built only once per fragment instance.
     */
    private View mView;
    private ImageButton leftBtn;
    private ImageButton rightBtn;
    private Button recodeListBtn;

    private RecyclerView contentRecyclerView;
    private StageRecommendAdapter stageRecommendAdapter;//舞台推荐的适配器
    private SmartRefreshLayout refresh_layout;

    /**
     * Set once the view exists; setParam returns early before this, because init needs mView to
     * find its widgets.
     */
    public boolean isInit = false;//控制是否已经初始化好页面
    /**
     * Set just before init runs, so a second setParam call does nothing and the first page is not
     * requested twice.
     */
    public boolean isLoadOver = false;//控制内容是否已经加载

    private Context mContext = null;

    /**
     * Page to request next; requestRecommend reads this field instead of taking a page argument,
     * and a successful response overwrites it with the server's current page.
     */
    private int mCurrentPage = 1;//当前页
    /**
     * Total pages from the last successful response; load-more proceeds only while mCurrentPage is
     * below it.
     */
    private int mMaxPage = 1;//最大页码
    /**
     * Together with isLoadMore, records which gesture started the pending request so stopLoadView
     * ends the matching animation.
     */
    private boolean isRefresh;//是否刷新
    private boolean isLoadMore;//是否加载更多

    private List<StageScript.DataBean> mContentDateList = new ArrayList<>();//存储舞台推荐内容的集合


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initialises; later calls return the cached view
        // unchanged.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_recoder_stage, container, false);
            mContext = getContext();
            isInit = true;
            setParam();
        }
        return mView;
    }

    /**
     * 设置页面
     */
    private void setParam() {
        if (!isInit) {
            return;
        }
        if (isLoadOver) {
            return;
        }
        isLoadOver = true;
        init();
    }

    /**
     * 初始化参数
     */
    private void init() {
        initWidget();
        requestRecommend();
    }

    private void initWidget() {
        leftBtn = mView.findViewById(R.id.stage_left);
        rightBtn = mView.findViewById(R.id.stage_right);
        recodeListBtn = mView.findViewById(R.id.fragment_voice_recodeListBtn);
        leftBtn.setOnClickListener(btnOnclick);
        rightBtn.setOnClickListener(btnOnclick);
        recodeListBtn.setOnClickListener(btnOnclick);
        initRv();
    }

    private void initRv() {
        refresh_layout = mView.findViewById(R.id.refresh_layout);
        contentRecyclerView = mView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(layoutManager);
        stageRecommendAdapter = new StageRecommendAdapter(mContext);
        if (contentRecyclerView == null) {
            return;
        }
        contentRecyclerView.setAdapter(stageRecommendAdapter);
        setRefreshAndLoadMore();
    }

    /**
     * Applies one page of results. Page 1 replaces the kept list with the response's own list
     * object; any other page appends to the kept list and the adapter is rebound to the whole
     * list. If page info or data is missing it returns before stopLoadView, so a running refresh
     * or load-more animation is not ended here.
     */
    private void inflateRv(StageScript stageScript) {

        StageScript.PageInfoBean pageInfo = stageScript.getPageInfo();
        List<StageScript.DataBean> dataList = stageScript.getData();

        if (pageInfo == null || dataList == null) {
            return;
        }

        stopLoadView();

        if (1 == pageInfo.getCurrentPage()) {
            mContentDateList = dataList;
            if (stageRecommendAdapter != null) {
                stageRecommendAdapter.bindData(dataList);
                stageRecommendAdapter.notifyDataSetChanged();

            }
        } else {
            mContentDateList.addAll(dataList);
            if (stageRecommendAdapter != null) {
                stageRecommendAdapter.bindData(mContentDateList);
                stageRecommendAdapter.notifyDataSetChanged();
            }
        }
    }

    //设置刷新和加载更多
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and zeroes mMaxPage until the response reports the
                // real total.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                requestRecommend();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: at page 2 of 3, page 3 is requested; at page 3 of 3 the footer is
                // closed and a toast says there is no more.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    requestRecommend();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * The listeners set one flag and clear the other, so at most one animation is ended; before
     * any gesture both are false and the first load ends neither.
     */
    private void stopLoadView() {
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * 请求舞台列表数据
     */
    private void requestRecommend() {

        // Always requests mCurrentPage, so callers must update that field before calling.
        ScriptEngine.getInstance(mContext).listScript(1, mCurrentPage, new StageScriptCallBack() {
            @Override
            public void success(StageScript stageScript) {

                if (stageScript == null) {
                    return;
                }
                // Server page info replaces the local counters, so the next load-more check uses
                // the server's total.
                StageScript.PageInfoBean pageInfo = stageScript.getPageInfo();
                if (pageInfo != null) {
                    mMaxPage = pageInfo.getTotalPages();
                    mCurrentPage = pageInfo.getCurrentPage();
                }
                inflateRv(stageScript);
            }

            @Override
            public void fail(String message) {
                stopLoadView();
                // A failed load-more steps the counter back so the next attempt asks for the same
                // page again, e.g. a failure on page 3 leaves mCurrentPage at 2.
                if (isLoadMore && mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }
        });


    }

    /**
     * One listener serves all three buttons, dispatching on view id; each case reports an
     * analytics event and then opens its screen.
     */
    View.OnClickListener btnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_voice_recodeListBtn:
                    /*我的录音*/
                    UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "My_recording");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RecodeListActivity.class);
                    break;
                case R.id.stage_left:
                    /*录音棚-录音*/
                    UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "voice_changer");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, RecodeActivity.class);
                    break;
                case R.id.stage_right:
                    /*录音棚-剧本*/
                    UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "script");
                    ActivityOpenUtil.getInstance().gotoPage(mContext, ScriptListActivity.class);
                    break;
            }
        }
    };

//   _________________________________________________________________________________________________________________________________________ Fragment 切换时回调函数

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void fragmentVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Re-applied each time the fragment becomes visible, giving this page a white status
            // bar with dark text.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)//设置状态栏的颜色
                    .statusBarDarkFont(true)//状态栏使用深色字体
                    .init();
        }
    }

//   _________________________________________________________________________________________________________________________________________ 生命周期函数

    @Override
    public void onResume() {
        // The page start here and the page end in onPause bracket the time this screen is counted
        // as shown in analytics.
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("RecorderStageFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("RecorderStageFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
