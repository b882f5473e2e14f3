/*
 * Shows the signed-in user's favourite voice packages in a paged pull-to-refresh list, with feed
 * ads mixed into the same list. Views are set up once, the first time the fragment has both been
 * inflated and been made visible; setParam guards this through isInit, isVisible and isLoadOver.
 * Pages come from VoicePackageEngine.listFav and land in bindNormalData, which either replaces or
 * extends dataBeanList and hands it to CollectionAdapter. After each page, reloadAD may start an
 * ad request whose views dealFlowAd splices into the same list as type-3 entries at adPosIndex.
 * Login and logout broadcasts, registered in onCreate and unregistered in onDestroy, clear and
 * reload that shared list.
 */
package com.daldero.voice.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import com.daldero.voice.R;
import com.daldero.voice.adapter.CollectionAdapter;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.DeleteFavEvent;
import com.daldero.voice.engine.lisener.ListCollectionCallBack;
import com.daldero.voice.engine.lisener.LoginInfoCallback;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.entity.VoiceCollection;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.receiver.NetUtil;
import com.zylib.onlinelibrary.eventbus.Eve;
import com.zylib.onlinelibrary.eventbus.EveBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state is dataBeanList, which the adapter, the paging code, the ad splicing and the
 * broadcast receiver all modify, plus the page counters mCurrentPage and mMaxPage, which are set
 * from the server's page info after each successful load.
 */
public class CollectionFragment extends BaseFragment {
    private View                     mView;//根视图
    private Context                  mContext;
    public  boolean                  isVisible = false;  //是否显示
    public  boolean                  isInit    = false; //是否初始化完成
    public  boolean                  isLoadOver = false; //页面是否加载完成
    private BroadcastReceiverCollection broadcastReceiverCollection;
    private ProgressBar                 progressBar; //进度条
    private Button                      loginBtn;
    private Button                        reRequestBtn; //重新请求数据button；
    private View  layout_empty;
    private TextView              textView; //拥有语音包的文件数量
    private TextView btn_open;
    private RecyclerView                contentRecyclerView;
    private CollectionAdapter           collectionAdapter;


    /*
       刷新相关的事情
    */
    private SmartRefreshLayout      refresh_layout; //刷新空间
    /**
     * Holds both collection entries and inserted ad entries; bindNormalData replaces the reference
     * on page 1 with the list returned by the server, so later inserts go into that list.
     */
    List<VoiceCollection.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Both counters start at 1, so load-more does nothing until a response reports a larger total
     * page count.
     */
    private int mCurrentPage = 1;
    private int mMaxPage = 1; //当前页码，最大页码
    /**
     * These flags record which gesture started the running request, so stopLoadView closes the
     * matching header or footer.
     */
    private boolean                     isRefresh;
    private boolean                     isLoadMore;/*广告相关的事情*/
    private NativeExpressAD mAdManager;
    private TTAdNative mTTAdNative;
    /**
     * Index in dataBeanList where the next ad goes; it moves forward by 7 per ad and keeps growing
     * across pages until resetAdPosition sets it back to 3.
     */
    private int adPosIndex = 3;//首次广告插入的位置
    private final int AD_COUNT = 2; //广告的条数

    /**
     * Receives the ad configuration for the "fav" slot; an empty data list stops here, so
     * AdManagerHolder is asked for ads only when at least one config entry exists.
     */
    private PictureCallBack pictureCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity adEntity) {
            List<ADEntity.DataBean> dataList = adEntity.getData();
            if (dataList.isEmpty()) {
                return;
            }
            initAd(dataList);
        }

        @Override
        public void failure(String failMessage) {
        }

        @Override
        public void none() {
        }



    };

    /**
     * May run before onCreateView; setParam then returns early because isInit is still false, and
     * onCreateView retries later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        this.isVisible = isVisible;
        setParam();
    }

    /**
     * The receiver is registered here, before any view exists, so its handlers null-check the
     * widgets they touch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        registerBroadcast();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused when the view is created again, so isInit and
        // setParam run only for the first inflation and the widgets found in initContentWidget
        // stay valid.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_collection, null);
            isInit = true;
            setParam();
        }
        return mView;
    }

    /**
     * Runs init at most once, because isLoadOver is set before init and never cleared. Both
     * setUserVisibleHint and onCreateView call it, so whichever of the two comes second triggers
     * the setup.
     */
    private void setParam() {
        if (!isInit || isLoadOver || !isVisible) {
            return;
        }
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            init();
            // As a page of the home pager it becomes visible after onResume skipped the load.
            if (isResumed()) getCollectionList();
        }
    }

    /**
     * Widgets must be looked up first, because isLogin writes to textView and loginBtn.
     */
    private void init() {
        initContentWidget();
        isLogin();
    }


    /**
     * Ads are requested only when the stored show flag equals 1; any other value skips them.
     */
    private void isShowAd() {
        int isShow = SharedPreferencesUtil.getInstance().getIsShow(mContext);
        if (1 == isShow)
             initPic();
    }

    private void initPic() {
        NetUtil.getInstance().getNetworkStatus(mContext);
        ADEngine.getInstance(mContext).getAd("fav",pictureCallBack);
    }

    /**
     * Requests AD_COUNT native express ads; impressions and clicks are recorded per position id in
     * UserModeConfig, and the views returned are handed to dealFlowAd.
     */
    private void initAd(List<ADEntity.DataBean> dataBeanList) {
        AdManagerHolder adManagerHolder = new AdManagerHolder();
        adManagerHolder.loadAdAndShow(dataBeanList, new AdCallbacks() {
            @Override
            public void onAdNativeExpress(List<BaseAdNativeExpressView> mAdList) {
                super.onAdNativeExpress(mAdList);
                if (mAdList.size()==0) {
                    return;
                }
                dealFlowAd(mAdList);
            }

            @Override
            public void onAdShow(int posId) {
                super.onAdShow(posId);
                UserModeConfig.getInstance().setAdShowList(posId);
            }

            @Override
            public void onClick(int posId) {
                super.onClick(posId);
                UserModeConfig.getInstance().setAdClickList(posId);
            }
        },AD_COUNT);
    }

    /**
     * Inserts each ad view as a type-3 entry. The size check uses list_size taken before any
     * insert. With adPosIndex 3 and a 20-item list, the first ad goes to index 3 (3 + 0 * 7), the
     * second to 10 (3 + 1 * 7), and adPosIndex then becomes 17. A list no longer than the target
     * index gets the ad appended instead.
     */
    private void dealFlowAd(List<BaseAdNativeExpressView> mAdList) {
        int AdCount = mAdList.size();
        int list_size = dataBeanList.size();
        // With no collection entries there is nothing to interleave, so the ads are dropped.
        if (list_size <= 0) {
            return;
        }
        VoiceCollection.DataBean dataBean;
        for (int i = 0; i < AdCount; i++) {
            BaseAdNativeExpressView adNativeExpressView = mAdList.get(i);
            dataBean = new VoiceCollection.DataBean();
            dataBean.setType(3);
            dataBean.setFeedAd(adNativeExpressView);
            //广告数据的位置
            adPosIndex = adPosIndex + i * 7 ;
            if (list_size > adPosIndex) {
                dataBeanList.add(adPosIndex, dataBean);
            } else {
                dataBeanList.add( dataBean);
            }
        }
        // Moves the start past the last ad used, so the next batch continues further down instead
        // of reusing the same slots.
        adPosIndex += 7;
        if (collectionAdapter != null) {
            collectionAdapter.bindRecyclerViewData(dataBeanList);
            collectionAdapter.notifyDataSetChanged();
        }
    }

    /*
    * 初始化页面之前的判断
    * 条件1：是否登陆
    * 条件2：是否能获取到数据，判断是否网络异常
    * */
    @SuppressLint("SetTextI18n")
    private void isLogin() {
        // Runs only at setup and fetches no data itself; the first page is requested by setParam
        // or onResume. Without a session id the prompt is shown and the list is emptied. With one,
        // the login button is hidden, and when there is no network the retry button appears
        // instead of the ad request.
        String SessionMessage = SharedPreferencesUtil.getInstance().getSessionId(mContext);
        if (TextUtils.isEmpty(SessionMessage)) {
            textView.setText("请先登录，否则无法查看收藏内容哟！");
            dataBeanList.clear();
            isShowAd();
        } else {
            loginBtn.setVisibility(View.GONE);
            int NetStatus = NetUtil.getInstance().getNetworkStatus(mContext);
            if (NetUtil.NETWORK_NONE == NetStatus){
                textView.setText("当前无网络，请稍后再试");
                reRequestBtn.setVisibility(View.VISIBLE);
            } else {
                isShowAd();
            }
        }

    }
    
    /**
     * Passed to LoginActivity; on success it restarts paging and the ad slots from the beginning,
     * then broadcasts the login.
     */
    LoginInfoCallback loginInfoCallback = new LoginInfoCallback() {
        @Override
        public void loginSucessed(UserEntity userEntity) {
            dataBeanList.clear();
            resetAdPosition();
            mCurrentPage = 1;
            getCollectionList();
            loginBtn.setVisibility(View.GONE);
            // The "action.login" broadcast also reaches this fragment's own receiver, which clears
            // the list again and asks for page 1 once more.
            setLoginStatus();
        }

        @Override
        public void loginFailed(String failMessage) {
            TipsUtil.getInstance().showToast(mContext, failMessage);
        }
    };
    
    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from whatever context mContext is; the
     * callback is attached right after the start call.
     */
    private void gotoLoginPage() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        LoginActivity.setLoginInfoCallback(loginInfoCallback);
    }


    /**
     * The null check covers calls that arrive before initContentWidget has found the bar.
     */
    private void ctrlProgressBar(Boolean isShow) {
        if (progressBar != null) {
            if (isShow) {
                progressBar.setVisibility(View.VISIBLE);
            }else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
    
    private void initContentWidget() {
        progressBar = mView.findViewById(R.id.progress_bar);
        loginBtn                   = mView.findViewById(R.id.fragment_collection_login_btn);
        layout_empty = mView.findViewById(R.id.layout_empty);
        btn_open = mView.findViewById(R.id.btn_open);
        // Asks another screen, through the event bus tag, to switch to the audio page; this
        // fragment does not handle that event itself.
        btn_open.setOnClickListener(v -> {
            EveBusUtil.post(new Eve<String>("Tag_Home_Audio"));
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLoginPage();
            }
        });
        // Retries the current page number, so after a failure the same page is asked for again.
        reRequestBtn               = mView.findViewById(R.id.fragment_collection_reRequestBtn);
        reRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollectionList();
            }
        });
        textView                   = mView.findViewById(R.id.fragment_collection_voicePackageSize_tv);
        initRecyclerView();
    }

    private void initRecyclerView() {
        refresh_layout = mView.findViewById(R.id.refresh_layout);
        contentRecyclerView        = mView.findViewById(R.id.fragment_collection_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(layoutManager);
        setRefreshAndLoadMore();
        setRecyclerViewAdapter();
    }


    /**
     * Pull-down resets to page 1 and the first ad slot. Pull-up asks for the next page only while
     * one exists.
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext)); //下拉刷新
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext)); //上拉加载
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAdPosition();
                mCurrentPage = 1;
                isRefresh = true;
                isLoadMore = false;
                getCollectionList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mMaxPage 3 and mCurrentPage 3, the footer closes at once and the toast
                // appears without any request.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage += 1;
                    isRefresh = false;
                    isLoadMore = true;
                    getCollectionList();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext,"已无更多.");
                }
            }
        });
    }

    /**
     * Both flags may be true from different past gestures, so both animations are finished; this
     * is harmless when neither is running.
     */
    private void stopLoadView(){
        if(isRefresh){
            refresh_layout.finishRefresh();
        }
        if(isLoadMore){
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * The adapter is built even without a recycler view, so later bindRecyclerViewData calls still
     * have a target.
     */
    private void setRecyclerViewAdapter() {
        collectionAdapter = new CollectionAdapter(mContext, new DeleteFavEventImp());
        if (contentRecyclerView == null)return;
        contentRecyclerView.setAdapter(collectionAdapter);
    }

    /**
     * Shows the progress bar for every request, including retry and resume reloads; both callback
     * branches hide it again.
     */
    private void getCollectionList() {
        ctrlProgressBar(true);
        VoicePackageEngine.getInstance(mContext).listFav(mCurrentPage,new ListCollectionCallBack() {
            @Override
            public void success(VoiceCollection voiceCollection) {
                ctrlProgressBar(false);
                if (null == voiceCollection) {
                    return;
                }
                // The server's page info overwrites both counters, so the displayed page follows
                // the response rather than the page number that was requested.
                mMaxPage = voiceCollection.getPageInfo().getTotalPages();
                LogUtils.e("maxPage="+mMaxPage);
                mCurrentPage = voiceCollection.getPageInfo().getCurrentPage();
                bindNormalData(voiceCollection);
            }

            @Override
            public void fail(String failMessage) {
                ctrlProgressBar(false);
                stopLoadView();
                // Rolls back a failed load-more so the next pull asks for the same page: a failed
                // request for page 2 leaves mCurrentPage at 1.
                if (isLoadMore && mCurrentPage > 1) {
                    mCurrentPage -= 1;
                    isLoadMore = false;
                }
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, failMessage);
            }
        });

    }

    /**
     * The first block resets the count text and hides the retry button once a non-empty page
     * arrives.
     */
    private void bindNormalData(VoiceCollection voiceCollection) {
        List<VoiceCollection.DataBean> fileList_tmp = voiceCollection.getData();
        if (fileList_tmp != null){
            setFileCount(null);
            if (fileList_tmp.size() == 0) {
                setFileCount(null);
            } else {
                if (reRequestBtn != null) {
                    if (View.VISIBLE == reRequestBtn.getVisibility()) {
                        reRequestBtn.setVisibility(View.GONE);
                    }
                }
            }
        }

        /*刷新适配器数据*/
        VoiceCollection.PageInfoBean pageInfo = voiceCollection.getPageInfo();
        List<VoiceCollection.DataBean> dataList = voiceCollection.getData();
        // Page 1 replaces the whole list, dropping earlier pages and ads; later pages are appended
        // and need notifyDataSetChanged so the adapter redraws.
        if (1 == pageInfo.getCurrentPage()) {
            stopLoadView();
            if (dataList != null) {
                dataBeanList = dataList;
                setFileCount(dataBeanList);
                if (collectionAdapter != null) {
                    collectionAdapter.bindRecyclerViewData(dataBeanList);
                }
            }
        } else {
            stopLoadView();
            if (dataList != null) {
                dataBeanList.addAll(dataList);
                setFileCount(dataBeanList);
                if (collectionAdapter != null) {
                    collectionAdapter.bindRecyclerViewData(dataBeanList);
                    collectionAdapter.notifyDataSetChanged();
                }
            }
        }
        // The empty layout appears only when the first page reports zero items; an empty later
        // page keeps the existing list visible.
        if (1 == pageInfo.getCurrentPage() && 0 == pageInfo.getCurrentSize()) {
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            layout_empty.setVisibility(View.GONE);
        }
        // Each successful page may start another ad request, so ads keep being added after every
        // page.
        reloadAD();
    }

    private void reloadAD() {
        // 列表有数据时再加载广告
        if (dataBeanList != null) {
            if (dataBeanList.size()>0) {
                isShowAd();
            }
        }
    }

    /**
     * Writes the zero text first, then overwrites it with the real size only for a non-empty list;
     * null and empty both end as zero. The size counts all entries of the list passed in.
     */
    private void setFileCount(List<VoiceCollection.DataBean> outList) {
        if (textView != null) {
            textView.setText("你一共收藏了0语音包");
        }
        if (null == outList) {
            return;
        }
        int size = outList.size();
        if (size > 0) {
            if (textView != null) {
                textView.setText("你一共收藏了" + outList.size() + "语音包(长按可取消收藏)");
            }
        }
    }

    /**
     * Registered on the fragment's context in onCreate and removed in onDestroy, so broadcasts are
     * handled even while the fragment is hidden or paused.
     */
    private void registerBroadcast() {
        IntentFilter intent = new IntentFilter();
        intent.addAction("action.login");
        intent.addAction("action.logout");
        intent.addAction("com.dhyz.reload");
        broadcastReceiverCollection = new BroadcastReceiverCollection();
        mContext.registerReceiver(broadcastReceiverCollection, intent);
    }

    private class  BroadcastReceiverCollection extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login clears the list and reloads from page 1; logout empties both the
            // adapter and the list and shows the login button again.
            if ("action.login".equals(intent.getAction())) {
                dataBeanList.clear();
                resetAdPosition();
                mCurrentPage = 1;
                getCollectionList();
                if (loginBtn != null) {
                    loginBtn.setVisibility(View.GONE);
                }
            } else if ("action.logout".equals(intent.getAction())) {
                if (textView != null) {
                    textView.setText("请先登录，否则无法查看收藏内容哟！");
                }
                if (loginBtn != null) {
                    loginBtn.setVisibility(View.VISIBLE);
                }
                if (collectionAdapter != null) {
                    collectionAdapter.removeData();
                }
                // The list is cleared as well as the adapter, so a later ad batch or page finds no
                // leftover entries.
                dataBeanList.clear();
            }

        }
    }

    private void setRvVisible(boolean isShow) {
    }

    /**
     * The adapter reports the list that remains after a delete, and only the count text is updated
     * from it.
     */
    private class DeleteFavEventImp implements DeleteFavEvent{
        @Override
        public void deleteFavSuccess(List<VoiceCollection.DataBean> outList) {
            setFileCount(outList);
        }
    }

    @Override
    protected void fragmentVisible(boolean isVisibleToUser) {

    }

    /**
     * Tells every receiver of "action.login", including this fragment's own, that a login
     * finished.
     */
    private void setLoginStatus() {
        Intent intent = new Intent("action.login");
        mContext.sendBroadcast(intent);
    }

    /**
     * Only refresh, onResume and login reset the ad position, so ads on later pages continue from
     * where the last batch stopped.
     */
    private void resetAdPosition(){
        adPosIndex = 3;
    }

    /**
     * The analytics page timer started here is ended in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while still on the first page, so pages already appended by
        // load-more are kept, and only once the views are set up.
        if (mCurrentPage == 1 && isLoadOver) {
            resetAdPosition();
            this.mCurrentPage = 1;
            this.isRefresh = true;
            this.isLoadMore = false;
            getCollectionList();
        }
        MobclickAgent.onPageStart("CollectionFragment");
    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectionFragment");
    }
    @Override
    public void onDestroy() {
        // Unregisters with the same context used in onCreate; the null check covers a failed
        // registration.
        super.onDestroy();
        if (broadcastReceiverCollection != null) {
            mContext.unregisterReceiver(broadcastReceiverCollection);
        }
    }
}
