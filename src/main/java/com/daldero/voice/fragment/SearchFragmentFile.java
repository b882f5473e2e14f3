/*
 * Shows the audio-file tab of a search: a list of files matching a keyword, with pull-to-refresh
 * and paged load-more. The first page of a new search arrives as a SearchFile in a
 * "result.search.file" broadcast, which sets the keyword, the page counters and the list. Later
 * pages come from VoiceSearchEngine through searchVoiceFile, whose success path hands the response
 * to initRecyclerView to replace or append. Tapping an item either opens ContentDetailActivity or
 * shows an unlock dialog. A successful unlock or VIP click sets vipLocked, and the next onResume
 * then reloads every page loaded so far, in order.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.daldero.voice.adapter.SearchFileAdapter;
import com.daldero.voice.engine.VoiceSearchEngine;
import com.daldero.voice.engine.lisener.AdUnlockCallback;
import com.daldero.voice.engine.lisener.FileSearchCallBack;
import com.daldero.voice.engine.lisener.VipClickCallback;
import com.daldero.voice.entity.SearchFile;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.dialog.BottomDialog;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.receiver.NetUtil;

import java.util.List;

/**
 * 搜索界面的音频Fragment
 */
public class SearchFragmentFile extends BaseFragment {
    /**
     * Title shown in tvContent, read from the "name" argument; a fixed fallback text is used when
     * the argument is missing.
     */
    private String name;

    private TextView fileSize,tvContent;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recyclerView;
    private SearchFileAdapter mFileAdapter;
    private Context mContext;


    /**
     * List the adapter shows. A page 1 response replaces this reference and later pages are
     * appended to it.
     */
    private List<SearchFile.DataBean> mFileDateList;
    private String keyWord;
    /**
     * Record which gesture started the pending request, so that stopLoadView and the fail path
     * know which spinner to close.
     */
    private boolean isRefresh, isLoadMore;
    private BroadcastReceiverImp broadcastReceiverImp;
    /**
     * Kept across view recreation, so the layout is inflated and wired only once per fragment
     * instance.
     */
    View view = null;
    /**
     * Page number of the last response; the server's value overwrites it on each success.
     */
    private int mCurrentPage = 1;
    /**
     * Total pages reported by the server; load-more only requests another page while mCurrentPage
     * is below this.
     */
    private int mMaxPage = 1;
    /**
     * Set by an ad unlock or a VIP click and used up in onResume to trigger a reload.
     */
    private boolean vipLocked = false;
    /**
     * Last page of a reload chain started in onResume; 0 means no reload is running.
     */
    private int mReloadPage = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBroadcast();
        // Assumes the fragment was created with an arguments Bundle.
        name = getArguments().getString("name");
        if (name == null){
            name = "参数非法";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_file, container, false);
            initFileWidget(view);
        }
        // Set on every call, because a reused view would otherwise keep the old title.
        tvContent.setText(name);
        report_UM("search_Audio_files");
        return view;
    }

    /**
     * The count is the size of the list passed in, so after appending it is the number loaded so
     * far, not the server total. For example, two pages of 20 show 40.
     */
    private void setFileCount(List<SearchFile.DataBean> dataList) {
        if (!dataList.isEmpty()){
            fileSize.setText("共搜索到" + dataList.size() + "个语音文件");
        }else {
            fileSize.setText("共搜索到0个语音文件");
        }
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("result.search.file");
        broadcastReceiverImp = new BroadcastReceiverImp();
        // Registered as not exported, so broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(getContext(), broadcastReceiverImp, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initFileWidget(View view) {
        tvContent =  view.findViewById(R.id.txt_file);
        fileSize = view.findViewById(R.id.fragment_search_result_file_size);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.fragment_search_result_file_rv);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new SearchFileAdapter(mContext);
        mFileAdapter.setRecyclerItemClickListener(itemClickListener);
        recyclerView.setAdapter(mFileAdapter);

        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                // Setting 0 makes a load-more gesture before the refresh response arrives fall
                // into the "no more" branch.
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                searchVoiceFile(keyWord, mCurrentPage);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // For example, current 2 of max 3 requests page 3; at 3 of 3 the footer is closed
                // and a toast is shown instead.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage = mCurrentPage + 1;
                    isRefresh = false;
                    isLoadMore = true;
                    searchVoiceFile(keyWord, mCurrentPage);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * The flags are not cleared here, so a later call closes the same spinner again.
     */
    private void stopLoadView() {
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }

    SearchFileAdapter.OnRecyclerItemClickListener itemClickListener = new SearchFileAdapter.OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(int position, List<SearchFile.DataBean> dataList) {
            itemOnClickListener(position, dataList);
        }
    };

    /**
     * position indexes the list the adapter passes in. The network check runs before any dialog or
     * navigation.
     */
    private void itemOnClickListener(int position, List<SearchFile.DataBean> dataList) {

        if (null == dataList) {
            return;
        }
        int contentId = dataList.get(position).getContentId();
        String voiceUrl = dataList.get(position).getFile();
        String voiceImg = dataList.get(position).getImage();
        int isLocked = dataList.get(position).getIsLocked();
        int unlockType = dataList.get(position).getUnlockType();
        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
            return;
        }
        // The unlock dialog is shown only when getIsShow returns 1 and the item is locked;
        // otherwise even a locked item opens the detail page directly.
        if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext) && 1 == isLocked) {
            BottomDialog bottomDialog = new BottomDialog(mContext, unlockType, contentId, voiceUrl, voiceImg, null, vipClickCallback,"search_popup_Unlock");
            bottomDialog.show();
            bottomDialog.setAdUnlockCallback(new AdUnlockCallbackImp());
            report_UM("search_popup_Unlock");
        } else {
            gotoContentDetailPage(contentId);
            report_UM("search_voice_packetResults_page");
        }
    }

    /**
     * On success vipLocked is set, so returning from the detail page reloads the list with the new
     * lock state.
     */
    private class AdUnlockCallbackImp implements AdUnlockCallback {
        @Override
        public void success(int contentId) {
            vipLocked = true;
            gotoContentDetailPage(contentId);
        }

        @Override
        public void failure() {
        }
    }

    private void gotoContentDetailPage(int contentId){
        Intent intent = new Intent(mContext, ContentDetailActivity.class);
        intent.putExtra("contentId", contentId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * On success the page counters come from the response, not from the requested page. While a
     * reload is running, each success requests the next page. For example, with mReloadPage 3 and
     * 5 total pages, pages 1, 2 and 3 are fetched and the chain then resets mReloadPage; with only
     * 2 total pages it stops after page 2.
     */
    private void searchVoiceFile(String keywords, int page) {
        VoiceSearchEngine.getInstance(mContext).searchFile(page, keywords, new FileSearchCallBack() {
            @Override
            public void success(SearchFile searchFile) {
                if (null == searchFile) {
                    return;
                }
                mMaxPage = searchFile.getPageInfo().getTotalPages();
                mCurrentPage = searchFile.getPageInfo().getCurrentPage();
                initRecyclerView(searchFile);
                if (page < mReloadPage && page < mMaxPage) {
                    searchVoiceFile(keyWord, page + 1);
                } else {
                    mReloadPage = 0;
                }
            }

            @Override
            public void fail(String message) {
                // Only the pages before the failed one are loaded.
                if (mReloadPage > 0 || isLoadMore) {
                    // For example, if a load-more for page 3 fails, mCurrentPage becomes 2, so the
                    // next load-more asks for page 3 again. A failed plain refresh leaves the
                    // counter as it was.
                    mCurrentPage = page - 1;
                }
                mReloadPage = 0;
                stopLoadView();
                TipsUtil.getInstance().showToast(mContext, message);
            }
        });
    }

    /**
     * A response with no page info or data is ignored, and in that case the spinners are not
     * closed.
     */
    private void initRecyclerView(SearchFile searchFile) {
        SearchFile.PageInfoBean pageInfo = searchFile.getPageInfo();
        List<SearchFile.DataBean> dataList = searchFile.getData();

        if (null == pageInfo || null == dataList) {
            return;
        }
        stopLoadView();
        // Page 1 replaces the list and relies on setData to refresh the view; later pages append
        // and also call notifyDataSetChanged.
        if (1 == pageInfo.getCurrentPage()) {
            mFileDateList = dataList;
            setFileCount(dataList);
            mFileAdapter.setData(mFileDateList);
        } else {
            mFileDateList.addAll(dataList);
            setFileCount(mFileDateList);
            mFileAdapter.setData(mFileDateList);
            mFileAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Starts a new search: the keyword, counters and list all come from the broadcast payload.
     */
    private class BroadcastReceiverImp extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("result.search.file".equals(action)) {
                // The "search_result" extra must be a Serializable SearchFile; without it the
                // broadcast is ignored.
                SearchFile searchFile = (SearchFile) intent.getSerializableExtra("search_result");
                if (null == searchFile) {
                    return;
                }
                keyWord = searchFile.getKeyWord();
                mMaxPage = searchFile.getPageInfo().getTotalPages();
                mCurrentPage = searchFile.getPageInfo().getCurrentPage();
                mFileDateList = searchFile.getData();
                setFileCount(mFileDateList);
                // Before onCreateView the adapter does not exist yet, and only the fields are
                // updated.
                if (null != mFileAdapter) {
                    mFileAdapter.setData(mFileDateList);
                }
            }
        }
    }

    /**
     * Passed to BottomDialog; a VIP click marks the list for reload on the next resume.
     */
    private VipClickCallback vipClickCallback = new VipClickCallback() {
        @Override
        public void onVipClick() {
            vipLocked = true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != broadcastReceiverImp) {
            // Undoes the onCreate registration and must use the same receiver instance.
            getContext().unregisterReceiver(broadcastReceiverImp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking, paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("SearchFragmentFile");
        if(vipLocked){
            // After an ad unlock or VIP click, every page loaded so far is fetched again, one
            // after another, so the lock state on the items is current. The page 1 response
            // replaces the list and later pages append to it.
            mFileDateList.clear();
            if(mFileAdapter!=null)
                mFileAdapter.clearAll();
            if(mCurrentPage >= 1){
                // The reload chain in searchVoiceFile stops at this page, so the user gets back as
                // many pages as they had before.
                mReloadPage = mCurrentPage;
                searchVoiceFile(keyWord, 1);
            }
            // Cleared so that each unlock triggers at most one reload.
            vipLocked = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchFragmentFile");
    }

    /**
     * Sends a named count event to analytics using the fragment's context.
     */
    private void report_UM(String type){
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, type);
    }
}
