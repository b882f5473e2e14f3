/*
 * Builds the home screen, a ViewPager of pages from HomePageAdapter paired with a TabLayout of
 * custom tab views, and keeps the two in step both ways. onCreate registers on the event bus and
 * calls init, which reads the stored news settings to pick one of three tab sets, builds the
 * pager, then the tabs, then starts a self-restarting 30-second timer that reports ad show and
 * click log ids. Bus events jump to fixed pages, and two back presses within 2 seconds finish
 * every activity. onDestroy unregisters from the bus and cancels the timer.
 */
package com.daldero.voice.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.daldero.library.ad.api.AdLogUtlis;
import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.adapter.HomePageAdapter;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.lisener.ReportResultCallback;
import com.daldero.voice.ui.dialog.DialogMain;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.view.CustomViewPager;
import com.zylib.onlinelibrary.eventbus.Eve;
import com.zylib.onlinelibrary.eventbus.EveBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {

    private CustomViewPager viewPager;
    private TabLayout tabLayout;
    private PagerAdapter adapter;
    private TextView tvTitle;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;
    /**
     * Title list passed as the same instance to HomePageAdapter and setTabs. Entry i here and
     * entry i of TAB_IMGS together describe tab i.
     */
    private final List<String> TAB_TITLES = new ArrayList<>();
    private final List<Integer> TAB_IMGS = new ArrayList<>();
    /**
     * Restarts itself in onFinish, so it keeps firing every 30 s until onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Set to true only when the stored flag is 1 and the news URL is non-empty. Nothing shown here
     * sets it back to false.
     */
    private boolean mIsShowNews;
    /**
     * Stored news name, used as the fifth tab title in the news layout.
     */
    private String name;
    private int currentPosition;
    private Activity mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent is delivered only while this
        // activity exists.
        EveBusUtil.register(this);
        mContext = this;
        setContentView(R.layout.activity_main);
        init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private void init() {
        // Must run first: it finds the views and fills the tab lists and news flag that initPager
        // and setTabs read.
        checkParams();
        initPager();
        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES, TAB_IMGS);

        // Second tab listener, separate from the one in initPager; it only records the index of
        // the selected tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        addUserCollectData();
    }

    private void checkParams() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // Called right after the pager is found and before the adapter is set.
        viewPager.setScanScroll(false);

        int isShow = SharedPreferencesUtil.getInstance().getIsShowNews(
                mContext);
        String url = SharedPreferencesUtil.getInstance().getNewsUrl(
                mContext);
        name = SharedPreferencesUtil.getInstance().getNewsName(
                mContext);
        // Both conditions are needed. For example, isShow 1 with an empty URL leaves mIsShowNews
        // false, giving the 4- or 5-tab layout.
        if (1 == isShow && !TextUtils.isEmpty(url)) {
            mIsShowNews = true;
        }

        initTabData();
    }

    /**
     * Fills the tab lists for one of three layouts: news (6 titles), record page enabled (5), or
     * neither (4). Clearing first makes a repeat call rebuild the lists instead of appending to
     * them.
     */
    private void initTabData() {
        if (TAB_TITLES != null && TAB_TITLES.size() > 0)
            TAB_TITLES.clear();
        if (TAB_IMGS != null && TAB_IMGS.size() > 0)
            TAB_IMGS.clear();

        if (mIsShowNews) {
            TAB_TITLES.add("变声器");
            TAB_TITLES.add("语音包");
            TAB_TITLES.add("录音棚");
            TAB_TITLES.add("收藏");
            TAB_TITLES.add(name);
            TAB_TITLES.add("我的");

            TAB_IMGS.add(R.drawable.selector_tab_voice_changer);
            TAB_IMGS.add(R.drawable.selector_tab_homepage);
            TAB_IMGS.add(R.drawable.selector_tab_recoder);
            TAB_IMGS.add(R.drawable.selector_tab_collection);
            TAB_IMGS.add(R.drawable.selector_tab_more);
            TAB_IMGS.add(R.drawable.selector_tab_setting);

        } else {
            if (MMKVConstant.INSTANCE.isEnableRecordPage()) {
                TAB_TITLES.add("变声器");
                TAB_TITLES.add("语音包");
                TAB_TITLES.add("录音棚");
                TAB_TITLES.add("收藏");
                TAB_TITLES.add("我的");

                TAB_IMGS.add(R.drawable.selector_tab_voice_changer);
                TAB_IMGS.add(R.drawable.selector_tab_homepage);
                TAB_IMGS.add(R.drawable.selector_tab_recoder);
                TAB_IMGS.add(R.drawable.selector_tab_collection);
                TAB_IMGS.add(R.drawable.selector_tab_setting);

            } else {
                TAB_TITLES.add("变声器");
                TAB_TITLES.add("语音包");
                TAB_TITLES.add("收藏");
                TAB_TITLES.add("我的");

                TAB_IMGS.add(R.drawable.selector_tab_voice_changer);
                TAB_IMGS.add(R.drawable.selector_tab_homepage);
                TAB_IMGS.add(R.drawable.selector_tab_collection);
                TAB_IMGS.add(R.drawable.selector_tab_setting);
            }
        }
    }

    /**
     * Loops over the image list's size, so titles must have at least as many entries. Each tab
     * gets its own inflated home_menu_item view; tvTitle ends up holding the last tab's text view.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, List<String> titles, List<Integer> TAB_IMGS) {
        for (int i = 0; i < TAB_IMGS.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent, because setCustomView attaches the view to the tab.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.home_menu_item, null);
            tab.setCustomView(view);
            tvTitle = view.findViewById(R.id.txt_tab);
            tvTitle.setText(titles.get(i));
            ImageView imgTitle = view.findViewById(R.id.img_tab);
            imgTitle.setImageResource(TAB_IMGS.get(i));
            tabLayout.addTab(tab);
        }
    }

    private void initPager() {
        // The adapter gets the already-filled title list and news flag, so checkParams must have
        // run before this.
        adapter = new HomePageAdapter(mContext, getSupportFragmentManager(), TAB_TITLES, mIsShowNews);
        // Keeps up to 4 pages on each side of the current one alive, which covers every page of
        // the 4- and 5-tab layouts from any position.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // Pager-to-tab direction: swiping or setCurrentItem moves the tab indicator. The listener
        // below covers tab-to-pager, jumping without animation.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 按两次退出
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press counts, so holding the key does not trigger
        // the exit. For example, with exitTime 0, a press at 10000 ms shows the toast and stores
        // 10000; a press at 11500 ms (1500 ≤ 2000) finishes all activities; a press at 12500 ms
        // instead would show the toast again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showLong("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            // Consumes the back key in both branches, so super never finishes the activity on its
            // own.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 通知
     */
    private void checkNoticePermission() {
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        Log.e("tag", "检测通知情况:" + isEnabled);
        // The dialog appears only when notifications are disabled for the app.
        if (!isEnabled) {
            Log.e("tag", "检测通知情况:" + "否");
            DialogMain dialogMain = new DialogMain(mContext);
            dialogMain.setMessage("检测到你未开启通知功能，建议开启，体验更好哟，是否开启？");
            dialogMain.setTitle("提示");
            dialogMain.setNoOnclickListener("否", new DialogMain.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialogMain.dismiss();
                }
            });
            dialogMain.setYesOnclickListener("是", new DialogMain.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // First tries the app's notification settings screen with package and uid
                    // extras. If starting it throws, it falls back to the app details screen built
                    // from the package URI.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }
            });
            dialogMain.show();
        }
    }

    private void addUserCollectData() {
        // 30 s countdown whose 1 s ticks do nothing; all the work happens in onFinish.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Restarts before any early return, so the 30 s cycle continues even when nothing
                // is reported this round.
                timer.start();
                if (MyApplication.instance.isAppBackground()) {
                    return;
                }
                //判断有无曝光或点击广告位
                if (UserModeConfig.getInstance().getAdSize() == 0) {
                    return;
                }
                Map<String, List<String>> showMap = new HashMap<>();
                Map<String, List<String>> clickMap = new HashMap<>();
                // adSize is the loop bound below, so the parsed array must hold at least that many
                // entries.
                int adSize = AdLogUtlis.INSTANCE.getAdSize();
                String adLogJson = AdLogUtlis.INSTANCE.getAdLogJson();
                JSONArray adLogJsonArray = JSON.parseArray(adLogJson);
                if (adSize > 0 && adLogJsonArray != null) {
                    List<String> showList = new ArrayList<>();
                    List<String> clickList = new ArrayList<>();
                    // Clicks go to the click list and shows to the show list; any other status is
                    // skipped.
                    for (int i = 0; i < adSize; i++) {
                        String logId = (String) adLogJsonArray.getJSONObject(i).get("logId");
                        int status = (int) adLogJsonArray.getJSONObject(i).get("status");
                        if (AdLogUtlis.STATUS_CLICK == status) {
                            clickList.add(logId);
                        } else if (AdLogUtlis.STATUS_SHOW == status) {
                            showList.add(logId);
                        }
                    }
                    // The show map gets its key only when there are shows. The click map always
                    // gets a key once logs exist, even with an empty list, so clickMap is
                    // non-empty whenever logs were read.
                    if (!showList.isEmpty()) {
                        showMap.put("logIds", showList);
                    }
                    clickMap.put("logIds", clickList);
                }
                // With no shows, clicks are reported directly. With shows, clicks wait for the
                // show report to succeed, and on failure they are not sent this cycle. For
                // example, logs [show A, click B] give reportAdShow({logIds:[A]}) and then
                // reportAdClick({logIds:[B]}); logs [click B] alone give only
                // reportAdClick({logIds:[B]}).
                if (showMap.isEmpty()) {
                    if (!MyApplication.instance.isAppBackground() && !clickMap.isEmpty()) {
                        ADEngine.getInstance(mContext).reportAdClick(clickMap);
                    }
                } else {
                    ADEngine.getInstance(mContext).reportAdShow(showMap, new ReportResultCallback() {
                        @Override
                        public void success() {
                            // Checks the background state again when the callback runs, not just
                            // when the timer fired.
                            if (MyApplication.instance.isAppBackground()) {
                                return;
                            }
                            ADEngine.getInstance(mContext).reportAdClick(clickMap);
                        }

                        @Override
                        public void failure() {

                        }
                    });
                }
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Eve event) {
        // Codes map to fixed page indexes. Index 1 is 语音包 in every layout; index 3 is 收藏 in the 5-
        // and 6-tab layouts and 我的 in the 4-tab layout.
        if (event != null && event.getCode().equals("Tag_Home_Currentitem")) {
            // Guards against an event arriving before checkParams has found the pager.
            if (viewPager == null)
                return;

            viewPager.setCurrentItem(3, false);
        } else if (event != null && event.getCode().equals("Tag_Home_Audio")) {
            if (viewPager == null)
                return;

            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EveBusUtil.unregister(this);
        // Cancelling stops the onFinish restart loop. Clearing the field drops the timer, which
        // holds this activity as its outer instance.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
