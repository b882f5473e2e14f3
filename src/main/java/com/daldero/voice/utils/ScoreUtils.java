/*
 * Decides when to show a star-rating dialog, storing its state in a ScoreBean kept through
 * SharedPreferencesUtil. initPraiseData must run first so that a bean exists; givePraise(Activity)
 * returns early while the stored bean is null. On each start, initPraiseData refreshes needPraise
 * and the last time. On exit, givePraise shows DialogScore only when needPraise is set and at
 * least PRAISE_LIMITED_TIME has passed since then. The dialog's buttons write the outcome back
 * through ctrlIsNeedPraise.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;

import com.daldero.voice.entity.ScoreBean;
import com.daldero.voice.ui.dialog.DialogScore;

/**
 * 优化 交互流程，评星引导到 评星页面 或者直接跳转应用市场。
 *
 * 3分钟出一次
 */
public class ScoreUtils {

    private static ScoreUtils instance = null;
    /** 默认180秒,两次出现的间隔时间 */
    public static final long PRAISE_LIMITED_TIME = 1 * 3 * 60 * 1000;

    private ScoreUtils() {
    }


    public static ScoreUtils getInstance() {
        if (instance == null) {
            instance = new ScoreUtils();
        }
        return instance;
    }

    /**
     * 初始化 是否需要评论的 状态
     *
     * @param context
     */
    public void initPraiseData(Context context) {
        ScoreBean scoreBean = SharedPreferencesUtil.getInstance().getScoreBean(context);
        if (scoreBean == null) {
            //第一次
            scoreBean = new ScoreBean();
            scoreBean.setPraised(false);
            scoreBean.setLastDate(TimeUtil.getInstance().getTodayDate());
            scoreBean.setLastTime(System.currentTimeMillis());
            scoreBean.setNeedPraise(true);
            SharedPreferencesUtil.getInstance().setScoreBean(context, scoreBean);
        } else {
            //如果 标志位 是true了。 说明已经评过星了。 就不用再走下面的逻辑了。
            if (scoreBean.isPraised()) return;
            String lastDate = scoreBean.getLastDate();
            // When TimeUtil.compareTime returns true for the stored date, the prompt is turned off
            // for this run; otherwise it is turned on.
            if (TimeUtil.getInstance().compareTime(lastDate)) {
                scoreBean.setNeedPraise(false);
            } else {
                scoreBean.setNeedPraise(true);
            }
            scoreBean.setLastDate(TimeUtil.getInstance().getTodayDate());
            // Resets the clock that givePraise measures against, so each start restarts the
            // 180-second wait.
            scoreBean.setLastTime(System.currentTimeMillis());


            SharedPreferencesUtil.getInstance().setScoreBean(context, scoreBean);

        }
    }


    /**
     * 保存评星状态
     *
     * @param isShow true 已评星，不再提示；false 本次不评星
     */
    private void ctrlIsNeedPraise(Context context, boolean isShow) {
        // Replaces the stored bean with a new one rather than editing it, so any field not set
        // here takes ScoreBean's default value.
        ScoreBean scoreBean = new ScoreBean();
        if (isShow) {
            scoreBean.setPraised(true);
            scoreBean.setNeedPraise(false);

        } else {
            scoreBean.setPraised(false);
            scoreBean.setNeedPraise(false);
            scoreBean.setLastDate(TimeUtil.getInstance().getTodayDate());
            // The time is stored as 0 while needPraise is false, so the elapsed-time test has no
            // effect until initPraiseData turns the flag back on.
            scoreBean.setLastTime(0L);
        }
        SharedPreferencesUtil.getInstance().setScoreBean(context, scoreBean);

    }


    /**
     * 退出页面的时候,提醒评论
     *
     * @param context 当前页面
     */
    public void givePraise(Activity context) {

        ScoreBean scoreBean = SharedPreferencesUtil.getInstance().getScoreBean(context);
        if (scoreBean == null) return;
        boolean isNeedPraise = scoreBean.isNeedPraise();
        Long lastShowTimeTag = scoreBean.getLastTime();
        long currentTime = System.currentTimeMillis();
//        当前时间 减去上次更新时间
        long interval = Long.valueOf(currentTime) - lastShowTimeTag;
        isNeedPraise = isNeedPraise && interval >= PRAISE_LIMITED_TIME;
        if (isNeedPraise) {
            givePraise(true, context);
        }


    }

    /**
     * 强制提醒评论
     *
     * @param isShow true 点击取消后保存为不再需要评论
     */
    public void givePraise(boolean isShow, Activity activity) {
        // Skips both the needPraise flag and the time check, so the dialog always opens unless the
        // activity is finishing.
        showScore(isShow, activity);
    }


    /**
     * @param isShow true 点击取消后保存为不再需要评论
     */
    private void showScore(boolean isShow, Activity context) {
        //弹窗评论
        DialogScore scoreDig = new DialogScore(context);
        scoreDig.setNoOnclickListener(new DialogScore.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // A cancel only stores "not needed" when isShow is true; otherwise the dialog
                // simply closes.
                if (isShow) {
                    //不评论 不显示弹窗
                    ctrlIsNeedPraise(context, false);
                }
                scoreDig.dismiss();
            }
        });
        scoreDig.setYesOnclickListener(null, new DialogScore.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                int startCount = scoreDig.getStartCount();
                // With zero stars the method returns before dismiss, so the dialog stays open
                // until a rating is given.
                if (startCount == 0) {
                    TipsUtil.getInstance().showToast(context, "请先评星");
                    return;
                }
                // Example: 5 or 4 stars open the app market; 3 stars open the feedback page.
                // Either way the bean is then marked as praised.
                if (startCount >= 4) {
                    //如果 是 4 分以上，跳转应用市
                    AppMarketUtils.goAppMarket(context);
                } else {
                    //如果是 4 分一下，跳转反馈界面
                    ActivityOpenUtil.getInstance().gotoFeedBackPage(context);
                }
                ctrlIsNeedPraise(context, true);
                scoreDig.dismiss();
            }
        });

        if (context instanceof Activity) {
            // Showing a dialog on a finishing activity can fail, so in that case nothing is shown.
            if (!context.isFinishing()) {
                scoreDig.show();
            }
        }


    }


}
