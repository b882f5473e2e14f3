/*
 * Shows the entries of a script detail list and plays the tapped entry, either at once or when a
 * countdown ends. Each row click records the index and the path built from item path plus name.
 * With no delay, playControl runs directly; otherwise a CountDownTimer runs and its onFinish plays
 * the recorded path. Tapping the same row again while isShowAnimation holds cancels the countdown
 * instead. That flag and selectPosition choose the highlight colour in getView. MusicService
 * resets the flag via playAnimationtCallback.stop, and DelayPlayCallback is told the countdown
 * length and later 0.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.DelayPlayCallback;
import com.daldero.voice.engine.lisener.PlayAnimationtCallback;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.service.MusicService;
import com.daldero.voice.utils.MusicManager;

import java.util.List;

public class FloatWindowThumbDetailAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecodeItem> datas;
    /**
     * Last tapped row; highlighted only while isShowAnimation is true.
     */
    private int selectPosition = -1;
    /**
     * Index that onFinish plays, paired with mLocalPath.
     */
    private int mPosition = -1;
    /**
     * Row of the last started or finished countdown, used to spot a repeat tap; -1 when none.
     */
    private int mLastPosition = -1;

    private String mFileUrl;
    private String mFileName;
    private String mLocalPath;
    private int mDelayTime;

    private TimeCount timeCount;
    private DelayPlayCallback mDelayPlayCallback;

    /**
     * True from the start of playback or a countdown until cancelTimeCount or stop clears it.
     */
    private boolean isShowAnimation = false;

    /**
     * 播放动画图标监听
     */
    PlayAnimationtCallback playAnimationtCallback = new PlayAnimationtCallback() {
        @Override
        public void stop() {
            // Dropping the flag and notifying returns the highlighted row to white text.
            isShowAnimation = false;
            notifyDataSetChanged();
        }

        @Override
        public void play() {

        }

        @Override
        public void buffer() {

        }
    };

    public FloatWindowThumbDetailAdapter(Context context, List<RecodeItem> list, int delayTime, DelayPlayCallback delayPlayCallback) {
        this.datas = list;
        this.mContext = context;
        this.mDelayTime = delayTime;
        // Nonzero delays get one extra second, so 5 runs for 6000 ms; 0 means play at once with no
        // timer.
        if (delayTime == 0) {
            this.mDelayTime = delayTime;
        } else {
            this.mDelayTime = delayTime + 1;
        }
        this.mDelayPlayCallback = delayPlayCallback;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.float_window_fav_list_file_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecodeItem data = datas.get(position);

        // A null item leaves the recycled row's earlier text in place.
        if (data != null) {
            viewHolder.VoiceFileNameTxt.setText(data.getName());
            viewHolder.VoiceFielNoTxt.setText(position + 1 + ".");
        }

        // Rebound on each getView call so the listener closes over the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectView(position);
                mPosition = position;
                RecodeItem data = datas.get(mPosition);

                if (data != null) {
                    mFileUrl = data.getPath();
                    mFileName = data.getName();
                    // Joined without a separator, so "/scripts/" plus "b.mp3" gives
                    // "/scripts/b.mp3".
                    mLocalPath = mFileUrl + mFileName;
                }

                if (mDelayTime == 0) {
                    playControl(mLocalPath, position);
                    isShowAnimation = true;
                } else {
                    // Repeat tap on the counting row cancels it, reports 0 and resets
                    // mLastPosition so the next tap starts fresh.
                    if ((mLastPosition == position) && (true == isShowAnimation)) {
                        cancelTimeCount();
                        //恢复默认状态
                        setDelayPlayCallback(0);
                        mLastPosition = -1;
                    } else {
                        // Otherwise a new countdown replaces any running one and this row becomes
                        // the one to compare against.
                        initTimeCount();
                        mLastPosition = position;
                    }
                }
            }
        });

        // Highlight needs both the selection and the flag, so a cancelled row reverts to white.
        if ((selectPosition == position) && (true == isShowAnimation)) {
            viewHolder.VoiceFielNoTxt.setTextColor(mContext.getResources().getColor(R.color.text_float_playing));
            viewHolder.VoiceFileNameTxt.setTextColor(mContext.getResources().getColor(R.color.text_float_playing));
        } else {
            viewHolder.VoiceFielNoTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.VoiceFileNameTxt.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * 播放控制
     *
     * @param mLocalPath 播放地址
     */
    private void playControl(String mLocalPath, int position) {
        // No path yet (null or empty) means nothing is played.
        if (TextUtils.isEmpty(mLocalPath)) {
            return;
        }
        playOnlineBackground(mLocalPath, position);
    }

    /**
     * Starts the track through MusicManager and registers the callback with MusicService so stop
     * can reach this adapter.
     */
    private synchronized void playOnlineBackground(final String path, int position) {
        MusicManager.getInstance().start(mContext, path, position);
        MusicService.setPlayAnimation(playAnimationtCallback);
    }

    /**
     * 播放时改变item的颜色
     */
    public final void setSelectView(int index) {
        selectPosition = index;
        // Triggers a full redraw so the previous and new selections both repaint.
        notifyDataSetChanged();
    }

    /**
     * 初始定时器
     */
    private void initTimeCount() {
        // Any existing timer is cancelled first, which also clears the flag until the line after
        // start sets it again.
        if (timeCount == null) {
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        } else {
            cancelTimeCount();
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        }
        timeCount.start();
        isShowAnimation = true;
        // The callback receives the adjusted delay, such as 6 for a configured 5.
        setDelayPlayCallback(mDelayTime);
    }

    private class ViewHolder {

        private TextView VoiceFileNameTxt;
        private TextView VoiceFielNoTxt;

        public ViewHolder(View rootView) {
            VoiceFileNameTxt = rootView
                    .findViewById(R.id.float_window_voice_file_item_title);
            VoiceFielNoTxt = rootView
                    .findViewById(R.id.float_window_voice_file_item_no);
        }
    }

    /**
     * 定时计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,以及倒计时的间隔
        }

        @Override
        public void onFinish() {
            // Plays using the fields as they are at expiry.
            playControl(mLocalPath, mPosition);
            mLastPosition = mPosition;
            // Nulls the timer and clears the flag.
            cancelTimeCount();
            //恢复默认状态
            setDelayPlayCallback(0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 取消定时器
     */
    private void cancelTimeCount() {
        // Works when no timer exists; the flag is reset regardless.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        isShowAnimation = false;
    }

    /**
     * 设置延时播放监听
     *
     * @param delayTime 延时播放时间
     */
    private void setDelayPlayCallback(int delayTime) {
        // Skipped when no callback was given; the label identifies this list to the listener.
        if (mDelayPlayCallback != null) {
            mDelayPlayCallback.delayPlay(delayTime, "剧本详情");
        }
    }
}
