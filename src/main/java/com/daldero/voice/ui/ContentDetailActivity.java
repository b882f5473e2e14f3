/*
 * Fetches one package by contentId, shows its header and file list, and keeps its own copies of
 * the play, like and favourite state, so taps update the header without a new fetch. Every
 * successful fetch ends in showDetail, which rebuilds the adapter and checks the lock again.
 * onResume fetches again after a VIP visit, and an ad unlock fetches again too. Like and favourite
 * first require a session id; without one, the login page opens.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.adapter.VoicePackageDetailAdapter;
import com.daldero.voice.databinding.ActivityScrollingBinding;
import com.daldero.voice.databinding.VoiceDetailTopBinding;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.AdUnlockCallback;
import com.daldero.voice.engine.lisener.ContentDetailCallBack;
import com.daldero.voice.engine.lisener.FavCallBack;
import com.daldero.voice.engine.lisener.LikeCallBack;
import com.daldero.voice.engine.lisener.PlayCountCallback;
import com.daldero.voice.entity.ContentDetail;
import com.daldero.voice.entity.FavIs;
import com.daldero.voice.entity.LikeIs;
import com.daldero.voice.ui.dialog.BottomDialog;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.ext.AppExtKt;

/**
 * Voice package detail (extra contentId): header with cover, counts, like and favourite, and the
 * file list through VoicePackageDetailAdapter (play, favourite a file, send). A locked package
 * gets the same unlock dialog as on the home page; leaving it without unlocking closes the page.
 */
public class ContentDetailActivity extends BaseActivity {

    private ActivityScrollingBinding binding;
    private VoiceDetailTopBinding top;
    private VoicePackageDetailAdapter adapter;
    private ContentDetail.DataBean.ContentBean content;
    private int contentId;
    private int playCount;
    private int likeCount;
    private int isLiked;
    private int isFav;
    private boolean unlocked;
    private boolean vipClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScrollingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        top = bindTop();
        // A missing extra gives 0, which is still sent to the server as the id.
        contentId = getIntent().getIntExtra("contentId", 0);
        binding.contentDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        top.ivBack.setOnClickListener(v -> finish());
        top.activityContentDetailShareImage.setVisibility(View.GONE);
        top.activityContentDetailShareTxt.setVisibility(View.GONE);
        // The icon and the count text share one listener, so a tap on either acts the same.
        View.OnClickListener like = v -> like();
        top.activityContentDetailLikeCountImage.setOnClickListener(like);
        top.activityContentDetailLikeCountTv.setOnClickListener(like);
        View.OnClickListener fav = v -> favourite();
        top.activityContentDetailFavCountImage.setOnClickListener(fav);
        top.activityContentDetailFavCountTv.setOnClickListener(fav);
        loadDetail();
    }

    /** The header (voice_detail_top) is used where the page layout holds it, else added on top. */
    private VoiceDetailTopBinding bindTop() {
        // Walks up from the cover image to the first FrameLayout ancestor that binds as the
        // header. ViewBinding's bind throws NullPointerException when a required child is missing,
        // so frames that fail are skipped.
        View image = binding.getRoot().findViewById(R.id.activity_content_detail_image);
        for (View v = image; v != null; ) {
            if (v instanceof FrameLayout) {
                try {
                    return VoiceDetailTopBinding.bind(v);
                } catch (NullPointerException ignored) {
                    // an inner frame of the header; go on up
                }
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        // With no match, including a layout that has no cover image, the header is inflated
        // unattached and inserted as the toolbar layout's first child.
        VoiceDetailTopBinding header = VoiceDetailTopBinding.inflate(getLayoutInflater(), binding.toolbarLayout, false);
        binding.toolbarLayout.addView(header.getRoot(), 0);
        return header;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the VIP page: check the lock again.
        if (vipClicked) {
            vipClicked = false;
            loadDetail();
        }
    }

    private void loadDetail() {
        binding.activityDetailProgressBar.setVisibility(View.VISIBLE);
        VoicePackageEngine.getInstance(this).viewContent(contentId, new ContentDetailCallBack() {
            @Override
            public void success(ContentDetail detail) {
                binding.activityDetailProgressBar.setVisibility(View.GONE);
                // A response without content leaves the page as it is: no adapter is built and no
                // lock check runs.
                if (detail == null || detail.getData() == null || detail.getData().getContent() == null) {
                    return;
                }
                showDetail(detail.getData());
            }

            @Override
            public void fail(String msg) {
                binding.activityDetailProgressBar.setVisibility(View.GONE);
                // The message is handed to LoginInvalidDealUtil; nothing else is shown here, and
                // the page stays open.
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(ContentDetailActivity.this, msg);
            }
        });
    }

    private void showDetail(ContentDetail.DataBean data) {
        // The counts are copied into fields so that later taps and plays can change them locally.
        content = data.getContent();
        playCount = content.getPlayCount();
        likeCount = content.getLikeCount();
        isLiked = content.getIsLiked();
        isFav = content.getIsFav();
        top.activityContentDetailVoiceNameTv.setText(content.getTitle());
        top.activityContentDetailVoiceIntroTv.setText(content.getIntro());
        if (!TextUtils.isEmpty(content.getImage())) {
            Glide.with(this).load(content.getImage()).into(top.activityContentDetailImage);
            Glide.with(this).load(content.getImage()).into(top.infoBg);
        }
        showCounts();
        // A reload replaces the adapter, so the previous one gets the same releaseAudio() call
        // that onDestroy makes.
        if (adapter != null) adapter.releaseAudio();
        adapter = new VoicePackageDetailAdapter(this, data, new PlayCountCallback() {
            @Override
            public void setPlayCount() {
                // Only the local number rises, by one per report, so 12 becomes 13; the next fetch
                // brings the server's count.
                playCount++;
                showCounts();
            }

            @Override
            public void setCollect() {
                // Only redraws the header; this callback does not touch isFav.
                showCounts();
            }
        });
        binding.contentDetailRecyclerView.setAdapter(adapter);
        checkLock();
    }

    private void showCounts() {
        top.activityContentDetailPlayCountTv.setText(String.valueOf(playCount));
        top.activityContentDetailLikeCountTv.setText(String.valueOf(likeCount));
        // Only the value 1 counts as liked or favourited; any other value shows the off state.
        top.activityContentDetailLikeCountImage.setSelected(isLiked == 1);
        top.activityContentDetailFavCountTv.setText(isFav == 1 ? "已收藏" : "收藏");
        top.activityContentDetailFavCountImage.setSelected(isFav == 1);
    }

    /** Same rule as the home list: unless unlocking is free, hidden, done today, or the user is VIP. */
    private void checkLock() {
        // Any one of these conditions skips the dialog; an unlock made today counts only when
        // isLocked is also 0.
        if (MMKVConstant.INSTANCE.isFreeUnlock()
                || SharedPreferencesUtil.getInstance().getIsShow(this) == 0
                || (content.getIsLocked() == 0 && AppExtKt.isTodayUnlock(content.getUnlockTime()))
                || VipIsValidUtil.getInstance(this).vipIsValid()) {
            return;
        }
        // Cleared before each dialog, so an earlier ad unlock cannot keep a newly locked page
        // open.
        unlocked = false;
        BottomDialog dialog = new BottomDialog(this, content.getUnlockType(), contentId, content.getTryFile(),
                content.getImage(), null, () -> vipClicked = true, "detail_popup_Unlock");
        // Dismissing the dialog without an ad unlock or a VIP tap closes the page; a VIP tap keeps
        // it open so onResume can check again.
        dialog.setOnDismissListener(d -> {
            if (!unlocked && !vipClicked) finish();
        });
        dialog.show();
        dialog.setAdUnlockCallback(new AdUnlockCallback() {
            @Override
            public void success(int count) {
                // Set first so that a later dismiss keeps the page open; the new fetch then runs
                // checkLock against the new lock state.
                unlocked = true;
                loadDetail();
            }

            @Override
            public void failure() {
            }
        });
    }

    private boolean needLogin() {
        // An empty session id means there is no login: show a toast, open the login page and
        // return true so the caller aborts.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(this))) {
            TipsUtil.getInstance().showToast(this, "请先登录后再操作！");
            ActivityOpenUtil.getInstance().gotoLoginPage(this, 0);
            return true;
        }
        return false;
    }

    private void like() {
        // Both guards apply: no tap acts before the detail has loaded, and none acts without a
        // session.
        if (content == null || needLogin()) return;
        VoicePackageEngine.getInstance(this).likeContent(contentId, new LikeCallBack() {
            @Override
            public void success(LikeIs info) {
                if (info == null || info.getData() == null) return;
                int liked = info.getData().getIsLiked();
                // The count moves only when the server's state differs from the local one, by +1
                // or -1 and never below 0. For example, 5 while unliked turning liked gives 6, and
                // the same state returned again leaves 5. A count of 0 while liked, turning
                // unliked, stays 0.
                if (liked != isLiked) likeCount = Math.max(0, likeCount + (liked == 1 ? 1 : -1));
                isLiked = liked;
                showCounts();
            }

            @Override
            public void fail(String message) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(ContentDetailActivity.this, message);
            }
        });
    }

    private void favourite() {
        if (content == null || needLogin()) return;
        VoicePackageEngine.getInstance(this).favContent(contentId, new FavCallBack() {
            @Override
            public void success(FavIs info) {
                if (info == null || info.getData() == null) return;
                // The state the server returns replaces the local one rather than toggling it, and
                // there is no count to adjust.
                isFav = info.getData().getIsFav();
                TipsUtil.getInstance().showToast(ContentDetailActivity.this, isFav == 1 ? "收藏成功" : "已取消收藏");
                showCounts();
            }

            @Override
            public void fail(String message) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(ContentDetailActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) adapter.releaseAudio();
        super.onDestroy();
    }
}
