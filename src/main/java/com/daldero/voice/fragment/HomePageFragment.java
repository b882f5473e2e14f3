/*
 * Builds the home screen: a banner carousel, a horizontal row of categories and a three-column
 * paged grid of voice packages with pull-to-refresh and load-more, plus a startup ad or update
 * check. onCreateView inflates the layout once, and init runs the setup chain a single time per
 * instance. Category taps come back through categoryId, which reloads the grid from page 1. The
 * shared counters mCurrentPage, mMaxPage and mReloadPage tie the refresh, load-more and reload
 * paths to the page info in each response. The flags adLocked and vipLocked are set by the unlock
 * dialog, the broadcast receiver and the VIP check, and make onResume reload the grid so that lock
 * states are current.
 */
package com.daldero.voice.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.voice.R;
import com.daldero.voice.adapter.CategoryAdapter;
import com.daldero.voice.adapter.CategoryContentListAdapter;
import com.daldero.voice.banner.BannerAdapter;
import com.daldero.voice.banner.BannerView;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.AdClickCallback;
import com.daldero.voice.engine.lisener.AdUnlockCallback;
import com.daldero.voice.engine.lisener.CategoryIdCallback;
import com.daldero.voice.engine.lisener.ListCategoryCallBack;
import com.daldero.voice.engine.lisener.ListContentCallBack;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.engine.lisener.ReloadEvent;
import com.daldero.voice.engine.lisener.VipClickCallback;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.CategoryContent;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.VoiceCategory;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.ExchangeShopActivity;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.SearchActivity;
import com.daldero.voice.ui.ShareTaskTipDigAct;
import com.daldero.voice.ui.UserGuideActivity;
import com.daldero.voice.ui.VoicePackageGuidActivity;
import com.daldero.voice.ui.dialog.BottomDialog;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.ActivityUtil;
import com.daldero.voice.utils.AdControlerUtils;
import com.daldero.voice.utils.CheckUpdateUtils;
import com.daldero.voice.utils.DiscountWindowUtil;
import com.daldero.voice.utils.LoginJudge;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.ext.AdManager;
import com.daldero.voice.utils.ext.AppExtKt;
import com.daldero.voice.utils.receiver.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryIdCallback so that CategoryAdapter can report category taps back to this
 * fragment, and ReloadEvent, whose reloadData does nothing here.
 */
public class HomePageFragment extends BaseFragment implements CategoryIdCallback, ReloadEvent {

    /**
     * Category list cached by setCategoryAdapter; initData reuses it instead of issuing a new
     * request when it is non-empty.
     */
    private List<VoiceCategory> mVoiceCategoryList;
    private RecyclerView recyclerView;
    private CategoryAdapter categoryAdapter;
    private RecyclerView contentRecyclerView;
    private CategoryContentListAdapter contentListAdapter;
    /**
     * Set only by setCategoryContent, and only with a non-empty list, so initData can rebuild the
     * grid without a request.
     */
    private List<CategoryContent.DataBean> mCategoryContentList;
    private GridLayoutManager mLayoutManager;
    private SmartRefreshLayout refresh_layout;
    private Context mContext;
    /**
     * Kept across onCreateView calls so the layout is inflated once and every later call returns
     * the same view tree.
     */
    View view = null;
    private AppBarLayout mAppbarLayout;
    private long startTime = 0;
    private ImageView shareIvBtn;
    private boolean mHasShowDownloadActive = false;
    private boolean shareBtnIsShow = false;
    private BannerView mBannerView;
    /**
     * Entries for the floating button ad; dealH5 reads the entry at mBtnAdIndex, which with index
     * 0 needs at least one entry.
     */
    private List<ADEntity.DataBean> mButtonAdList = new ArrayList<>();
    private int mBtnAdIndex = 0;
    private UnifiedInterstitialAD iad;
    private String mAdClickUrl;
    private String mAdDesc;
    private String mAdTitle;
    /**
     * Set by the unlock dialog, the login, logout and ad-video broadcasts and dealVipValid;
     * onResume consumes and clears it by reloading the grid.
     */
    private boolean adLocked = false;
    /**
     * Set by the VIP dialog click and the VIP broadcast; onResume consumes and clears it.
     */
    private boolean vipLocked = false;
    /**
     * Source the banner adapter reads on every getCount and getView; initBannerData refills it in
     * place before restarting the banner.
     */
    private List<ADEntity.DataBean> bannerDataList = new ArrayList<>();
    private int lastVisibleItem = 0;
    private HomePageReceiver homePageReceiver;
    private FrameLayout progressBarLayout;
    private Button reRequest;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    /**
     * One-based page of the grid, overwritten by the current page in each successful response.
     */
    private int mCurrentPage = 1;
    /**
     * Total page count from the last successful response; onRefresh sets it to 0 while a refresh
     * is pending.
     */
    private int mMaxPage = 1;
    /**
     * Position of the highlighted category, restored whenever setCategoryAdapter builds a new
     * adapter.
     */
    private int mLastPosition = 0;
    /**
     * Stays -1 until a category is tapped and is passed as-is to listContent on the first load.
     */
    private int mCategoryId = -1;
    /**
     * Last page to re-request during onResume's reload chain; 0 whenever no chain is running.
     */
    private int mReloadPage = 0;
    /**
     * isInit marks the first inflation and isLoadOver stops init from running its setup a second
     * time.
     */
    public boolean isInit = false;
    public boolean isLoadOver = false;
    private RelativeLayout searchRLayout;
    /**
     * Tell stopLoadView which indicator to finish; only the refresh and load-more listeners set
     * them.
     */
    private boolean isRefresh, isLoadMore;
    private ImageView floataBtn;

    @Override
    protected void fragmentVisible(boolean isVisible) {
        // Each time the fragment becomes visible the status bar gets dark icons again and the app
        // bar is pushed below it.
        if(isVisible){
            ImmersionBar.with(this).titleBarMarginTop(mAppbarLayout).statusBarDarkFont(true).init();
        }
    }

    @Override
    public void onAttach(Context context) {
        // mContext is taken here, before onCreate, because the receiver registration right after
        // needs it.
        super.onAttach(context);
        mContext = getContext();
        registerReceiver();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Runs before any view exists, so the startup ad or update check does not depend on the
        // layout.
        ctrlAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call, such as after the view is recreated, skips inflation and returns the same
        // view.
        if (view == null) {
            view = inflater.inflate(R.layout.home_scroll_layout, container, false);
            isInit = true;
            init();
        }
        return view;
    }

    /**
     * Order matters: widgets must be found before ctrlBannerPic and initData use mBannerView,
     * progressBarLayout and the recycler views. The VIP request is asynchronous, so its results
     * arrive after this chain returns.
     */
    private void init() {
        if (isInit) {
            if (!isLoadOver) {
                isLoadOver = true;
                getAndroid$userAgent();
                getVipInfo();
                initWidget(view);
                ctrlBannerPic();
                initData();
                isShowFloatBtn();
            }
        }
    }

    /**
     * Looks up the fixed widgets and wires the mall, search and retry buttons; the mall button
     * stays hidden when the stored mall flag is 0.
     */
    private void initWidget(View view) {
        ImageButton btn = view.findViewById(R.id.exchange_store);
        if (SharedPreferencesUtil.getInstance().getIsShowMall(mContext) == 0) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }
        btn.setOnClickListener(v -> ExchangeShopActivity.actionStart(getActivity()));
        progressBarLayout = view.findViewById(R.id.fragment_home_progress_framelayout);
        reRequest = view.findViewById(R.id.reRequestBtn);
        mBannerView = view.findViewById(R.id.banner_iv);
        mAppbarLayout = view.findViewById(R.id.appbar_layout);
        searchRLayout = view.findViewById(R.id.fragment_home_search_rl);
        searchRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report_UM("first_search");
                gotoSearchPage();
            }
        });
        reRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests the categories and the current category's content again, at
                // whatever page mCurrentPage holds.
                initCategoryData();
                initCategoryContentData(mCategoryId);
            }
        });

    }

    /**
     * Sets up both recycler views first, then reuses cached categories and content or requests
     * them.
     */
    private void initData() {
        initHeadView(view);
        initContentWidget(view);
        if (null != mVoiceCategoryList && mVoiceCategoryList.size() > 0) {
            setCategoryAdapter(mVoiceCategoryList);
        } else {
            initCategoryData();
        }
        if (null != mCategoryContentList && mCategoryContentList.size() > 0) {
            initContentRecyclerView(mCategoryContentList);
            // With cached content no request runs, so the progress overlay is hidden here instead
            // of in the response handler.
            if (null != progressBarLayout && progressBarLayout.getVisibility() == View.VISIBLE) {
                progressBarLayout.setVisibility(View.GONE);
            }
        } else {
            initCategoryContentData(mCategoryId);
        }
    }

    private void initFloatAd() {
    }

    /**
     * Does nothing when the banner view was not found; otherwise binds the adapter, sets a 1288 ms
     * scroll duration and starts auto-looping.
     */
    private void setupBannerView() {
        if (null == mBannerView) {
            return;
        }
        mBannerView.setAdapter(mBannerAdapter, getActivity());
        mBannerView.setScrollerDuration(1288);
        mBannerView.startLoop();
    }

    /**
     * Reuses the view passed in when there is one. Entries of type 1 show their local drawable;
     * other entries load their image URL with Glide, or show their local drawable when there is no
     * network.
     */
    private BannerAdapter mBannerAdapter = new BannerAdapter() {
        @Override
        public int getCount() {
            return bannerDataList == null ? 0 : bannerDataList.size();
        }

        @Override
        public View getView(int position, View contentView) {
            ImageView imageView;
            if (contentView != null) {
                imageView = (ImageView) contentView;
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (1 == bannerDataList.get(position).getType()) {
                imageView.setImageResource(bannerDataList.get(position).getResId());
            } else {
                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    imageView.setImageResource(bannerDataList.get(position).getResId());
                } else {
                    // mContext is cast to Activity, so this path needs the fragment's context to
                    // be an Activity; a destroyed activity skips the image load.
                    if (!ActivityUtil.getInstance().isDestroy((Activity) mContext)) {
                        Glide.with(mContext)
                                .load(bannerDataList.get(position).getAdImageUrl())
                                .into(imageView);
                    }
                }
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    report_UM("first_banner");
                    // The click uses the position this view was bound with.
                    dealBannerClick(position);
                }
            });
            return imageView;
        }

    };

    /**
     * Type 1 entries, such as the local default banner, open the user guide; other entries pass
     * their description, click URL and webview flag to AdControlerUtils.
     */
    private void dealBannerClick(int position) {
        ADEntity.DataBean dataBean = bannerDataList.get(position);
        if (1 == dataBean.getType()) {
            gotoPage(UserGuideActivity.class);
        } else {
            String adClickUrl = dataBean.getAdClickUrl();
            String description = dataBean.getAdDescription();
            int isWebview = dataBean.isWebview();
            AdControlerUtils.getInstance(mContext).dealADClick(description
                    , adClickUrl
                    , isWebview);
        }
    }

    private void gotoPage(Class gotoPage) {
        Intent intent = new Intent();
        intent.setClass(mContext, gotoPage);
        // FLAG_ACTIVITY_NEW_TASK is set on this intent, as on the others started from mContext in
        // this class.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Both callbacks only set flags for the unlock dialog; the grid reload happens later in
     * onResume.
     */
    private AdClickCallback adClickCallback = new AdClickCallback() {
        @Override
        public void onAdClick() {
            adLocked = true;
        }
    };
    private VipClickCallback vipClickCallback = new VipClickCallback() {
        @Override
        public void onVipClick() {
            vipLocked = true;
        }
    };

    private void getVipByShare() {
        gotoShareTaskPage();
    }

    /**
     * Shows the share button only when both the stored show flag and the share-VIP flag are
     * non-zero; getVipInfo calls this after storing those flags.
     */
    private void isShowShareBtn() {
        if (SharedPreferencesUtil.getInstance().getIsShow(mContext) == 0) {
            return;
        }
        if (SharedPreferencesUtil.getInstance().getIsShareVip(mContext) == 0) {
            return;
        }
        shareIvBtn = view.findViewById(R.id.share_ivbtn);
        shareIvBtn.setVisibility(View.VISIBLE);
        shareIvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVipByShare();
                // Makes onResume check the share-VIP flag again after the user returns.
                shareBtnIsShow = true;
            }
        });
    }

    /**
     * floataBtn is looked up before the checks, so it is set even when the button stays hidden; it
     * is shown only when ActivityOpenUtil allows it and the show flag is non-zero.
     */
    private void isShowFloatBtn() {
        floataBtn = view.findViewById(R.id.floating_action_btn);
        if (!ActivityOpenUtil.getInstance().getActivity(mContext)) {
            return;
        }
        if (SharedPreferencesUtil.getInstance().getIsShow(mContext) == 0) {
            return;
        }
        floataBtn.setVisibility(View.VISIBLE);
        initFloatAd();
    }

    private void saveVipInfo(String vipDuration, int isVip) {
        // Stores the VIP duration and validity flag in shared preferences.
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, vipDuration);
        SharedPreferencesUtil.getInstance().putVipValid(mContext, isVip);
    }

    /**
     * Lays the category row out horizontally.
     */
    private void initHeadView(View view) {
        recyclerView = view.findViewById(R.id.fragment_home_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initCategoryData() {
        getCategory();
    }

    private void initCategoryContentData(int categoryId) {
        report_UM("first_sort");
        // Tag 0 makes the response replace the grid adapter rather than append to it.
        getCategoryContentFirst(categoryId, mCurrentPage, 0);
    }

    /**
     * Builds a new adapter on every call and restores the last highlighted position; the list is
     * stored even when the recycler view is missing, so initData can use it later.
     */
    private void setCategoryAdapter(List<VoiceCategory> list) {
        mVoiceCategoryList = list;
        categoryAdapter = new CategoryAdapter(mContext, mVoiceCategoryList, this);
        categoryAdapter.setClickPosition(mLastPosition);
        if (null == recyclerView) {
            return;
        }
        recyclerView.setAdapter(categoryAdapter);
    }

    private void getCategory() {
        VoicePackageEngine.getInstance(getContext()).listCategory(new ListCategoryCallBack() {
            @Override
            public void success(List<VoiceCategory> list) {
                // A null list leaves the current categories; failures show nothing, and the retry
                // button is the way to ask again.
                if (list == null) {
                    return;
                }
                setCategoryAdapter(list);
            }

            @Override
            public void failed(String message) {
            }
        });
    }

    private void initContentWidget(View view) {
        contentRecyclerView = view.findViewById(R.id.fragment_home_voice_package_recyclerView);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        // Content grid with three columns.
        mLayoutManager = new GridLayoutManager(mContext, 3);
        contentRecyclerView.setLayoutManager(mLayoutManager);
        setRefreshAndLoadMore();
    }

    /**
     * Hides the floating button while scrolling down (dy above 0) and shows it while scrolling up;
     * dy of 0 leaves it as it is. floataBtn must already be set by isShowFloatBtn.
     */
    private void addScrollListener() {
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (floataBtn.getVisibility() == View.VISIBLE) {
                        floataBtn.setVisibility(View.GONE);
                    }
                } else {
                    if (dy < 0) {
                        if (floataBtn.getVisibility() != View.VISIBLE) {
                            floataBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Refresh requests with tag 2 and load-more with tag 1, so their results go through
     * setLoadMoreData, which stops the indicator.
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // mMaxPage is 0 until the refresh response arrives, so a load-more in between
                // finds nothing to load. There is no adapter to clear before a first non-empty
                // content load.
                mCurrentPage = 1;
                mMaxPage = 0;
                if (null != contentListAdapter) {
                    contentListAdapter.clear();
                }
                isRefresh = true;
                isLoadMore = false;
                getCategoryContentFirst(mCategoryId, mCurrentPage, 2);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mCurrentPage 2 and mMaxPage 3 this requests page 3; with
                // mCurrentPage 3 it finishes the indicator and shows a toast.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage += 1;
                    isRefresh = false;
                    isLoadMore = true;
                    getCategoryContentFirst(mCategoryId, mCurrentPage, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * Finishes only the indicator whose flag is set; the flags are not cleared, so they keep their
     * values until the next refresh or load-more.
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
     * Builds a fresh adapter on every call and attaches the item listener before the null check,
     * so the adapter is complete even without a grid to show it.
     */
    private void initContentRecyclerView(List<CategoryContent.DataBean> list) {
        contentListAdapter = new CategoryContentListAdapter(list, mContext);
        setContentListItemOnClick();
        if (null == contentRecyclerView) {
            return;
        }
        contentRecyclerView.setAdapter(contentListAdapter);
    }

    private void setContentListItemOnClick() {
        if (null != contentListAdapter) {
            contentListAdapter.setRecyclerItemClickListener(new CategoryContentListAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int position, List<CategoryContent.DataBean> dataBeanList) {
                    report_UM("first_voice_packet");
                    dealThumbClick(position, dataBeanList);
                }
            });
        }
    }

    /**
     * Marks the tapped item, then checks network, session and lock state in that order; each
     * failed check returns before anything opens. All fields come from the list passed by the
     * adapter at pos.
     */
    private void dealThumbClick(int pos, List<CategoryContent.DataBean> dataBeanList) {
        if (dataBeanList == null) {
            return;
        }
        contentListAdapter.setClickPosition(pos);
        int id = dataBeanList.get(pos).getId();
        String tryFile = dataBeanList.get(pos).getTryFile();
        String image = dataBeanList.get(pos).getImage();
        int isLocked = dataBeanList.get(pos).getIsLocked();
        int unlockType = dataBeanList.get(pos).getUnlockType();
        String unLockTime = dataBeanList.get(pos).getUnlockTime();
        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
            return;
        }
        // An empty session id counts as logged out and opens the login page with type_flag 0.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            TipsUtil.getInstance().showToast(mContext, "请先登录后再操作！");
            startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type_flag", 0));
            return;
        }
        // Ask for unlocking unless unlocking is free, hidden, already done today or the user is VIP
        if (!MMKVConstant.INSTANCE.isFreeUnlock()
                && SharedPreferencesUtil.getInstance().getIsShow(mContext) != 0
                && (isLocked != 0 || !AppExtKt.isTodayUnlock(unLockTime))
                && !VipIsValidUtil.getInstance(mContext).vipIsValid()) {
            // The dialog gets both click callbacks, so its clicks set adLocked or vipLocked; the
            // unlock callback opens the detail page when the dialog reports success.
            BottomDialog dialog = new BottomDialog(mContext, unlockType, id, tryFile, image, adClickCallback, vipClickCallback, "first_popup_Unlock");
            dialog.show();
            dialog.setAdUnlockCallback(new AdUnlockCallbackImp());
            report_UM("first_popup_Unlock");
        } else {
            gotoContentDetailPage(id);
        }
        // Reached when no check above returned, whether the dialog opened or the detail page did.
        shareBtnIsShow = true;
    }

    /**
     * True only for unlock type 1 with a stored unlock time that TimeUtils places on today.
     */
    private boolean isToDayUnlock(int unLockType) {
        String unlockTime = SharedPreferencesUtil.getInstance().getUnlockedTime();
        if (unLockType != 1 || unlockTime == null)
            return false;
        return TimeUtils.isToday(unlockTime);
    }

    private void setCategoryContent(List<CategoryContent.DataBean> list) {
        // A null or empty page leaves the current adapter and list in place, so the grid keeps its
        // previous items.
        if (list == null || list.size() <= 0) {
            return;
        }
        mCategoryContentList = list;

        initContentRecyclerView(mCategoryContentList);
    }

    /**
     * A tag of 0 replaces the list with a new adapter; any other tag appends to the existing
     * adapter, or creates one if there is none, and finishes the refresh or load-more indicator.
     * A tag of 2 marks a refresh, whose failure leaves the counters of the cleared list as they
     * are. The page counters always come from the response, not from the requested page.
     */
    private void getCategoryContentFirst(int categoryId, int currentPage, int tag) {
        VoicePackageEngine.getInstance(mContext).listContent(categoryId, new ListContentCallBack() {

            @Override
            public void success(CategoryContent categoryContent) {
                if (null != categoryContent) {
                    // Page counters are overwritten before the tag is looked at, so both the
                    // replace and the append path see the server's values.
                    mMaxPage = categoryContent.getPageInfo().getTotalPages();
                    mCurrentPage = categoryContent.getPageInfo().getCurrentPage();
                    if (tag == 0) {
                        setCategoryContent(categoryContent.getData());
                    } else {
                        setLoadMoreData(categoryContent);
                    }
                    // The chain compares the requested page, not the response's, with mReloadPage
                    // and mMaxPage. Example: mReloadPage 3 and mMaxPage 2: page 1 asks for page 2;
                    // after page 2, 2 < 2 fails, so the chain stops and mReloadPage returns to 0.
                    if (currentPage < mReloadPage && currentPage < mMaxPage) {
                        getCategoryContentFirst(categoryId, currentPage + 1, 1);
                    } else {
                        mReloadPage = 0;
                    }
                }
                // The progress overlay is hidden on every success, even when the content is null.
                // A failure leaves the overlay as it is.
                if (null == progressBarLayout) {
                    // A missing overlay means there is nothing to hide.
                    return;
                }
                progressBarLayout.setVisibility(View.GONE);
            }

            @Override
            public void fail(String message) {
                TipsUtil.getInstance().showToast(mContext, message);
                // A failure anywhere ends any running reload chain.
                mReloadPage = 0;
                // Rolls back a load-more increment only when no other response has moved
                // mCurrentPage. Example: page 3 fails while mCurrentPage is still 3, so it returns
                // to 2 and the next load-more asks for page 3 again.
                if (tag == 1 && mCurrentPage == currentPage) {
                    mCurrentPage = currentPage - 1;
                }
                if (tag != 0) {
                    // Tag 0 requests start no refresh or load-more indicator, so there is nothing
                    // to stop for them.
                    stopLoadView();
                }
            }
        }, currentPage);
    }

    private void setLoadMoreData(CategoryContent categoryContent) {
        // Stopped first so the indicator also finishes when the content is null.
        stopLoadView();
        if (null == categoryContent) {
            TipsUtil.getInstance().showToast(mContext, "暂无数据");
            return;
        } else {
            List<CategoryContent.DataBean> list = categoryContent.getData();
            mMaxPage = categoryContent.getPageInfo().getTotalPages();
            // With no adapter yet, for example after a refresh before any content loaded, the page
            // becomes the first adapter through setCategoryContent.
            if (null == contentListAdapter) {
                setCategoryContent(list);
            } else {
                contentListAdapter.addFresh(list);
            }
        }

    }

    /**
     * Reports the visit and opens the detail page with the content id in the contentId extra.
     */
    private void gotoContentDetailPage(int id) {
        report_UM("first_voice_packetResults_page");
        Intent intent = new Intent(mContext, ContentDetailActivity.class);
        intent.putExtra("contentId", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void categoryId(int id, int position) {
        // Page and category are set before the network check, so an offline tap changes them
        // without reloading; mLastPosition changes only when online.
        mCurrentPage = 1;
        mCategoryId = id;

        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
            TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试！");
            return;
        }
        mLastPosition = position;
        initCategoryContentData(mCategoryId);
    }

    private void gotoSearchPage() {
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Opens the detail page for the unlocked content id; a failed unlock does nothing.
     */
    private class AdUnlockCallbackImp implements AdUnlockCallback {

        @Override
        public void success(int contentId) {
            gotoContentDetailPage(contentId);
        }

        @Override
        public void failure() {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page tracking; onPause ends it.
        MobclickAgent.onPageStart("HomePageFragment");
        if (shareBtnIsShow) {
            // After a share trip the share button is hidden when the stored share-VIP flag has
            // become 0.
            if (SharedPreferencesUtil.getInstance().getIsShareVip(mContext) == 0) {
                if (null != shareIvBtn) {
                    shareIvBtn.setVisibility(View.GONE);
                }
            }
            shareBtnIsShow = false;
        }
        // Example: with mCurrentPage at 3 this requests page 1 with tag 0, which replaces the
        // adapter, then, each after the previous response, pages 2 and 3 with tag 1, which append.
        // Each response overwrites mCurrentPage and mMaxPage with the server's page info.
        if (adLocked) {
            // Reload every page loaded so far so the lock states are refreshed
            if (mCurrentPage > 1) {
                // Records how far the reload chain in getCategoryContentFirst should go before
                // starting it at page 1.
                mReloadPage = mCurrentPage;
                getCategoryContentFirst(mCategoryId, 1, 0);
            } else {
                getCategoryContentFirst(mCategoryId, 1, 0);
            }
            // vipLocked is cleared too, because this reload already covers a VIP change.
            adLocked = false;
            vipLocked = false;
        }
        if (vipLocked) {
            // Reloads page 1 only; pages after it are not re-requested.
            getCategoryContentFirst(mCategoryId, 1, 0);
            vipLocked = false;
        }

        // Runs on every resume, independent of the reload flags.
        DiscountWindowUtil.getInstance(mContext).isShowDiscountWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomePageFragment");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the show, share-VIP and ad-unlock flags from the config, then shows the share button
     * if allowed; dealVipValid may set adLocked, which reloads the grid at the next onResume.
     */
    private void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                if (configInfo == null) {
                    return;
                }
                dealVipValid(configInfo);
                int isShow = configInfo.getData().getIsShow();
                int isShareVip = configInfo.getData().getIsShareVip();
                SharedPreferencesUtil.getInstance().setIsShow(mContext, isShow);
                SharedPreferencesUtil.getInstance().setIsShareVip(mContext, isShareVip);
                isShowShareBtn();

                int isAdUnlock = configInfo.getData().getIsAdUnlock();
                SharedPreferencesUtil.getInstance().setIsAdUnlock(mContext, isAdUnlock);
            }

            @Override
            public void failure(String message) {
                // Failures show the message; the stored flags keep their previous values.
                TipsUtil.getInstance().showToast(mContext, message);
            }
        });
    }

    /**
     * Example: isLogin 1 with vipIsValid 0 sets adLocked; isLogin 1 with vipIsValid 1, or any
     * other isLogin, changes nothing.
     */
    private void dealVipValid(ConfigInfo configInfo) {
        int vipIsValid = configInfo.getData().getVipIsValid();
        int isLogin = configInfo.getData().getIsLogin();
        if (1 == isLogin) {
            if (1 == vipIsValid) {
                return;
            }
            adLocked = true;
        }
    }

    /**
     * Receives the home ad request from ctrlAd; a result goes to dealAd, a failure is logged and
     * an empty result is ignored.
     */
    private PictureCallBack pictureCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity adEntity) {
            dealAd(adEntity);
        }

        @Override
        public void failure(String error) {
            LogUtils.a("");
        }

        @Override
        public void none() {

        }
    };

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void gotoUserGuidPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, VoicePackageGuidActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void gotoShareTaskPage() {
        Intent intent = new Intent(mContext, ShareTaskTipDigAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Caches ANDROID_ID and the WebView user agent only when both stored values are empty. Any
     * exception is swallowed, leaving them empty, so the next call tries again.
     */
    private void getAndroid$userAgent() {
        try {
            if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getAndroidId(mContext))
                    && TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getUseragent(mContext))) {
                SharedPreferencesUtil.getInstance().setAndroidId(mContext,
                        Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
                SharedPreferencesUtil.getInstance().setUseragent(mContext, new WebView(mContext).getSettings().getUserAgentString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers the receiver for the four login, logout, ad-video and VIP actions; the receiver
     * instance is created once and reused.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.login");
        intentFilter.addAction("action.logout");
        intentFilter.addAction("action.ad.video");
        intentFilter.addAction("action.vip");
        if (homePageReceiver == null) {
            homePageReceiver = new HomePageReceiver();
        }
        // Registered on mContext; onDestroy unregisters it.
        mContext.registerReceiver(homePageReceiver, intentFilter);
    }

    private void unRegisterReceiver() {
        if (homePageReceiver != null) {
            mContext.unregisterReceiver(homePageReceiver);
        }
    }

    /**
     * Only sets flags; the grid reload they trigger happens in onResume.
     */
    private class HomePageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("action.login".equals(intent.getAction())) {
                adLocked = true;
            } else if ("action.logout".equals(intent.getAction())) {
                adLocked = true;
            } else if ("action.ad.video".equals(intent.getAction())) {
                adLocked = true;
            } else if ("action.vip".equals(intent.getAction())) {
                vipLocked = true;
            }
        }
    }

    /**
     * Configures the floating button ad from the entry at mBtnAdIndex; it returns early when the
     * button is missing, the index is past the end, or the type, click URL or title is empty.
     */
    private void dealH5(List<ADEntity.DataBean> list) {
        if (null == floataBtn) {
            return;
        }
        mButtonAdList = list;
        if (list.size() - 1 < mBtnAdIndex) {
            return;
        }
        String adType = mButtonAdList.get(mBtnAdIndex).getAdType();
        // Description, title and click URL are kept in fields, so the click listener reads their
        // values at click time.
        mAdDesc = mButtonAdList.get(mBtnAdIndex).getAdDescription();
        int webView = mButtonAdList.get(mBtnAdIndex).isWebview();
        String iconUrl = mButtonAdList.get(mBtnAdIndex).getAdIconUrl();
        mAdTitle = mButtonAdList.get(mBtnAdIndex).getAdTitle();
        mAdClickUrl = mButtonAdList.get(mBtnAdIndex).getAdClickUrl();
        if (TextUtils.isEmpty(adType) | TextUtils.isEmpty(mAdClickUrl) | TextUtils.isEmpty(mAdTitle)) {
            return;
        }
        if (!ActivityUtil.getInstance().isDestroy((Activity) mContext)) {
            // Glide loads the icon into a custom target so the drawable becomes the button
            // background rather than its image.
            Glide.with(mContext).load(iconUrl).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    floataBtn.setBackground(resource);
                }
            });
        }

        if (null != floataBtn) {
            floataBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    report_UM("first_advert");
                    AdControlerUtils.getInstance(mContext).dealADClick(mAdDesc
                            , mAdClickUrl
                            , webView);
                }
            });
        }
    }

    /**
     * Runs the update check instead of an ad when ActivityOpenUtil disallows it, the show flag is
     * 0, or a logged-in user has valid VIP. An exception in the first two checks returns with no
     * update check.
     */
    private void ctrlAd() {
        try {
            if (!ActivityOpenUtil.getInstance().getActivity(mContext)) {
                checkUpdate();
                return;
            }
            if (SharedPreferencesUtil.getInstance().getIsShow(mContext) == 0) {
                checkUpdate();
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (LoginJudge.getInstance().isLoginStatus(mContext)) {
            // VIP info is requested before the validity check that follows.
            VipIsValidUtil.getInstance(mContext).getVipInfo();
            if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                checkUpdate();
                return;
            }
        }
        // Otherwise the home ad is requested only when AdManager allows the home slot; the update
        // check then runs when the ad closes.
        if (AdManager.INSTANCE.isShowAd("home")) {
            ADEngine.getInstance(mContext).getAd("home", pictureCallBack);
        }
    }

    /**
     * Empty ad data returns without an update check; the first entry's type decides whether the
     * video toast appears.
     */
    private void dealAd(ADEntity adEntity) {
        List<ADEntity.DataBean> data = adEntity.getData();
        if (data.isEmpty()) {
            return;
        }
        final String adType = data.get(0).getAdType();
        AdManagerHolder adManagerHolder = new AdManagerHolder();
        adManagerHolder.loadAdAndShow(data, new AdCallbacks() {
            @Override
            public void onAdShow(int index) {
                super.onAdShow(index);
                // Shown and clicked indexes are recorded in UserModeConfig.
                UserModeConfig.getInstance().setAdShowList(index);
                if ("video".equals(adType)) {
                    TipsUtil.getInstance().showToast(mContext, "开通会员可免广告");
                }
            }

            @Override
            public void onClick(int index) {
                super.onClick(index);
                UserModeConfig.getInstance().setAdClickList(index);
            }

            @Override
            public void onFail(int type, String msg, int index) {
                super.onFail(type, msg, index);
                LogUtils.a(msg);
            }

            @Override
            public void onClose() {
                super.onClose();
                // The update check waits until the ad is closed.
                checkUpdate();
            }
        });
    }

    private void checkUpdate() {
        // Passes false to the update checker.
        CheckUpdateUtils.getInstance().checkUpdate(mContext, false);
    }

    /**
     * Show flag 0 or no network uses the local default banner; flag 1 with a network requests
     * banner ads; any other flag value sets up no banner.
     */
    private void ctrlBannerPic() {
        if (SharedPreferencesUtil.getInstance().getIsShow(mContext) == 0) {
            initBannerData(null);
        } else if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext)) {
            if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                initBannerData(null);
            } else {
                requestBannerData();
            }
        }
    }

    /**
     * Null or empty input is replaced by one local type 1 entry with the guide drawable, so after
     * this call the banner has at least one page.
     */
    private void initBannerData(List<ADEntity.DataBean> list) {
        if (list == null || list.size() == 0) {
            bannerDataList.clear();
            ADEntity.DataBean dataBean = new ADEntity.DataBean();
            dataBean.setType(1);
            dataBean.setResId(R.drawable.banner_game_guide);
            bannerDataList.add(dataBean);
        } else {
            bannerDataList.clear();
            bannerDataList.addAll(list);
        }
        setupBannerView();
    }

    /**
     * A null entity or null list leaves the banner unset; an empty list, a failure or no result
     * falls back to the local default.
     */
    private PictureCallBack bannerCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity adEntity) {
            if (adEntity == null) {
                return;
            } else {
                List<ADEntity.DataBean> list = adEntity.getData();
                if (null != list) {
                    if (list.size() == 0) {
                        initBannerData(null);
                    } else {
                        initBannerData(list);
                    }
                }
            }
        }

        @Override
        public void failure(String error) {
            initBannerData(null);
        }

        @Override
        public void none() {
            initBannerData(null);
        }
    };

    private void requestBannerData() {
        // Requests the home_banner ad slot; results arrive in bannerCallBack.
        ADEngine.getInstance(mContext).getAd("home_banner", bannerCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onAttach, then destroys the ad objects that were
        // created.
        unRegisterReceiver();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (null != iad) {
            iad.destroy();
        }
    }

    private void report_UM(String key) {
        // Sends one analytics count for the given key.
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, key);
    }

    @Override
    public void reloadData() {
    }
}
