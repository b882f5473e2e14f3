/*
 * Builds a draggable overlay window with a small navigator inside it. A home list leads to a
 * delay-time picker, locally stored recordings, a paged favourites list fetched from the server
 * with a detail page, and locally stored scripts with their lines. Each screen is swapped into one
 * content frame through setContentView, which also records where the back button returns. Playable
 * list adapters share one callback that starts a countdown, and while it runs the title bar shows
 * the remaining seconds instead of the page title. The chosen delay is saved in shared preferences
 * as a label, a list position and a number of seconds.
 */
package com.daldero.voice.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daldero.voice.R;
import com.daldero.voice.adapter.FloatWindowCollctionAdapter;
import com.daldero.voice.adapter.FloatWindowCollectionDetailAdapter;
import com.daldero.voice.adapter.FloatWindowDelayTimeAdapter;
import com.daldero.voice.adapter.FloatWindowRecorderListAdapter;
import com.daldero.voice.adapter.FloatWindowThumbAdapter;
import com.daldero.voice.adapter.FloatWindowThumbDetailAdapter;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.ContentDetailCallBack;
import com.daldero.voice.engine.lisener.DelayPlayCallback;
import com.daldero.voice.engine.lisener.DelayTimeCallback;
import com.daldero.voice.engine.lisener.ListCollectionCallBack;
import com.daldero.voice.entity.ContentDetail;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.entity.VoiceCollection;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.receiver.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class FloatingWindow extends FrameLayout
        implements View.OnTouchListener, View.OnClickListener {

    private String TAG = FloatingWindow.class.getSimpleName();
    /**
     * Values recorded by setContentView and read in onClick to decide what the back button
     * reopens. FLOAT_WINDOW_BACK_FLAG holds the current one.
     */
    public static final int FLOAT_WINDOW_BACK_FLAG_HOME = 1;//回到首页
    public static final int FLOAT_WINDOW_BACK_FLAG_LAST_PAGE = 2;//回到上个页面
    public static final int FLOAT_WINDOW_BACK_FLAG_THUMB_PAGE = 3;//回到剧本页面

    private SizeChangedListener mSizeChangedListener;

    /**
     * 默认的高度
     */
    private static int DEFAULT_HEIGHT = 350;
    /**
     * 默认的宽度
     */
    private static int DEFAULT_WIDTH = 300;
    /**
     * 默认的移动距离
     */
    private static final int DEFAULT_Y = 100;

    /**
     * Taken from hashCode() in the constructor and set as the id of the inflated root view.
     */
    private final int WINDOW_VIEW_ID;


    /**
     * Becomes true only through setWindowVisibility. moveToPosition does nothing while it is
     * false.
     */
    public boolean isShow = false;
    private View mWindowView;
    private final WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowLayoutParams;
    private Context mContext;
    private RelativeLayout mTitleLayout;
    private Button mHideControl;
    private TextView mTitleTxt;
    private FrameLayout mFlContent;
    private ListView defaultListView;
    private Button backBtn;
    private IVisibleCallBack mCallBack;
    private LayoutInflater mLayoutInflater;
    private List<String> defaultTitleArr = new ArrayList<>();
    private String myCollection = "我的收藏";
    private String myRecode = "我的录音";
    private String myScript = "我的剧本";
    /**
     * Label shown as the first home row. It is read from preferences in initView and again after
     * each delay choice.
     */
    private String mDelayTime = "";
    /**
     * Seconds derived from the chosen delay position by setPlayingDelayTime, then persisted.
     */
    private int mPlayingDelayTime = 0;


    private ListView delayTimeListView;
    private FloatWindowDelayTimeAdapter delayTimeAdapter;

    private TextView mDelayTiemeTex;

    private View voicePackageListLayout;
    private FloatWindowCollctionAdapter collectionAdapter;
    private RecyclerView voicePackageListView;
    private SmartRefreshLayout refresh_layout;
    private List<VoiceCollection.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Page counters for the favourites list. After each successful fetch both come from the
     * server's page info, and load-more is allowed only while mCurrentPage is below mMaxPage.
     */
    private int mCurrentPage = 1;
    private int mMaxPage = 1;

    private View voiceDetailLayout;
    private ListView voiceDetialListView;
    /**
     * Together with mVoiceDetail, caches the last fetched favourite detail so that reopening the
     * same item skips the network call.
     */
    private int lastContentId = 0;
    private ContentDetail mVoiceDetail;
    private FloatWindowCollectionDetailAdapter detailAdapter;
    /**
     * Tell stopLoadView which pull indicator to end, and tell the fail handler whether to roll
     * back the page number.
     */
    private boolean isRefresh;
    private boolean isLoadMore;



    private View recodeListLayout;
    private ListView recodeListView;
    private FloatWindowRecorderListAdapter adapterRecode;
    private List<FileRecode> recodeFileList = new ArrayList<>();

    private List<RecodeThumb> thumbList = new ArrayList<>();
    private View thumbListLayout;
    private ListView thumbListView;
    private FloatWindowThumbAdapter thumbAdapter;

    private View thumbDetailLayout;
    private ListView thumbDetailListView;
    private FloatWindowThumbDetailAdapter thumbDetailAdapter;
    /**
     * Holds the script whose lines are in mThumbItemList, while mThumbId holds the script last
     * tapped.
     */
    private Long lastThumbId;
    private Long mThumbId;
    private List<RecodeItem> mThumbItemList = new ArrayList<>();

    public FloatingWindow(Context context, IVisibleCallBack callBack, int width, int height) {
        super(context);
        this.mContext = context;
        this.mCallBack = callBack;
        this.mLayoutInflater = LayoutInflater.from(context);
        // Must be set before initView, which assigns it as the root view's id.
        this.WINDOW_VIEW_ID = hashCode();
        this.mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);
        // Stored in the static defaults before initView because setDefaultLayout reads them when
        // sizing the layout params.
        DEFAULT_WIDTH = width;
        DEFAULT_HEIGHT = height;
        // initView inflates the layout and adds it to the window manager, so initEvent can then
        // attach listeners to the views it found.
        initView();
        initEvent();
    }

    /**
     * 声音包列表的item点击事件
     */
    private void setContentListItemOnClick() {
        // Skipped when the list screen has not been built yet, since the adapter is created in
        // initCollectionListView.
        if (collectionAdapter != null) {
            collectionAdapter.setRecyclerItemClickListener(new FloatWindowCollctionAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int contentId, List<VoiceCollection.DataBean> newArr) {
                    // The first argument is used as an index into the passed list. An item whose
                    // content id is 0 opens nothing.
                    int id = newArr.get(contentId).getContent().getId();
                    if (id != 0) {
                        inflateVoicePackageDetailLayout(id);
                    }
                }
            });
        }
    }

    /**
     * 分页加载更多
     */
    private void setRefreshAndLoadMore() {

        //设置 Header 为 经典样式
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置 Footer 为 经典样式
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新列表数据
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 正在刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1. mMaxPage is reset to 0 so load-more stays
                // blocked until a response supplies totalPages.
                mCurrentPage = 1;
                mMaxPage = 0;
                isRefresh = true;
                isLoadMore = false;
                getVoicePackageList();

            }
        });
        //加载更多
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            /**
             * 正在加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPages 3 and page 1 shown, load-more requests page 2. Once
                // page 3 is shown, the indicator is closed and a no-more toast appears.
                if (mCurrentPage < mMaxPage) {
                    mCurrentPage++;
                    isRefresh = false;
                    isLoadMore = true;
                    getVoicePackageList();

                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }
            }
        });
    }

    /**
     * 停止刷新或者加载
     */
    private void stopLoadView() {
        // Ends the indicator matching the last refresh or load-more. With both flags false, as
        // before any pull, nothing is finished.
        if (isRefresh) {
            refresh_layout.finishRefresh();
        }
        if (isLoadMore) {
            refresh_layout.finishLoadMore();
        }
    }


    private void initEvent() {
        // Dragging works only from the title bar, which uses this view's onTouch. The two buttons
        // share onClick, which switches on their ids.
        mTitleLayout.setOnTouchListener(this);
        backBtn.setOnClickListener(this);
        mHideControl.setOnClickListener(this);
    }


    private void initDefaultData(View view) {
        defaultListView = (ListView) view.findViewById(R.id.listview);
        ArrayAdapter adapter;
        // Cleared and refilled so a changed delay label replaces the old first row rather than
        // adding rows. The order here fixes the positions homePageListOnClick switches on.
        if (!defaultTitleArr.isEmpty()) {
            defaultTitleArr.clear();
        }
        defaultTitleArr.add(mDelayTime);
        defaultTitleArr.add(myRecode);
        defaultTitleArr.add(myCollection);
        defaultTitleArr.add(myScript);
        adapter = new ArrayAdapter(mContext.getApplicationContext(),
                R.layout.float_window_default_content_item,
                defaultTitleArr);
        defaultListView.setAdapter(adapter);
        defaultListView.setOnItemClickListener(homePageListOnClick);
    }


    private void initView() {
        if (mWindowView == null) {
            // The delay label must be loaded before setDefaultLayout builds the home list, whose
            // first row shows it.
            mDelayTime = SharedPreferencesUtil.getInstance().getDelayTime(mContext);
            setDefaultLayout();
        }
    }

    private void setDefaultLayout() {
        // Inflated without a parent because the root is added to the WindowManager as its own
        // window, not to this FrameLayout.
        mWindowView = mLayoutInflater.inflate(R.layout.float_window_layout, null);
        mHideControl = mWindowView.findViewById(R.id.float_hide_btn);
        mTitleTxt = mWindowView.findViewById(R.id.tv_float_title);
        mDelayTiemeTex = mWindowView.findViewById(R.id.tv_float_delay_txt);
        mTitleLayout = mWindowView.findViewById(R.id.ll_float_title);
        mFlContent = mWindowView.findViewById(R.id.fl_float_content);
        backBtn = mWindowView.findViewById(R.id.back_btn);

        mWindowView.setId(WINDOW_VIEW_ID);
        mWindowLayoutParams = new WindowManager.LayoutParams();
        mWindowLayoutParams.width = DEFAULT_WIDTH;
        mWindowLayoutParams.height = DEFAULT_HEIGHT;
        // With right gravity, layout x counts from the right edge of the screen, which onTouch
        // accounts for.
        mWindowLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // Window type depends on the API level. From Android O apps must use
        // TYPE_APPLICATION_OVERLAY, while older releases accept TYPE_PHONE or TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mWindowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mWindowLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        } else {
            mWindowLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // RGBA_8888 lets the window have translucent areas.
        mWindowLayoutParams.format = PixelFormat.RGBA_8888;
        mWindowLayoutParams.y = DEFAULT_Y;
        // FLAG_NOT_FOCUSABLE leaves key input and the keyboard with the app underneath.
        // FLAG_SPLIT_TOUCH lets touches be split between this window and others.
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;

        // The home list is filled into the root's own list first, and creatWindow then adds the
        // root to the window manager.
        initDefaultData(mWindowView);
        creatWindow();
    }

    /**
     * -1 matches none of the three back flags, so a back press then does nothing.
     */
    private static int FLOAT_WINDOW_BACK_FLAG = -1;

    /**
     * Rebuilds the home list inside the content frame and records flag -1 because no page lies
     * behind it. The back button is hidden to match.
     */
    private void inflateDefaultLayout() {
        View layout = mLayoutInflater.inflate(R.layout.float_window_default_content_view, null);
        initDefaultData(layout);
        setContentView(layout, -1);
        backBtn.setVisibility(View.GONE);
        setTitle(myCollection);
    }


    private void inflateDelayLayout() {
        View layout = mLayoutInflater.inflate(R.layout.float_window_delay_time, null);
        delayTimeAdapter = new FloatWindowDelayTimeAdapter(mContext.getApplicationContext());
        // The stored position preselects the current choice, and delayTimeCallback handles a tap.
        int position = SharedPreferencesUtil.getInstance().getDelayPosition(mContext);
        delayTimeAdapter.setSelectedPosition(position);
        delayTimeAdapter.setDelayTimeCallback(delayTimeCallback);
        delayTimeListView = (ListView) layout.findViewById(R.id.delay_time_listview);
        delayTimeListView.setAdapter(delayTimeAdapter);
        setContentView(layout, FLOAT_WINDOW_BACK_FLAG_HOME);
        setTitle("延迟时间");
    }

    private void inflateNoLoginTipsLayout() {
        View layout = mLayoutInflater.inflate(R.layout.float_window_login_tips_view, null);
        setContentView(layout, FLOAT_WINDOW_BACK_FLAG_HOME);
        setTitle("温馨提示");
    }

    private void inflateScriptLayout() {
        getScriptThumbList();
    }

    /**
     * Reads all scripts from the local database on each visit. With none, a tip view is shown
     * instead, and in both cases back returns home.
     */
    private void getScriptThumbList() {
        thumbList = initThumbDate();
        backBtn.setVisibility(View.VISIBLE);
        setTitle("剧本列表");

        thumbListLayout = mLayoutInflater.inflate(R.layout.float_window_thumb_list, null);
        thumbListView = thumbListLayout.findViewById(R.id.thumb_listview);
        if (thumbList != null && thumbList.size() > 0) {
            thumbAdapter = new FloatWindowThumbAdapter(thumbList, mContext.getApplicationContext());
            thumbListView.setAdapter(thumbAdapter);
            thumbListView.setOnItemClickListener(thumbListItemOnClick);

            setContentView(thumbListLayout, FLOAT_WINDOW_BACK_FLAG_HOME);
        } else {
            View layout = mLayoutInflater.inflate(R.layout.float_window_no_script_tip, null);
            setContentView(layout, FLOAT_WINDOW_BACK_FLAG_HOME);
        }
    }

    /**
     * Without a stored session id, the login tip is shown and no request is made.
     */
    private void inflateVoicePackageLayout() {
        String sessionId = SharedPreferencesUtil.getInstance().getSessionId(mContext
                .getApplicationContext());
        if (TextUtils.isEmpty(sessionId)) {
            inflateNoLoginTipsLayout();
            return;
        }
        showCollectionList();
    }


    /**
     * An empty data list on any page swaps the whole list screen for the empty-collection tip.
     */
    private void dealVoiceListData(VoiceCollection mCollectionInfo) {
        VoiceCollection.PageInfoBean pageInfo = mCollectionInfo.getPageInfo();
        List<VoiceCollection.DataBean> data = mCollectionInfo.getData();
        if (data.size() <= 0) {
            showCollectionEmptyView();
            return;
        }
        inflaterVoiceListData(pageInfo, data);
    }


    /**
     * Page 1 replaces the list with the response's own list. Later pages append to it and notify
     * the adapter. Once page info is present, pull indicators are ended before the data, null and
     * adapter checks.
     */
    private void inflaterVoiceListData(VoiceCollection.PageInfoBean pageInfo, List<VoiceCollection.DataBean> data) {
        if (pageInfo == null) {
            return;
        }
        if (1 == pageInfo.getCurrentPage()) {
            stopLoadView();

            if (data == null) {
                return;
            }
            if (collectionAdapter == null) {
                return;
            }
            this.dataBeanList = data;
            collectionAdapter.setData(dataBeanList);
        } else {
            stopLoadView();
            if (data == null) {
                return;
            }
            if (collectionAdapter == null) {
                return;
            }
            dataBeanList.addAll(data);
            collectionAdapter.setData(dataBeanList);
            collectionAdapter.notifyDataSetChanged();
        }
    }

    private void showCollectionEmptyView() {
        View nolayout = mLayoutInflater.inflate(R.layout.float_window_no_collection_tip, null);
        setContentView(nolayout, FLOAT_WINDOW_BACK_FLAG_HOME);
    }

    private void getVoicePackageList() {
        VoicePackageEngine.getInstance(mContext.getApplicationContext())
                .listFav(mCurrentPage, new ListCollectionCallBack() {
                    @Override
                    public void success(VoiceCollection obj) {
                        if (obj == null) {
                            return;
                        }
                        // The server's page info overrides the local counters, so the page shown
                        // is whatever the response reports.
                        mMaxPage = obj.getPageInfo().getTotalPages();
                        mCurrentPage = obj.getPageInfo().getCurrentPage();
                        dealVoiceListData(obj);
                    }

                    @Override
                    public void fail(String msg) {
                        // A failed load-more undoes its page increment, so the next pull asks for
                        // the same page again. Example: page 2 fails and mCurrentPage goes back to
                        // 1.
                        stopLoadView();
                        if (isLoadMore) {
                            mCurrentPage--;
                            isLoadMore = false;
                        }
                        // A message containing the not-logged-in code switches to the login tip
                        // instead of showing a toast.
                        if (msg.contains("1010" + "用户未登录")) {
                            inflateNoLoginTipsLayout();
                            return;
                        }
                        TipsUtil.getInstance().showToast(mContext, msg);
                    }
                });
    }

    private void initCollectionListView() {
        setTitle("收藏列表");
        backBtn.setVisibility(View.VISIBLE);
        // The list layout and its views are inflated once and reused across visits. The adapter
        // and listeners are recreated each time.
        if (voicePackageListLayout == null) {
            voicePackageListLayout = mLayoutInflater.inflate(R.layout.float_window_fav_list_view, null);
        }
        if (voicePackageListView == null) {
            voicePackageListView = voicePackageListLayout.findViewById(R.id.voice_package_listview);
        }

        if (refresh_layout == null) {
            refresh_layout = voicePackageListLayout.findViewById(R.id.refresh_layout);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        voicePackageListView.setLayoutManager(layoutManager);
        collectionAdapter = new FloatWindowCollctionAdapter(mContext);
        voicePackageListView.setAdapter(collectionAdapter);

        setContentView(voicePackageListLayout, FLOAT_WINDOW_BACK_FLAG_HOME);

        setContentListItemOnClick();
        setRefreshAndLoadMore();
    }

    private void showCollectionList() {
        initCollectionListView();
        // The list screen must exist before the request, because the response writes into
        // collectionAdapter and refresh_layout.
        getVoicePackageList();
    }



    private void inflateThumbDetailLayout(Long thumbId) {

        setTitle("剧本详情");
        // Reuses the cached lines when the tapped script, stored in mThumbId before this call, is
        // the one already loaded. Otherwise it queries the database and updates the cache.
        if (mThumbItemList != null && mThumbItemList.size() > 0 && lastThumbId.equals(mThumbId)) {
            initThumbDetailListData(mThumbItemList);
        } else {
            List<RecodeItem> thumbItems = findThumbItemsByThumbId(thumbId);
            lastThumbId = thumbId;
            mThumbItemList = thumbItems;
            initThumbDetailListData(thumbItems);
        }

        setTitle("剧本详情");
    }


    private void initThumbDetailListData(List<RecodeItem> thumbItems) {
        LogUtils.e("script--台词数--111" + thumbItems.size());
        // An empty line list returns before any view change, so the previous screen stays while
        // the title already reads as the detail page.
        if (thumbItems.size() == 0) {
            LogUtils.e("script--台词数--222" + thumbItems.size());
            return;
        }
        LogUtils.e("script--台词数--333" + thumbItems.size());

        backBtn.setVisibility(View.VISIBLE);

        thumbDetailLayout = mLayoutInflater.inflate(R.layout.float_window_thumb_list_detial_view, null);
        thumbDetailListView = (ListView) thumbDetailLayout.findViewById(R.id.thumb_detail_listview);

        // Each playable list adapter gets the stored delay in seconds and the shared
        // delayPlayCallback, which drives the title countdown.
        int playingDelayTime = SharedPreferencesUtil.getInstance().getDelayPlayingTime(mContext);
        thumbDetailAdapter = new FloatWindowThumbDetailAdapter(mContext.getApplicationContext(),
                thumbItems, playingDelayTime, delayPlayCallback);
        thumbDetailListView.setAdapter(thumbDetailAdapter);

        // Back from here returns to the script list.
        setContentView(thumbDetailLayout, FLOAT_WINDOW_BACK_FLAG_THUMB_PAGE);
    }


    private void inflateVoicePackageDetailLayout(int contentId) {

        // A content id equal to the last successful fetch reuses mVoiceDetail without a request.
        if (mVoiceDetail != null && lastContentId == contentId) {
            initVoiceDetailListData(mVoiceDetail);
        } else {
            getVoiceDetailList(contentId);
        }
        setTitle("收藏详情");
    }


    private void initVoiceDetailListData(ContentDetail content) {
        backBtn.setVisibility(View.VISIBLE);

        voiceDetailLayout = mLayoutInflater.inflate(R.layout.float_window_fav_list_detial_view, null);
        voiceDetialListView = (ListView) voiceDetailLayout.findViewById(R.id.voice_package_detial_listview);
        int playingDelayTime = SharedPreferencesUtil.getInstance().getDelayPlayingTime(mContext);
        detailAdapter = new FloatWindowCollectionDetailAdapter(mContext.getApplicationContext(),
                content.getData().getFileList(), playingDelayTime, delayPlayCallback);
        voiceDetialListView.setAdapter(detailAdapter);
        // Back from the detail goes through inflateVoicePackageLayout, which checks the session
        // again and requests the list anew.
        setContentView(voiceDetailLayout, FLOAT_WINDOW_BACK_FLAG_LAST_PAGE);
    }


    private void getVoiceDetailList(int contentId) {
        // The id is recorded together with the detail on success, so both always describe the
        // same content.
        VoicePackageEngine.getInstance(mContext.getApplicationContext()).viewContent(contentId, new ContentDetailCallBack() {
            @Override
            public void success(ContentDetail obj) {
                lastContentId = contentId;
                mVoiceDetail = obj;
                initVoiceDetailListData(obj);
            }

            @Override
            public void fail(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    private void inflateRecodeListLayout() {
        getRecodeList();
    }

    private void getRecodeList() {
        // Reads all recordings from the local database. An empty result shows a tip, and either
        // way back returns home.
        recodeFileList = initRecodeDate();
        backBtn.setVisibility(View.VISIBLE);

        if (recodeFileList.size() == 0) {
            setTitle("温馨提示");
            View layout = mLayoutInflater.inflate(R.layout.float_window_no_recode_tip, null);
            setContentView(layout, FLOAT_WINDOW_BACK_FLAG_HOME);
        } else {
            setTitle("录音列表");
            recodeListLayout = mLayoutInflater.inflate(R.layout.float_window_recode_list, null);
            recodeListView = (ListView) recodeListLayout.findViewById(R.id.recode_listview);
            int playingDelayTime = SharedPreferencesUtil.getInstance().getDelayPlayingTime(mContext);
            adapterRecode = new FloatWindowRecorderListAdapter(mContext, recodeFileList, playingDelayTime, delayPlayCallback);
            recodeListView.setAdapter(adapterRecode);
            setContentView(recodeListLayout, FLOAT_WINDOW_BACK_FLAG_HOME);
        }
    }

    //首页列表点击事件
    private AdapterView.OnItemClickListener homePageListOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions follow the row order set in initDefaultData: delay label, recordings,
            // favourites, scripts. Any position of 3 or above opens scripts.
            if (0 == position) {
                //显示延时布局
                inflateDelayLayout();
                backBtn.setVisibility(View.VISIBLE);
            } else if (1 == position) {
                //显示录音列表
                inflateRecodeListLayout();
            } else if (2 == position) {
                //显示收藏列表

                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    // With no network only a toast is shown. The favourites screen still opens,
                    // and its request reports its own failure.
                    TipsUtil.getInstance().showToast(mContext, "当前网络状态不佳~");
                }
                inflateVoicePackageLayout();
            } else {
                inflateScriptLayout();
            }
        }
    };

    private AdapterView.OnItemClickListener thumbListItemOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes thumbList, the same list the adapter was built from in
            // getScriptThumbList.
            if (thumbList != null && thumbList.size() > 0) {
                mThumbId = thumbList.get(position).getId();
                inflateThumbDetailLayout(mThumbId);
            }
        }
    };


    private List<FileRecode> initRecodeDate() {
        return FileRecodeUtil.getInstance().queryAll();
    }

    private List<RecodeThumb> initThumbDate() {
        return RecodeThumbUtil.getInstance().queryAll();
    }

    private List<RecodeItem> findThumbItemsByThumbId(Long thumbId) {
        return RecodeThumbUtil.getInstance().findItemsByThumbId(thumbId);
    }

    public void setTitleBackground(int id) {
        mTitleLayout.setBackgroundResource(id);
    }

    public void setTitleBackgroundColor(int id) {
        mTitleLayout.setBackgroundColor(id);
    }

    public void setTitleBackground(Drawable drawable) {
        mTitleLayout.setBackground(drawable);
    }

    /**
     * Every screen change passes through here, so the flag describes the screen now in the frame.
     */
    public void setContentView(View v, int flag) {
        FLOAT_WINDOW_BACK_FLAG = flag;
        mFlContent.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlContent.addView(v, params);
    }

    public void setContentBackground(int id) {
        mFlContent.setBackgroundResource(id);
    }

    public void setContentBackgroundColor(int id) {
        mFlContent.setBackgroundColor(id);
    }

    public void setContentBackground(Drawable drawable) {
        mFlContent.setBackground(drawable);
    }

    public void setSize(int width, int height) {
        mWindowLayoutParams.width = width;
        mWindowLayoutParams.height = height;
        mWindowManager.updateViewLayout(mWindowView, mWindowLayoutParams);
    }

    public void moveToPosition(int x, int y) {
        // A call while isShow is false changes nothing.
        if (isShow) {
            mWindowLayoutParams.x = x;
            mWindowLayoutParams.y = y;
            mWindowManager.updateViewLayout(mWindowView, mWindowLayoutParams);
        }
    }

    public void setTitle(String title) {
        mTitleTxt.setText(title);
    }

    /**
     * Attaches the root to the window manager but leaves isShow false. Only setWindowVisibility
     * marks the window as shown.
     */
    public void creatWindow() {
        mWindowManager.addView(mWindowView, mWindowLayoutParams);
        isShow = false;
    }

    public void removeView$hind() {
        // The view is detached whenever it is still attached, shown or hidden. In either case the
        // window is marked hidden afterwards.
        if (mWindowView.getParent() != null) {
            mWindowManager.removeView(mWindowView);
        }
        isShow = false;
    }

    public boolean isShowing() {
        return isShow;
    }

    private float lastX = 0;
    private float lastY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float newX = 0;
        float newY = 0;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay stable while the window moves
                // under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                newX = event.getRawX();
                newY = event.getRawY();

                // Because gravity is right-aligned, x grows leftward, so the x delta is last minus
                // new while y is new minus last. Example: dragging 30 px right and 20 px down
                // changes x by -30 and y by +20. Every event is consumed.
                float mx = lastX - newX;
                float my = newY - lastY;
                mWindowLayoutParams.x += mx;
                mWindowLayoutParams.y += my;
                mWindowManager.updateViewLayout(mWindowView, mWindowLayoutParams);
                lastX = newX;
                lastY = newY;
                break;

            case MotionEvent.ACTION_UP:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        return true;
    }

    /**
     * 延迟时间列表点击事件
     */
    private DelayTimeCallback delayTimeCallback = new DelayTimeCallback() {
        @Override
        public void delayTime(int position, String title) {

            // Stores the position and a formatted label, then rereads the label so the rebuilt
            // home list shows it. It then returns home and stores the matching seconds.
            SharedPreferencesUtil.getInstance().setDelayPosition(mContext, position);
            SharedPreferencesUtil.getInstance().setDelayTime(mContext, "延时:" + title + ">");
            mDelayTime = SharedPreferencesUtil.getInstance().getDelayTime(mContext);
            inflateDefaultLayout();
            setPlayingDelayTime(position);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hiding also resets the content to the home list, so the next show starts there. The
            // owner is then told through IVisibleCallBack.
            case R.id.float_hide_btn:
                setWindowVisibility(View.GONE);
                inflateDefaultLayout();
                if (mCallBack != null) {
                    mCallBack.setGone();
                }
                break;
            case R.id.back_btn:
                // The back target comes from the flag recorded by the last setContentView. Flag -1
                // leaves the screen unchanged.
                if (FLOAT_WINDOW_BACK_FLAG_HOME == FLOAT_WINDOW_BACK_FLAG) {
                    inflateDefaultLayout();
                } else if (FLOAT_WINDOW_BACK_FLAG_LAST_PAGE == FLOAT_WINDOW_BACK_FLAG) {
                    inflateVoicePackageLayout();
                } else if (FLOAT_WINDOW_BACK_FLAG_THUMB_PAGE == FLOAT_WINDOW_BACK_FLAG) {
                    inflateScriptLayout();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置延时时间的倒计时提示
     * @param flag
     * @param num
     */
    private void setDelayPlayTimeTips(int flag, long num, String title) {
        if (mDelayTiemeTex == null | mTitleTxt == null) {
            return;
        }
        // Flag 1 shows the countdown in place of the title. Any other flag restores the title
        // passed in.
        if (1 == flag) {
            setTitle("");
            mTitleTxt.setVisibility(View.GONE);
            mDelayTiemeTex.setVisibility(View.VISIBLE);
            // Whole seconds by integer division: 5999 ms remaining shows 5.
            mDelayTiemeTex.setText("" + (num / 1000));
        } else {
            mDelayTiemeTex.setVisibility(View.GONE);
            mTitleTxt.setVisibility(View.VISIBLE);
            setTitle(title);
        }
    }

    public interface SizeChangedListener {
        void onSizeChanged(int w, int h);
    }

    /**
     * 选中的时间
     *
     * @param position
     */
    private void setPlayingDelayTime(int position) {
        // Position p maps to 2*p seconds for positions 0 to 5, so position 3 gives 6. Any other
        // position keeps the previous value, which is still persisted.
        switch (position) {
            case 0:
                mPlayingDelayTime = 0;
                break;
            case 1:
                mPlayingDelayTime = 2;
                break;
            case 2:
                mPlayingDelayTime = 4;
                break;
            case 3:
                mPlayingDelayTime = 6;
                break;
            case 4:
                mPlayingDelayTime = 8;
                break;

            case 5:
                mPlayingDelayTime = 10;
                break;
        }

        SharedPreferencesUtil.getInstance().setDelayPlayingTime(mContext, mPlayingDelayTime);
    }

    private DelayPlayCallback delayPlayCallback = new DelayPlayCallback() {
        @Override
        public void delayPlay(int delayTime, String title) {
            // The title saved here is restored when the countdown ends or is cancelled.
            pageTitle = title;
            dealDelayTimeUI(delayTime);
        }
    };

    private String pageTitle;

    private void dealDelayTimeUI(int delayTime) {
        // A delay of 0 cancels any countdown and restores the title right away. Otherwise a new
        // countdown starts.
        if (delayTime == 0) {
            cancelTimeCount();
            setDelayPlayTimeTips(0, 0, pageTitle);
        } else {
            initTimeCount(delayTime);
        }
    }

    private TimeCount timeCount;

    /**
     * Any running timer is cancelled before a new one starts, so it does not keep writing the
     * title. The total is delayTime seconds in milliseconds, ticking every second.
     */
    private void initTimeCount(int delayTime) {
        if (timeCount == null) {
            timeCount = new TimeCount(delayTime * 1000, 1000);//构造CountDownTimer对象
        } else {
            cancelTimeCount();
            timeCount = new TimeCount(delayTime * 1000, 1000);//构造CountDownTimer对象
        }
        timeCount.start();
    }

    private void cancelTimeCount() {
        if (timeCount != null) {
            timeCount.cancel();
            // Nulling the field marks that no countdown is running.
            timeCount = null;
        }
    }

    /**
     * Overridden to remove the whole overlay root from the window manager at once, rather than
     * clearing this FrameLayout's children.
     */
    @Override
    public void removeAllViews() {
        mWindowManager.removeViewImmediate(mWindowView);
    }


    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {   //计时完毕时触发

            // Restores the saved page title and drops the finished timer.
            setDelayPlayTimeTips(0, 0, pageTitle);
            cancelTimeCount();
        }

        @Override
        public void onTick(long millisUntilFinished) {  //计时过程显示
            setDelayPlayTimeTips(1, millisUntilFinished, pageTitle);

        }
    }

    public void setOnSizeChangedListener(SizeChangedListener listener) {
        // A null listener leaves the current one in place.
        if (listener != null) {
            mSizeChangedListener = listener;
        }
    }

    public String getTitle() {
        return mTitleTxt.getText().toString();
    }

    public void setWindowVisibility(int flag) {
        // Only View.GONE hides. Any other value, INVISIBLE included, makes the root visible and
        // sets isShow.
        if (View.GONE == flag) {
            mWindowView.setVisibility(View.GONE);
            isShow = false;
        } else {
            mWindowView.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    /**
     * 跳转到登录页面
     */
    private void gotoLoginPage(int loginFlag) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is not an
        // activity. The flag argument travels as the type_flag extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", loginFlag);
        mContext.startActivity(intent);
    }

}
