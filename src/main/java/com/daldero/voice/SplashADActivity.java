/*
 * Drives launch as a chain of callbacks: onCreate leads to start, start to loadConfig, loadConfig
 * to loadAd and loadAd to showAd. Every branch ends in next, which opens the following page and
 * finishes this one. A single nextRunnable on the main handler acts as a timeout: it is posted
 * when the config load starts, and cancelled or reposted once an ad shows. The moved flag makes
 * next run at most once and makes later callbacks in the chain return early. Two static flags
 * outlive the activity: permissionAsked for the whole process, and needSupplement, which homePage
 * reads.
 */
package com.daldero.voice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdLogUtlis;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.voice.databinding.ActivitySplashAdBinding;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.engine.lisener.UserAllowCallback;
import com.daldero.voice.engine.lisener.UserAllowReTipsCallback;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.ui.BaseActivity;
import com.daldero.voice.ui.InfoCollectionActivity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.PermissionRequestExpressDigAct;
import com.daldero.voice.ui.SplashGuideActivity;
import com.daldero.voice.utils.AdControlerUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.ext.AdManager;

import java.util.List;

/**
 * Launcher. First install: the agreement consent (TipsUtil.showTipWin). Then the permission prompt
 * (PermissionRequestExpressDigAct, which reopens this page) unless all was granted or it was
 * refused less than 48 h ago. Then a guest session if there is none, the config (getVipInfo), the
 * "splash" ad unless VIP, and finally the splash guide (until seen) or the home page (homePage).
 */
public class SplashADActivity extends BaseActivity {

    /**
     * 48 h in milliseconds: 48 × 60 × 60 × 1000 = 172,800,000.
     */
    private static final long PERMISSION_INTERVAL = 48L * 60 * 60 * 1000;
    /**
     * The longest wait for the config and the ad together before next runs on its own.
     */
    private static final long AD_TIMEOUT = 5000;
    /**
     * How long an h5 image ad stays on screen when it is not clicked.
     */
    private static final long H5_AD_TIME = 3000;
    /** Asks at most once per process, so a partial grant cannot loop back here. */
    private static boolean permissionAsked;
    /** The config's needSupplement, as this process last read it. */
    private static boolean needSupplement;

    private ActivitySplashAdBinding binding;
    /**
     * Bound to the main looper, so next always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance, so removeCallbacks cancels exactly what postDelayed queued.
     */
    private final Runnable nextRunnable = this::next;
    /**
     * Set by next; lets a late config, ad or timeout callback see that the page has already moved
     * on.
     */
    private boolean moved;
    /**
     * Set when the h5 ad is clicked, so returning to this page continues to next.
     */
    private boolean adClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 0 means the agreement was never accepted, so it is shown first.
        if (SharedPreferencesUtil.getInstance().getIsFirstInstall(this) == 0) {
            showProtocol();
        } else {
            start();
        }
    }

    private void showProtocol() {
        TipsUtil.getInstance().showTipWin(this, new UserAllowCallback() {
            @Override
            public void allowProtocol() {
                start();
            }

            @Override
            public void refuseProtocol() {
                // A refusal gets one more prompt; a second refusal finishes this page without
                // going further.
                TipsUtil.getInstance().showUserAllowReTips(SplashADActivity.this, new UserAllowReTipsCallback() {
                    @Override
                    public void reAllow() {
                        start();
                    }

                    @Override
                    public void reRefuse() {
                        finish();
                    }
                });
            }
        });
    }

    private void start() {
        long last = SharedPreferencesUtil.getInstance().getIsRequestPermissionLastTime(this);
        // Example: last asked 50 h ago, which is past 48 h, so the prompt opens; a stored -1 skips
        // the prompt, and permissionAsked lets the reopened page pass straight on.
        if (!permissionAsked && last != -1L && System.currentTimeMillis() - last > PERMISSION_INTERVAL) {
            permissionAsked = true;
            startActivity(new Intent(this, PermissionRequestExpressDigAct.class));
            // Finishes so that the prompt page can open this one afresh.
            finish();
            return;
        }
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(this))) {
            // With no session a guest login runs first; success and failure both go on to
            // loadConfig, so a failed login does not stop launch.
            ThirdLoginEngine.getInstance(this).loginByUserToken(this, new LoginByWechatCallBack() {
                @Override
                public void success(UserEntity user) {
                    loadConfig();
                }

                @Override
                public void failure(String msg) {
                    loadConfig();
                }
            });
        } else {
            loadConfig();
        }
    }

    private void loadConfig() {
        // The timer starts before the request, so a slow config and a slow ad share the same 5 s.
        handler.postDelayed(nextRunnable, AD_TIMEOUT);
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                if (info != null && info.getData() != null) {
                    ConfigInfo.DataBean data = info.getData();
                    // Only 1 counts as needing the supplement; any other value clears it.
                    needSupplement = data.getNeedSupplement() == 1;
                    SharedPreferencesUtil.getInstance().setIsShow(SplashADActivity.this, data.getIsShow());
                    SharedPreferencesUtil.getInstance().setShowGuidePage(SplashADActivity.this, data.getIsShowGuidePage());
                    SharedPreferencesUtil.getInstance().setIsShowNews(SplashADActivity.this, data.getIsShowNews());
                    SharedPreferencesUtil.getInstance().setNewsUrl(SplashADActivity.this, data.getNewsUrl());
                    SharedPreferencesUtil.getInstance().setNewsName(SplashADActivity.this, data.getNewsName());
                    // The VIP data is saved before loadAd checks vipIsValid.
                    VipIsValidUtil.getInstance(SplashADActivity.this).saveVipInfo(data.getVipTime(), data.getIsValid());
                }
                loadAd();
            }

            @Override
            public void failure(String code) {
                loadAd();
            }
        });
    }

    private void loadAd() {
        // The timeout may already have moved on while the config was loading.
        if (moved) return;
        // VIP users and a disabled splash slot skip straight on.
        if (VipIsValidUtil.getInstance(this).vipIsValid() || !AdManager.INSTANCE.isShowAd("splash")) {
            next();
            return;
        }
        ADEngine.getInstance(this).getAd("splash", new PictureCallBack() {
            @Override
            public void success(ADEntity adEntity) {
                // A null entity passes null, which showAd treats as no ad.
                showAd(adEntity == null ? null : adEntity.getData());
            }

            @Override
            public void failure(String msg) {
                next();
            }

            @Override
            public void none() {
                next();
            }
        });
    }

    private void showAd(List<ADEntity.DataBean> list) {
        if (moved) return;
        if (list == null || list.isEmpty()) {
            next();
            return;
        }
        // Only the first entry decides: an h5 entry is shown as an image here, and any other type
        // sends the whole list to AdManagerHolder to try in turn.
        ADEntity.DataBean bean = list.get(0);
        if ("h5".equals(bean.getAdType())) {
            showH5Ad(bean);
            return;
        }
        new AdManagerHolder().loadAdAndShow(list, new AdCallbacks() {
            @Override
            public void onAdShow(int adLogId) {
                // Once an ad is on screen the timeout is cancelled, and the page waits for a close
                // or a failure.
                handler.removeCallbacks(nextRunnable);
            }

            @Override
            public void onFail(int adLogId, String msg, int code) {
                next();
            }

            @Override
            public void onClose() {
                next();
            }
        });
    }

    private void showH5Ad(ADEntity.DataBean bean) {
        // Replaces the 5 s timeout with the 3 s display time posted below.
        handler.removeCallbacks(nextRunnable);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.splashPicContainer.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(bean.getAdImageUrl()).into(imageView);
        // Hides the default splash view behind the ad image.
        binding.splashDefaultFf.setVisibility(View.GONE);
        // The show is recorded as soon as the image view is added, before the image has loaded.
        AdLogUtlis.INSTANCE.addLog(bean.getAdLogId(), AdLogUtlis.STATUS_SHOW);
        imageView.setOnClickListener(v -> {
            // A click stops the timer, so the page waits for the user to return, which onResume
            // picks up.
            handler.removeCallbacks(nextRunnable);
            adClicked = true;
            AdLogUtlis.INSTANCE.addLog(bean.getAdLogId(), AdLogUtlis.STATUS_CLICK);
            // The description, click URL and webview flag decide where the click leads.
            AdControlerUtils.getInstance(this).dealADClick(bean.getAdDescription(), bean.getAdClickUrl(), bean.isWebview());
        });
        handler.postDelayed(nextRunnable, H5_AD_TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the clicked ad's page: carry on.
        if (adClicked) next();
    }

    private void next() {
        // A second call, such as the timeout racing an ad close, or a call after finish, does
        // nothing.
        if (moved || isFinishing()) return;
        moved = true;
        // Cancels the timeout in case next was reached by another path.
        handler.removeCallbacks(nextRunnable);
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        // Opens the guide when the config enables it and it has not been seen yet.
        if (sp.getShowGuidePage() && !sp.getGuidePage()) {
            startActivity(new Intent(this, SplashGuideActivity.class));
        } else {
            startActivity(new Intent(this, homePage(this)));
        }
        finish();
    }

    /** The main screen, or first the info collection while the config asks for it and it was not skipped. */
    public static Class<? extends Activity> homePage(Context context) {
        // needSupplement stays false until a config is read in this process, so a fresh process
        // goes to MainActivity.
        return needSupplement && !SharedPreferencesUtil.getInstance().getNextInfo(context)
                ? InfoCollectionActivity.class : MainActivity.class;
    }

    @Override
    protected void onDestroy() {
        // Stops a queued next from starting pages after this one is destroyed.
        handler.removeCallbacks(nextRunnable);
        super.onDestroy();
    }
}
