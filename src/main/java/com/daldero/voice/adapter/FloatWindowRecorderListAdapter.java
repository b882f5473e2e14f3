/*
 * Lists recordings and plays the tapped one, either at once or after a countdown set by the
 * constructor's delay. A row click stores the row index and its joined path in fields. With no
 * delay it starts playback directly; otherwise it starts a CountDownTimer whose onFinish plays
 * whatever those fields hold. A second tap on the same row while the flag is set cancels the
 * countdown. The flag isShowAnimation and selectPosition together decide the highlight colour in
 * getView. MusicService clears the flag through playAnimationtCallback.stop, and DelayPlayCallback
 * hears each delay change, with 0 meaning back to idle.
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
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.service.MusicService;
import com.daldero.voice.utils.MusicManager;

import java.util.List;

public class FloatWindowRecorderListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<FileRecode> datas;
    /**
     * Row last tapped; it is drawn highlighted only while isShowAnimation is also true.
     */
    private int selectPosition = -1;
    /**
     * Row whose path sits in mLocalPath; onFinish plays this row, not the one bound last.
     */
    public int mPosition = -1;
    /**
     * Row whose countdown started or finished last, compared on the next tap to tell a cancel from
     * a new start; -1 means none.
     */
    public int mLastPosition = -1;
    private String mFileUrl;
    private String mFileName;
    private String mLocalPath;
    private int mDelayTime;

    private TimeCount timeCount;
    private DelayPlayCallback mDelayPlayCallback;

    /**
     * Set when playback or a countdown starts, cleared by cancelTimeCount and by the stop
     * callback.
     */
    private boolean isShowAnimation = false;

    /**
     * 播放动画图标监听
     */
    PlayAnimationtCallback playAnimationtCallback = new PlayAnimationtCallback() {
        @Override
        public void stop() {
            // Clearing the flag and redrawing turns the highlighted row back to white.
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

    public FloatWindowRecorderListAdapter(Context mContext, List<FileRecode> datas, int delayTime,
                                          DelayPlayCallback delayPlayCallback) {
        this.datas = datas;
        this.mContext = mContext;
        this.mDelayTime = delayTime;
        // A nonzero delay gains one second, so 3 becomes 4 and the timer runs 4000 ms; 0 stays 0
        // and means play immediately.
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
        FileRecode data = datas.get(position);

        // For a null entry the texts are not set, so a recycled row keeps what it showed before.
        if (data != null) {
            viewHolder.VoiceFileNameTxt.setText(data.getFileName());
            viewHolder.VoiceFielNoTxt.setText(position + 1 + ".");
        }

        // A new listener is attached on every bind so that it captures this call's final position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectView(position);
                mPosition = position;
                FileRecode data = datas.get(mPosition);
                if (data != null) {
                    mFileUrl = data.getFilePath();
                    mFileName = data.getFileName();
                    // Plain concatenation with no separator added, so "/rec/" and "a.amr" give
                    // "/rec/a.amr".
                    mLocalPath = mFileUrl + mFileName;
                }

                if (mDelayTime == 0) {
                    playControl(mLocalPath, position);
                    isShowAnimation = true;
                } else {
                    // Second tap on the row that owns the running countdown: stop it, report 0 and
                    // forget the row, so a third tap starts over.
                    if ((mLastPosition == position) && (true == isShowAnimation)) {
                        cancelTimeCount();
                        //恢复默认状态
                        setDelayPlayCallback(0);
                        mLastPosition = -1;
                    } else {
                        // Any other tap restarts the countdown for this row; initTimeCount cancels
                        // a timer already running, so only one exists.
                        initTimeCount();
                        mLastPosition = position;
                    }
                }
            }
        });

        // Both conditions must hold; after a cancel the last selected row goes back to white even
        // though selectPosition still names it.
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
        // An empty or null path, such as before any row with data was tapped, skips playback.
        if (TextUtils.isEmpty(mLocalPath)) {
            return;
        }
        playOnlineBackground(mLocalPath, position);
    }

    /**
     * Starts playback through MusicManager, then hands the callback to MusicService so the service
     * can clear the highlight.
     */
    private synchronized void playOnlineBackground(final String path,
                                                   int position) {
        MusicManager.getInstance().start(mContext, path, position);
        MusicService.setPlayAnimation(playAnimationtCallback);
    }

    /**
     * 播放时改变item的颜色
     */
    public final void setSelectView(int index) {
        selectPosition = index;
        // Redraws every visible row, so the old and new selections both repaint.
        notifyDataSetChanged();
    }

    /**
     * 初始定时器
     */
    private void initTimeCount() {
        // Runs mDelayTime seconds with one-second ticks; onTick is empty, so only onFinish
        // matters. cancelTimeCount clears the flag, which is set again below.
        if (timeCount == null) {
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        } else {
            cancelTimeCount();
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        }
        timeCount.start();
        isShowAnimation = true;
        // Reports the full countdown length, such as 4 for a configured delay of 3.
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
            // Uses mLocalPath and mPosition as they stand when the timer ends.
            playControl(mLocalPath, mPosition);
            mLastPosition = mPosition;
            // Drops the finished timer so initTimeCount's null check sees no timer, and clears the
            // flag.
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
        // Safe to call with no timer; the flag is cleared either way.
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
        // The callback is optional; the label passed with the delay marks this list as the source.
        if (mDelayPlayCallback != null) {
            mDelayPlayCallback.delayPlay(delayTime, "录音列表");
        }
    }
}
