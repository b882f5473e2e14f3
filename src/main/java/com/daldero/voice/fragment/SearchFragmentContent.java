/*
 * Shows voice-pack search results in a paged, pull-to-refresh list, and opens a pack's detail
 * screen or an unlock dialog when an item is tapped. The first results page arrives through a
 * broadcast with action result.search.content, registered in onCreate and removed in onDestroy; it
 * also sets the keyword that later requests use. Refresh and load-more call searchVoiceContent,
 * whose success path stores page info and passes results to initRecyclerView to replace or extend
 * mContentDateList. After a VIP click or ad unlock sets vipLocked, onResume clears the list and
 * reloads it page by page up to the page shown before, with mReloadPage driving the chain.
 */
package com.daldero.voice.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.SearchContentAdapter;
import com.daldero.voice.engine.VoiceSearchEngine;
import com.daldero.voice.engine.lisener.AdUnlockCallback;
import com.daldero.voice.engine.lisener.ContentSearchCallBack;
import com.daldero.voice.engine.lisener.VipClickCallback;
import com.daldero.voice.entity.SearchContent;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.dialog.BottomDialog;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.receiver.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音包fragment
 */
public class SearchFragmentContent extends BaseFragment {

    private TextView tvContent;
    private String name;
    private TextView contentSize;
    private RecyclerView recyclerView;
    private Context mContext;
    private SmartRefreshLayout refresh_layout;


    private List<SearchContent.DataBean> mContentDateList = new ArrayList<>();//存储搜索内容的集合
    private int mCurrentPage = 1;//当前页
    private int mMaxPage = 1;//最大页码
    /**
     * Last page to reach while reloading after an unlock; 0 means no reload chain is running.
     */
    private int mReloadPage = 0;
    private boolean isRefresh;//是否刷新
    private boolean isLoadMore;//是否加载更多

    private SearchContentAdapter mContentAdapter;
    private BroadcastReceiverImp broadcastReceiverImp;

    /**
     * Set only by the search-result broadcast; refresh and load-more search with this value, so it
     * stays null until a broadcast has arrived.
     */
    private String keyWord;

    /**
     * 解锁后返回页面时是否需要重新加载列表的标志
     */
    private boolean vipLocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate, before the view exists, lets a result broadcast reach the
        // fragment early; onDestroy unregisters it.
        registerBroadcast();
        Bundle bundle = getArguments();
        // getArguments must return a Bundle here; when it has no name, a fixed label is shown
        // instead.
        name = bundle.getString("name");
        if (name == null)
            name = "参数非法";
    }

    /**
     * Cached root view, so later onCreateView calls reuse the inflated layout and its widgets.
     */
    View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_content, container, false);
            initContentWidget(view);
        }
        // Runs on every onCreateView, so this event is counted each time the view is requested,
        // not only on the first inflate.
        report_UM("search_voice_packet");
        tvContent.setText(name);
        return view;
    }

    /**
     * 设置搜索到的语音包数量
     */
    private void setFileCount(List<SearchContent.DataBean> contentList) {
        // Counts everything currently in the list, so after load-more the shown total grows, e.g.
        // 20 then 40; an empty list shows 0.
        if (!contentList.isEmpty()) {
            contentSize.setText("共搜索到" + contentList.size() + "个语音包");
        } else {
            contentSize.setText("共搜索到0个语音包");
        }
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("result.search.content");
        broadcastReceiverImp = new BroadcastReceiverImp();
        ContextCompat.registerReceiver(getContext(), broadcastReceiverImp, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 初始化语句库widget
     */
    private void initContentWidget(View view) {
        tvContent = view.findViewById(R.id.txt_content);//搜索的名称
        contentSize = view.findViewById(R.id.fragment_search_result_content_size);//探索到的语音包数量
        refresh_layout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.fragment_search_result_content_rv);//语音包展示的列表
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mContentAdapter = new SearchContentAdapter(mContext);
        recyclerView.setAdapter(mContentAdapter);
        mContentAdapter.setRecyclerItemClickListener(itemClickListener);
        setRefreshAndLoadMore();
    }

    SearchContentAdapter.OnRecyclerItemClickListener itemClickListener = new SearchContentAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(int pos, List<SearchContent.DataBean> mContentDateList) {
            itemOnClickListener(pos, mContentDateList);
        }
    };

    //语句库item . OnClick
    private void itemOnClickListener(int pos, List<SearchContent.DataBean> contentDateList) {
        // The tapped item's fields are read before the network check, so a tap while offline only
        // shows the toast.
        if (contentDateList == null) {
            return;
        }
        int contentId = contentDateList.get(pos).getId();
        String url = contentDateList.get(pos).getTryFile();
        String images = contentDateList.get(pos).getImage();
        int adFlag = contentDateList.get(pos).getIsLocked();//0未锁定，1已锁定
        int unlockType = mContentDateList.get(pos).getUnlockType();
        int status = NetUtil.getInstance().getNetworkStatus(mContext);
        if (NetUtil.NETWORK_NONE == status) {
            TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
            return;
        }

        // Nested if without braces: the final else belongs to this outer check, so when the stored
        // setting isn't 1 every item opens its detail page directly, locked or not.
        if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext))
            if (1 == adFlag) {//已锁定，展示解锁弹窗
                // The dialog gets vipClickCallback and an ad-unlock callback; either one sets
                // vipLocked, so the list reloads when the user comes back.
                BottomDialog bottomDialog = new BottomDialog(mContext, unlockType, contentId, url, images, null, vipClickCallback, "search_popup_Unlock");
                bottomDialog.show();
                bottomDialog.setAdUnlockCallback(new AdUnlockCallbackImp());
                report_UM("search_popup_Unlock");
            } else {
                gotoContentDetailPage(contentId);
                report_UM("search_voice_packetResults_page");
            }
        else {
            gotoContentDetailPage(contentId);
            report_UM("search_voice_packetResults_page");
        }
    }

    //进入搜索内容详情界面
    private void gotoContentDetailPage(int contentId) {
        Intent intent = new Intent(mContext, ContentDetailActivity.class);
        intent.putExtra("contentId", contentId);
        // NEW_TASK lets startActivity work even when mContext is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //设置刷新和加载更多
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1; mMaxPage stays 0 until the response reports the
                // total.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                searchVoiceContent(keyWord, mCurrentPage);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: at page 1 of 3, page 2 is requested; at page 3 of 3 the footer closes
                // and a toast reports there is no more.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    searchVoiceContent(keyWord, mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }


    private void stopLoadView() {
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * 搜索具体内容方法
     */
    private void searchVoiceContent(String keyWord, int page) {
        // Reload chain: on success, if page is below mReloadPage the next page is requested, so a
        // reload to page 3 fetches 1, then 2, then 3 in order; reaching the target resets
        // mReloadPage to 0.
        VoiceSearchEngine.getInstance(mContext).searchContent(keyWord, page, new ContentSearchCallBack() {
            @Override
            public void success(SearchContent searchContent) {
                if (searchContent == null) {
                    return;
                }
                // The server's counts replace the local ones before the list is updated.
                mMaxPage = searchContent.getPageInfo().getTotalPages();
                mCurrentPage = searchContent.getPageInfo().getCurrentPage();
                initRecyclerView(searchContent);
                if (page < mReloadPage) {
                    searchVoiceContent(keyWord, page + 1);
                } else {
                    mReloadPage = 0;
                }
            }

            @Override
            public void fail(String message) {
                // Only the pages before the failed one are loaded.
                if (mReloadPage > 0 || isLoadMore) {
                    // Example: a reload to page 3 that fails at page 2 leaves mCurrentPage at 1,
                    // matching the pages actually shown.
                    mCurrentPage = page - 1;
                }
                // Any failure ends the reload chain, so later successes do not request further
                // pages.
                mReloadPage = 0;
                stopLoadView();
                TipsUtil.getInstance().showToast(mContext, message);
            }
        });


    }

    //展示语句库列表
    private void initRecyclerView(SearchContent searchContent) {

        // Page 1 replaces the list with the response's own list object; other pages append to it.
        // If page info or data is missing it returns before stopLoadView, leaving any running
        // animation in place.
        SearchContent.PageInfoBean pageInfo = searchContent.getPageInfo();

        List<SearchContent.DataBean> data = searchContent.getData();

        if (pageInfo == null || data == null) {
            return;
        }
        stopLoadView();

        if (1 == pageInfo.getCurrentPage()) {
            mContentDateList = data;
            setFileCount(mContentDateList);
            mContentAdapter.setData(mContentDateList);
            mContentAdapter.notifyDataSetChanged();
        } else {
            mContentDateList.addAll(data);
            setFileCount(mContentDateList);
            mContentAdapter.setData(mContentDateList);
            mContentAdapter.notifyDataSetChanged();
        }

    }

    //_________________________________________________________________________________________________________________________________________ 生命周期函数

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in onCreate, so the receiver stops getting search results
        // once the fragment is destroyed.
        if (null != broadcastReceiverImp) {
            getContext().unregisterReceiver(broadcastReceiverImp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("SearchFragmentContent");
        /**
         * 判断当前状态
         */
        if (vipLocked) {
            //清空mContentDateList
            mContentDateList.clear();

            //清空适配器
            if (null != mContentAdapter)
                mContentAdapter.clearAll();
            // Stores how far the user had paged and restarts at page 1; the success path of
            // searchVoiceContent then walks forward to that page.
            if (mCurrentPage >= 1) {
                //逐页加载
                mReloadPage = mCurrentPage;
                searchVoiceContent(keyWord, 1);
            }
            // Cleared at once, so a later resume without a new unlock does not reload again.
            vipLocked = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("SearchFragmentContent");
    }

    private VipClickCallback vipClickCallback = new VipClickCallback() {
        @Override
        public void onVipClick() {
            // Only sets the flag; the actual reload happens in onResume when the user returns.
            vipLocked = true;
            LogUtils.e("tag onVipClick vipLocked :" + vipLocked);
        }
    };

    //搜索结果广播接收者
    private class BroadcastReceiverImp extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The broadcast carries a complete first-page result: it replaces the list, the
            // keyword and both page counters, so later refresh and load-more search for this
            // keyword.
            if ("result.search.content".equals(intent.getAction())) {
                SearchContent contentEntity = (SearchContent) intent.getSerializableExtra("search_result");
                if (contentEntity == null) {
                    return;
                }
                mContentDateList = contentEntity.getData();
                keyWord = contentEntity.getKeyWord();
                mCurrentPage = 1;
                mMaxPage = contentEntity.getPageInfo().getTotalPages();

                setFileCount(mContentDateList);
                if (mContentAdapter != null) {
                    mContentAdapter.setData(mContentDateList);
                }
            }
        }
    }


    //广告解锁监听器
    private class AdUnlockCallbackImp implements AdUnlockCallback {
        @Override
        public void success(int contentId) {
            // Marks the list for reload before opening the unlocked pack, so the list reflects the
            // new unlock state when the user comes back.
            vipLocked = true;
            gotoContentDetailPage(contentId);
        }

        @Override
        public void failure() {
        }
    }

    /**
     * Shared helper that sends one analytics count event with the given id.
     */
    private void report_UM(String eventId) {
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, eventId);
    }
}
