/*
 * Runs a weekly check-in screen. It fetches the check-in state from TaskEngine, then either fills
 * a three-column grid of day cells, two accrued-award slots and a progress bar, or jumps to
 * MainActivity when nothing is left to claim. Tapping an unchecked day calls finishCheckIn, and
 * the coin result appears in a dialog whose confirm button requests a rewarded video ad. Closing
 * that ad repeats the check-in or the award claim, chosen by mAdFlag. The flags isFirst, isToday
 * and isAwardFirst are set before each request and decide which dialog and close button follow,
 * while declining a dialog reloads the list through listCheckin.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.voice.R;
import com.daldero.voice.adapter.DaySignAdapter;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.lisener.AwardTakenCallBack;
import com.daldero.voice.engine.lisener.CheckInCallBack;
import com.daldero.voice.engine.lisener.LoginInfoCallback;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.AwardTakenInfo;
import com.daldero.voice.entity.CheckIn;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.ui.dialog.DialogSignAwardSuccess;
import com.daldero.voice.ui.dialog.DialogSignSuccess;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LoginJudge;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.view.SpringProgressView;

import java.util.List;

public class DaySignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stored in mAdFlag by ctrlAd and compared in the ad's onClose callback to choose between
     * repeating the check-in (SIGN_DOUBLE) or the accrued-award claim (AWARD_DOUBLE).
     */
    static final String SIGN_DOUBLE = "sign_double";
    static final String AWARD_DOUBLE = "award_double";

    private Activity mContext;
    private RecyclerView recyclerView;
    /**
     * Set true when a day is tapped and cleared when the user accepts the ad; todaySign uses it to
     * pick DialogSignSuccess (true) or DialogSignAwardSuccess (false).
     */
    private boolean isFirst;
    private boolean isToday;
    private DaySignAdapter adapter;
    /**
     * Id of the last tapped day, kept so the ad close handler can call finishCheckin again with
     * the same id.
     */
    private int checkinId;
    /**
     * Id of the last tapped award slot, reused by the ad close handler for a second
     * takeAwardAccumulated call.
     */
    private int mAwardId;
    private int signStatus;
    /**
     * Starts empty, which matches neither constant, so an ad close before ctrlAd has set a flag
     * triggers no request.
     */
    private String mAdFlag = "";
    /**
     * True for a claim made directly from a slot tap, false for the claim that follows an ad;
     * requestTakeAward hides the dialog's close view in the first case and shows it in the second.
     */
    private boolean isAwardFirst = true;
    private LinearLayout loadLayout;

    private ImageView progressPic1, progressPic2;
    private TextView progressTxt1,progressTxt2;
    private SpringProgressView progressView;

    public static void actionStart(Activity c) {
        c.startActivity(new Intent(c, DaySignActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign_in);
        mContext = this;
        init();
    }

    /**
     * listCheckin runs last so that the grid adapter and the progress widgets already exist when
     * its callback fills them.
     */
    private void init() {
        initWidget();
        addClickListener();
        listCheckin();
    }

    private void initWidget() {
        initRv();
        loadLayout = findViewById(R.id.progress_layout);
        findViewById(R.id.goto_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the sign-in screen without checking in, finishing it so back does not
                // return here.
                ActivityOpenUtil.getInstance().gotoPage(mContext,MainActivity.class);
                finish();
            }
        });
        progressPic1 = findViewById(R.id.progress_iv1);
        progressTxt1 = findViewById(R.id.progress_tv01);
        progressPic2 = findViewById(R.id.progress_iv2);
        progressTxt2 = findViewById(R.id.progress_tv02);
        progressView = findViewById(R.id.spring_progress);
    }


    /**
     * 控制动画展示与隐藏
     *
     * @param isShow
     */
    private void ctrlProgress(boolean isShow) {
        // Shows or hides the loading overlay, covering both the initial list fetch and the wait
        // for an ad.
        if (null != loadLayout) {
            if (isShow)
                loadLayout.setVisibility(View.VISIBLE);
            else
                loadLayout.setVisibility(View.GONE);
        }
    }

    private void initRv() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // Positions 0–5 take one column each and position 6 spans all three. A seven-item list
        // therefore lays out as rows of 3, 3 and 1, with the seventh day drawn full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DaySignAdapter(mContext);
        recyclerView.setAdapter(adapter);

        setRvItemOnClick();// 设置item点击事件
    }

    private void setRvItemOnClick() {
        if (adapter != null) {


            adapter.setOnItemClickListener(new DaySignAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int pos, List<CheckIn.DataBean.CheckinListBean> itemList) {
                    // An index outside itemList throws here, while a null entry is ignored by the
                    // check below.
                    CheckIn.DataBean.CheckinListBean itemBean = itemList.get(pos);

                    if (null == itemBean)
                        return;

                    // Without a login the tap is dropped; the registered callback reloads the list
                    // after a successful login, so the user must tap again.
                    if (!LoginJudge.getInstance().isLogin(mContext)) {
                        LoginActivity.setLoginInfoCallback(new LoginInfoCallbackImp());
                        return;
                    }

                    checkinId = itemBean.getId();
                    signStatus = itemBean.getCheckinStatus();
                    // Only status 0 starts a check-in, and taps on cells with any other status do
                    // nothing.
                    if (0 == signStatus) {// 未签到
                        setIsFrist(true);
                        setIsToday(true);
                        finishCheckin(checkinId);
                    }
                }
            });
        }
    }

    private void listCheckin() {
        // Both outcomes hide the loading overlay, and a null result leaves the screen unchanged.
        TaskEngine.getInstance(mContext).listCheckin(new CheckInCallBack() {
            @Override
            public void success(CheckIn pictureEntity) {
                ctrlProgress(false);
                if (null == pictureEntity)
                    return;

                dealDate(pictureEntity);
            }

            @Override
            public void failure(String msg) {
                ctrlProgress(false);
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    /**
     * Either fills the grid and award slots or replaces this screen with MainActivity when
     * ifNeedSignPage finds nothing pending.
     */
    private void dealDate(CheckIn checkIn) {
        if(ifNeedSignPage(checkIn)){
            inflaterRv(checkIn);
            inflaterProgress(checkIn);
        }else{
            startActivity(new Intent(mContext,MainActivity.class));
            finish();
        }
    }

    /**
     * 判断是都需要展示签到页面
     * 连续签到或者达标领取都完成即不需要展示签到
     *
     * @param ca
     * @return
     */
    private boolean ifNeedSignPage(CheckIn ca) {
        // Returns true as soon as any day has checkinStatus 0 or any accrued award has takenStatus
        // 0. For example, all days at 1 with one award at 0 gives true. Two empty lists give
        // false, which sends the user straight to MainActivity.
        List<CheckIn.DataBean.CheckinListBean> csList = ca.getData().getCheckinList();
        List<CheckIn.DataBean.TaskAccruedCheckinsBean> accrList = ca.getData().getTaskAccruedCheckins();

        int csSize = csList.size();
        int accrSize = accrList.size();

        if (csSize > 0) {
            for (CheckIn.DataBean.CheckinListBean csb : csList) {
                if (0 == csb.getCheckinStatus()) {
                    return true;
                }
            }
        }

        if (accrSize > 0) {
            for (CheckIn.DataBean.TaskAccruedCheckinsBean tasb : accrList) {
                if (0 == tasb.getTakenStatus()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 展示达标奖励进度情况
     *
     * @param ca
     */
    private void inflaterProgress(CheckIn ca) {
        // The week's check-in count goes to the progress bar, while the award entries fill the two
        // slots beneath it.
        int count = ca.getData().getCurrentWeekCheckinCount();
        List<CheckIn.DataBean.TaskAccruedCheckinsBean> awardList = ca.getData().getTaskAccruedCheckins();
        int awardSize = awardList.size();
        if (awardSize > 0) {
            dealAwardParams(awardList, awardSize);
        }
        if (null != progressView) {
            progressView.setCurrentCount(count);
        }
    }

    /**
     * 将奖励信息填充到对应的组件上
     *
     * @param awardList
     * @param awardSize
     */
    private void dealAwardParams(List<CheckIn.DataBean.TaskAccruedCheckinsBean> awardList, int awardSize) {
        // Only the first two award entries are shown, and extra entries are ignored. With a single
        // entry, the second slot keeps its layout defaults and gets no click listener.
        for (int i = 0; i < awardSize; i++) {
            if (i == 0) {
                updateItem(awardList.get(i), progressTxt1,null, progressPic1);
                progressPic1.setOnClickListener(new AwardClickListener());
            } else if (1 == i) {
                updateItem(awardList.get(i), progressTxt2,null, progressPic2);
                progressPic2.setOnClickListener(new AwardClickListener());
            }
        }
    }

    /**
     * The bean is tagged on the text view so AwardClickListener can recover it from the tapped
     * image. Only status 0 (unclaimed) leaves the image clickable. A checkinCount of 3 selects the
     * red picture set and any other count the purple set, and status values other than 0, 1 or 2
     * leave the image as it was.
     */
    private void updateItem(CheckIn.DataBean.TaskAccruedCheckinsBean tacBean,TextView TxtView,SpringProgressView SpringProgress, ImageView ivView) {
        TxtView.setTag(tacBean);
        TxtView.setText(tacBean.getTitle());
        int status = tacBean.getTakenStatus();
        int count = tacBean.getCheckinCount();
        switch (status) {
            case 0:// 未领取
                ivView.setEnabled(true);
                if (3 == count) {
                    setAwardPic(R.drawable.red, ivView);
                } else {
                    setAwardPic(R.drawable.purple, ivView);
                }
                break;
            case 1:// 已领取
                ivView.setEnabled(false);
                if (3 == count) {
                    setAwardPic(R.drawable.red_open, ivView);
                } else {
                    setAwardPic(R.drawable.purple_open, ivView);
                }
                break;
            case 2:// 未达标
                ivView.setEnabled(false);
                if (3 == count) {
                    setAwardPic(R.drawable.red, ivView);
                } else {
                    setAwardPic(R.drawable.purple, ivView);
                }
                break;
        }
    }

    /**
     * 填充奖励图档
     *
     * @param picId
     * @param iv
     */
    private void setAwardPic(int picId, ImageView iv) {

        // Loads the picture only when ActivityOpenUtil.getActivity reports the context usable, the
        // same check that guards each dialog's show call.
        if (!ActivityOpenUtil.getInstance().getActivity(mContext)) {
            return;
        }
        Glide.with(mContext).load(picId).into(iv);
    }

    /**
     * 完成签到
     *
     * @param checkinId
     */
    private void finishCheckin(int checkinId) {
        // Reached both from a day tap and after the sign-doubling ad closes, with the same
        // checkinId; the coin numbers are turned into strings for the HTML dialog text.
        TaskEngine.getInstance(mContext).finishCheckIn(checkinId, new AwardTakenCallBack() {
            @Override
            public void success(AwardTakenInfo awardTakenInfo) {
                if (null == awardTakenInfo)
                    return;

                int taskCoinNum = awardTakenInfo.getData().getTakeCoinNum();
                int userCoinNum = awardTakenInfo.getData().getUserCoinNum();
                String count1 = String.valueOf(taskCoinNum);
                String count2 = String.valueOf(userCoinNum);

                checkinResult(count1,count2);
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    private void requestTakeAward(int awardId) {
        // A null response is dropped silently, and failures surface as a toast with the server
        // message.
        TaskEngine.getInstance(mContext).takeAwardAccumulated(awardId, new AwardTakenCallBack() {
            @Override
            public void success(AwardTakenInfo awardTakenInfo) {
                if (null == awardTakenInfo)
                    return;

                int takeCoinNum = awardTakenInfo.getData().getTakeCoinNum();
                int userCoinNum = awardTakenInfo.getData().getUserCoinNum();
                String count1 = String.valueOf(takeCoinNum);
                String count2 = String.valueOf(userCoinNum);
                // A direct claim shows the award dialog without its close view, while the claim
                // made after an ad shows it.
                if (isAwardFirst) {
                    takeAwardSuccess(count1,count2,false);
                } else {
                    takeAwardSuccess(count1,count2,true);
                }
            }

            @Override
            public void failure(String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }


    private void setIsFrist(boolean isFrist) {
        this.isFirst = isFrist;
    }

    private void setIsAwardFirst(boolean isFrist) {
        this.isAwardFirst = isFrist;
    }

    private void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    /**
     * Only isToday being true leads to a dialog; it is set true on each day tap before
     * finishCheckin.
     */
    private void checkinResult(String takeCoinNum,String userCoinNum) {
        if (isToday) {// 今天签到
            todaySign(takeCoinNum,userCoinNum);
        }
    }

    /**
     * For example, the first tap has isFirst true and shows DialogSignSuccess. Pressing yes clears
     * isFirst and requests an ad flagged SIGN_DOUBLE. When that ad closes, finishCheckin runs
     * again, and since isFirst is now false the result goes to takeAwardSuccess with a close view.
     */
    private void todaySign(String taskCoinNum, String userCoinNum) {
        if (isFirst) {// 第一次签到
            DialogSignSuccess mSecondDialog = new DialogSignSuccess(mContext);
            // The coin counts are wrapped in coloured, enlarged font tags, and Html.fromHtml turns
            // them into styled text for the dialog.
            mSecondDialog.setTitle(Html.fromHtml("恭喜您获得<font color=\"#FDD644\"><big>" + taskCoinNum + "</big></font>颗钻石"));
            mSecondDialog.setMessage(Html.fromHtml("当前余额为:<font color=\"#FDD644\"><big>" + userCoinNum + "</big></font>颗钻石"));
            mSecondDialog.setCloseView(true);
            mSecondDialog.setYesOnclickListener("", new DialogSignSuccess.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    setIsFrist(false);
                    ctrlAd("checkin_db_reward_video",SIGN_DOUBLE);
                    mSecondDialog.dismiss();
                }
            });
            mSecondDialog.setNoOnclickListener("", new DialogSignSuccess.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Declining the ad reloads the check-in list, which refreshes the grid or
                    // moves on to MainActivity if nothing is left.
                    listCheckin();
                    mSecondDialog.dismiss();
                }
            });
            // Both listeners are attached before this check, so the dialog is built but simply not
            // shown when the check fails.
            if (!ActivityOpenUtil.getInstance().getActivity(mSecondDialog.getContext())) {
                return;
            }
            mSecondDialog.show();
        }else{
            takeAwardSuccess(taskCoinNum,userCoinNum,true);
        }
    }

    /**
     * The confirm button requests an ad flagged AWARD_DOUBLE, while the decline and close buttons
     * both dismiss the dialog and reload the list.
     */
    private void takeAwardSuccess(String taskCoinNum, String userCoinNum,boolean isShowClose) {
        DialogSignAwardSuccess mSecondDialog = new DialogSignAwardSuccess(mContext);
        mSecondDialog.setTitle(Html.fromHtml("恭喜您获得<font color=\"#FDD644\"><big>" + taskCoinNum + "</big></font>颗钻石"));
        mSecondDialog.setMessage(Html.fromHtml("当前余额为:<font color=\"#FDD644\"><big>" + userCoinNum + "</big></font>颗钻石"));
        mSecondDialog.setCloseView(isShowClose);
        mSecondDialog.setYesOnclickListener("", new DialogSignAwardSuccess.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                setIsFrist(false);
                // Both doubling paths use the same ad code, and only the flag stored here tells
                // the close handler which request to repeat.
                ctrlAd("checkin_db_reward_video",AWARD_DOUBLE);
                mSecondDialog.dismiss();
            }
        });
        mSecondDialog.setNoOnclickListener("", new DialogSignAwardSuccess.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mSecondDialog.dismiss();
                listCheckin();
            }
        });
        mSecondDialog.setCloseclickListener(new DialogSignAwardSuccess.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                mSecondDialog.dismiss();
                listCheckin();
            }
        });
        if (!ActivityOpenUtil.getInstance().getActivity(mSecondDialog.getContext())) {
            return;
        }
        mSecondDialog.show();
    }

    private void inflaterRv(CheckIn ca) {
        List<CheckIn.DataBean.CheckinListBean> signList = ca.getData().getCheckinList();

        // The adapter receives the raw day list, and its positions match the span lookup in
        // initRv.
        adapter.setData(signList);
    }

    /**
     * 请求广告
     *
     * @param adCode
     */
    private void ctrlAd(String adCode, String adFlag) {
        // The flag is stored before the request, so the shared adCallBack and the later onClose
        // see the right value.
        mAdFlag = adFlag;
        ADEngine.getInstance(mContext).getAd(adCode, adCallBack);
        ctrlProgress(true);
    }

    /**
     * A single shared callback serves every ad request, and each outcome hides the loading overlay
     * started in ctrlAd.
     */
    private PictureCallBack adCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity adEntity) {
            ctrlProgress(false);

            dealAd(adEntity);
        }

        @Override
        public void none() {
            ctrlProgress(false);
            // No ad means no close event, so neither doubling request is repeated and the dialog
            // has already been dismissed.
            TipsUtil.getInstance().showToast(mContext, "暂无广告");
            ctrlProgress(false);
        }

        @Override
        public void failure(String msg) {
            ctrlProgress(false);
        }
    };

    /**
     * 处理广告
     *
     * @param adEntity
     */
    private void dealAd(ADEntity adEntity) {
        // An empty ad list returns without showing anything, so no reward request follows.
        List<ADEntity.DataBean> adDataList = adEntity.getData();
        if (adDataList.isEmpty()) {
            return;
        }
        AdManagerHolder holder = new AdManagerHolder();
        holder.loadAdAndShow(adDataList, new AdCallbacks() {
            @Override
            public void onAdShow(int type) {
                super.onAdShow(type);
                // The shown ad type is recorded in UserModeConfig before the viewing tip appears,
                // and clicks are recorded the same way below.
                UserModeConfig.getInstance().setAdShowList(type);
                showVipTipToast();
            }

            @Override
            public void onClick(int type) {
                super.onClick(type);
                UserModeConfig.getInstance().setAdClickList(type);
            }

            @Override
            public void onFail(int type, String msg, int adCode) {
                super.onFail(type, msg, adCode);
            }

            @Override
            public void onClose() {
                super.onClose();

                // The doubling request is repeated only after the ad is closed, and failures in
                // onFail start nothing.
                if (SIGN_DOUBLE.equals(mAdFlag)) {
                    finishCheckin(checkinId);
                } else if (AWARD_DOUBLE.equals(mAdFlag)) {
                    // Clearing isAwardFirst first makes the follow-up award dialog show its close
                    // view.
                    setIsAwardFirst(false);
                    requestTakeAward(mAwardId);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提示观看广告可获得奖励
     */
    private void showVipTipToast() {
        // Shown as the ad appears, telling the user that watching the ad for five seconds earns
        // the reward.
        TipsUtil.getInstance().showTips(mContext, "观看5s广告可获得奖励");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void addClickListener() {

    }

    /**
     * A successful login reloads the check-in list, while a failed login leaves the screen as it
     * was.
     */
    private class LoginInfoCallbackImp implements LoginInfoCallback {
        @Override
        public void loginSucessed(UserEntity userEntity) {
            listCheckin();
        }

        @Override
        public void loginFailed(String errMsg) {

        }
    }

    /**
     * Walks up from the tapped image to its FrameLayout parent, then to the LinearLayout around
     * it. It reads the tagged bean from that row's child at index 1, so the text view must stay
     * the second child of that row. A claim started here always counts as a first claim.
     */
    private class AwardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // 根据Tag获取当前奖励信息
            FrameLayout layout = (FrameLayout)v.getParent();
            LinearLayout layout1 = (LinearLayout)layout.getParent();
            CheckIn.DataBean.TaskAccruedCheckinsBean bean = (CheckIn.DataBean.TaskAccruedCheckinsBean) ((TextView)layout1.getChildAt(1)).getTag();
            mAwardId = bean.getId();
            setIsAwardFirst(true);
            requestTakeAward(mAwardId);
        }
    }
}
