/*
 * Lists the audio files of one collection in a floating window and plays them on tap, either at
 * once or after a countdown. A tap selects the row, then either calls playControl directly or
 * starts a TimeCount whose onFinish plays the last tapped row. Tapping the same row again during a
 * countdown or playback stops it. playOnlineBackground uses tagUrl, isPause and isCompleTag to
 * decide whether a tap starts, pauses, resumes or restarts the shared AudioPlayerManager. The
 * player callbacks set isShowAnimation and redraw the list so the active row is highlighted, and
 * finished files are reported to VoicePackageEngine by id.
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
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.DelayPlayCallback;
import com.daldero.voice.entity.ContentDetail;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.mediaplayer.PlayerCallback;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.receiver.NetUtil;
import com.daldero.voice.view.PowerImageView;

import java.util.List;

public class FloatWindowCollectionDetailAdapter extends BaseAdapter {


    private List<ContentDetail.DataBean.FileListBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;

    //播放器相关
    private int                 mDelayTime;
    /**
     * Pending countdown. It is non-null only between initTimeCount and cancelTimeCount, which lets
     * the same-row tap tell a waiting countdown apart from running playback.
     */
    private TimeCount           timeCount;
    private DelayPlayCallback   mDelayPlayCallback;
    /**
     * Row highlighted by getView; set on every tap through setSelectView.
     */
    private int                 selectPosition    = -1;
    /**
     * Row that the countdown plays when it finishes; updated on every tap.
     */
    public  int                 mPosition         = -1;
    /**
     * Row that a second tap should stop. It is reset to -1 after a stop so the next tap starts
     * over.
     */
    public  int                 mLastPosition     = -1;
    /**
     * True while a countdown runs or the player reports playing. It gates both the highlight and
     * the same-row stop.
     */
    private boolean             isShowAnimation   = false;
    private AudioPlayerManager audioPlayerManager;
    /**
     * URL last handed to the player; it stays null until the first initPlayer.
     */
    private String              tagUrl;
    private int                 mFileId;
    /**
     * isPause marks a player paused by a tap. isCompleTag marks a source that finished or failed,
     * so the next tap on it reloads instead of pausing.
     */
    private boolean             isPause;
    private boolean             isCompleTag;


    public FloatWindowCollectionDetailAdapter(Context context, List<ContentDetail.DataBean.FileListBean> fileList, int dalayTime, DelayPlayCallback delayPlayCallback) {
        this.datas = fileList;
        mContext = context;
        mDelayTime = dalayTime;
        // A non-zero delay gets one extra second, so choosing 4 seconds runs a 5-second countdown
        // (5000 ms in TimeCount). Zero stays zero and means immediate playback.
        if (dalayTime == 0) {
            mDelayTime = dalayTime;
        } else {
            mDelayTime = dalayTime + 1;
        }
        mDelayPlayCallback = delayPlayCallback;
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

        ViewHolder holder;
        // The holder is built once per inflated view and kept in its tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.float_window_fav_list_file_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {//有直接获得
            holder = (ViewHolder) convertView.getTag();
        }
        holder.VoiceFileNameTxt.setText(datas.get(position).getTitle());
        // Numbers are 1-based; for example, position 0 shows as "1.".
        holder.VoiceFielNoTxt.setText(position + 1 + ".");

        // A new listener is set on every bind, so the captured position matches the row the view
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, the tap only shows a toast and changes no selection or playback
                // state.
                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
                } else {
                    //更新点击选中的item
                    setSelectView(position);
                    mPosition = position;
                    //立即播放
                    if (mDelayTime == 0) {
                        playControl(position);
                    } else {
                        //点击同一条目需要停止播放
                        if (mLastPosition == position && true == isShowAnimation) {
                            if (null == timeCount && null != audioPlayerManager) {
                                audioPlayerManager.pause();
                                isPause = true;
                            }
                            cancelTimeCount();
                            // Reports a delay of 0 to the callback, the same as when the countdown
                            // finishes.
                            setDelayPlayCallback(0);
                            mLastPosition = -1;
                        } else {//初始化开启播放
                            // Any other tap restarts the countdown at full length. A tap on a
                            // different row during a countdown replaces the pending one, and
                            // onFinish plays the newest mPosition.
                            initTimeCount();
                            mLastPosition = position;
                        }
                    }
                }
            }
        });
        // The highlight needs both conditions: the row is selected, and a countdown or playback is
        // active.
        if (selectPosition == position && true == isShowAnimation) {
            holder.VoiceFielNoTxt.setTextColor(mContext.getResources().getColor(R.color.text_float_playing));
            holder.VoiceFileNameTxt.setTextColor(mContext.getResources().getColor(R.color.text_float_playing));
        } else {
            holder.VoiceFielNoTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.VoiceFileNameTxt.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    private void playControl(int position) {
        // Guards the initial -1 value of mPosition.
        if (-1 == position) {
            return;
        }
        // The file id is recorded after the empty-URL check, so completion reporting uses the
        // file actually played.
        String fileUrl = datas.get(position).getFile();
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        mFileId = datas.get(position).getId();

        playOnlineBackground(fileUrl);

    }

    /**
     * Trace for one URL: the first tap finds tagUrl null and starts it. The second tap finds it
     * neither paused nor finished and pauses it, and the third tap resumes it. After onCompletion
     * or onError, the next tap reloads it through initPlayer. A different URL always reloads.
     */
    private void playOnlineBackground(String url) {
        //初始化播放播放器
        if (null != tagUrl) {
            if (audioPlayerManager == null) {
                return;
            }
            //判断是不是同一个音频链接
            if (tagUrl.equals(url)) {
                //判断是否处于暂停状态
                if (isPause) {
                    audioPlayerManager.resume();
                    isPause = false;
                    LogUtils.e("恢复播放");
                } else {
                    LogUtils.e("暂停播放");
                    //播放完重新播放
                    if (isCompleTag){
                        initPlayer(url);
                        isCompleTag = false;
                    }else {
                        audioPlayerManager.pause();
                        isPause = true;
                    }
                }
            } else {
                LogUtils.e("下一首");
                initPlayer(url);
            }
        } else {
            LogUtils.e("初始化播放");
            initPlayer(url);
        }

    }

    private void initPlayer(String url) {
        if (audioPlayerManager == null) {
            // The manager is fetched once and kept. Each call sets a new data source and callback
            // on it and starts playback.
            audioPlayerManager = AudioPlayerManager.get(mContext);
        }
        audioPlayerManager.setDataSource(url).setCallback(new PlayerCallback() {
            @Override
            public void onPreparing(Object source, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPreparing()");
                // Each callback updates the flags that getView reads and then redraws the list.
                notifyDataSetChanged();
            }

            @Override
            public void onGetMaxDuration(int max) {

            }

            @Override
            public void onPlaying(Object source, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPlaying()");
                isShowAnimation = true;
                notifyDataSetChanged();
            }

            @Override
            public void onSeeking(Object source, AudioPlayerManager manager) {

            }

            @Override
            public void onPause(Object source, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPause()");
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onCompletion(Object source, AudioPlayerManager manager) {
                LogUtils.e("tag---->onCompletion()");
                // Completion marks the URL as finished so the next tap replays it. It also reports
                // a play of mFileId, the file set by the latest playControl.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();
                LogUtils.e("aaa--更新播放次数--mFileId=" + mFileId);
                updatePlayCount(mFileId);
            }

            @Override
            public void onStop(Object source, AudioPlayerManager manager) {
                LogUtils.e("urr---->onStop()");
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onBufferingUpdate(int percent, AudioPlayerManager manager) {

            }

            @Override
            public void onError(String what, Object source, AudioPlayerManager manager) {
                LogUtils.e("urr---->onError()");
                // The next tap on this URL starts it again instead of pausing a failed player.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onProgress(int progress, Object source, AudioPlayerManager manager) {

            }

            @Override
            public void onRelease(Object source, AudioPlayerManager manager) {

            }
        }).start();
        // tagUrl is recorded after start so the next tap on the same URL takes the pause/resume
        // path; a newly loaded source is neither paused nor finished.
        tagUrl = url;
        isCompleTag = false;
        if (isPause) {
            isPause = false;
        }
    }

    private void updatePlayCount(int mFileId) {
        // Play counts are sent by file id through VoicePackageEngine.
        VoicePackageEngine.getInstance(mContext).playFile(mFileId);
    }

    public final void setSelectView(int position) {
        // Can also be called from outside; it stores the row and redraws the whole list.
        selectPosition = position;
        notifyDataSetChanged();
    }


    private void initTimeCount() {
        if (null == timeCount) {
            // Ticks every second, but onTick does nothing and only onFinish acts. For example, an
            // mDelayTime of 5 gives a 5000 ms countdown.
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        } else {
            // An existing countdown is cancelled first so that only one can fire.
            cancelTimeCount();
            timeCount = new TimeCount(mDelayTime * 1000, 1000);
        }
        timeCount.start();
        isShowAnimation = true;
        // Tells the callback the full countdown length in seconds, including the extra second
        // added in the constructor.
        setDelayPlayCallback(mDelayTime);
    }

    private void cancelTimeCount() {
        if (null != timeCount) {
            timeCount.cancel();
            timeCount = null;
        }
        // Clearing the flag removes the highlight on the next redraw; playback sets it again
        // through onPlaying.
        isShowAnimation = false;

    }

    private void setDelayPlayCallback(int delayTime) {
        if (null != mDelayPlayCallback) {
            // The second argument tags the call as coming from the collection detail list.
            mDelayPlayCallback.delayPlay(delayTime, "收藏详情");
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //播放音频
            playControl(mPosition);
            // mLastPosition is set once playback starts, so a later tap on that row stops it.
            mLastPosition = mPosition;
            //音频播放状态改变
            cancelTimeCount();
            // cancelTimeCount has already set timeCount to null, so a later same-row tap sees no
            // countdown and pauses the player instead.
            setDelayPlayCallback(0);

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }


    private class ViewHolder {
        private TextView      VoiceFileNameTxt;
        private TextView      VoiceFielNoTxt;
        private PowerImageView playAnimation;

        public ViewHolder(View view) {
            VoiceFileNameTxt = (TextView) view.findViewById(R.id.float_window_voice_file_item_title);
            VoiceFielNoTxt = (TextView) view.findViewById(R.id.float_window_voice_file_item_no);
            playAnimation =(PowerImageView)view.findViewById(R.id.animation_iv);
        }
    }
}
