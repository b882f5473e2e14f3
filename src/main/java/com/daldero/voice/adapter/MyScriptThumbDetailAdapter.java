/*
 * Lists the user's recorded files in a RecyclerView. Each row is numbered, one row at a time can
 * expand to show delete and send actions, and tapping a row plays its file. A row tap sets both
 * the expanded and the selected index, then passes the file's path plus name to
 * playLocalBackground. That method uses tagUrl, isPause and isCompleTag to decide whether to
 * start, pause, resume or restart the shared AudioPlayerManager. Player callbacks flip
 * isShowAnimation and refresh the whole list, so onBindViewHolder redraws the playing animation on
 * the selected row only. Deleting goes through a confirmation dialog, and the list changes only
 * through setData, which also resets both indexes.
 */
package com.daldero.voice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.IDeleteScriptCallback;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.mediaplayer.PlayerCallback;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.SendTipDigAct;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.TipsScriptUtil;
import com.daldero.voice.view.PowerImageView;

import java.util.ArrayList;
import java.util.List;

public class MyScriptThumbDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<RecodeItem> thumbItems;
    /**
     * Set true by onPlaying and false by the pause, stop, completion and error callbacks; it is
     * read only for the row at selectPosition.
     */
    private boolean isShowAnimation = false;
    /**
     * Index of the expanded row, or -1 when no row is expanded. selectPosition is the row last
     * tapped for playback, the only row that shows the playing animation.
     */
    public int clickPosition = -1;
    private int selectPosition = -1;
    /**
     * Path and name of the file last acted on; both a row tap and a send button tap overwrite
     * them, and they are joined as path + name to form the file location.
     */
    private String mFileUrl;
    private String mFileName;
    private IDeleteItemClickListener mDeleteItemListener;
    /**
     * Handed to the confirmation dialog, which reports the delete; the adapter itself never
     * removes a row.
     */
    private IDeleteScriptCallback thumbDeleteCallback;

    public void setItemDeleteClickListener(IDeleteItemClickListener deleteClickListener) {
        this.mDeleteItemListener = deleteClickListener;
    }


    //删除记录
    private interface IDeleteItemClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Starts with an empty list owned by the adapter; rows appear only after setData.
     */
    public MyScriptThumbDetailAdapter(Activity context, IDeleteScriptCallback thumbDelete) {
        mContext = context;
        thumbItems = new ArrayList<>();
        thumbDeleteCallback = thumbDelete;
    }

    @Override
    public int getItemCount() {
        return thumbItems == null ? 0 : thumbItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_script_item_main, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder resumeHolder = (ItemViewHolder) holder;
        LogUtils.e("--aaa 文件编号：" + position);
        // Pads the one-based row number to three digits: position 0 shows "001.", position 9 shows
        // "010.", position 99 shows "100.", and larger numbers are shown unpadded.
        if (position + 1 <= 9) {
            resumeHolder.fileNo.setText("00" + (position + 1) + ".");
            LogUtils.e("--aaa 文件编号：" + "00" + (position + 1) + ".");

        } else if (position + 1 <= 99) {
            resumeHolder.fileNo.setText("0" + (position + 1) + ".");
        } else {
            resumeHolder.fileNo.setText((position + 1) + ".");
        }
        resumeHolder.fileName.setText(thumbItems.get(position).getName());//设置文件名称


        // Only the row at clickPosition shows the hidden action area and a selected toggle icon;
        // every other row is reset here, because each refresh rebinds all rows.
        if (clickPosition == position) {
            resumeHolder.ll_hide.setVisibility(View.VISIBLE);
            resumeHolder.ivBtnShowHind.setSelected(true);
        } else {
            resumeHolder.ll_hide.setVisibility(View.GONE);
            resumeHolder.ivBtnShowHind.setSelected(false);
        }

        // The animation replaces the number only on the row last tapped for playback, and only
        // while the player reports playing.
        if (selectPosition == position) {
            if (isShowAnimation) {
                resumeHolder.playAnimation.setVisibility(View.VISIBLE);
                resumeHolder.fileNo.setVisibility(View.INVISIBLE);
                resumeHolder.fileName.setTextColor(mContext.getResources().getColor(R.color.text_playing));

            } else {
                resumeHolder.playAnimation.setVisibility(View.INVISIBLE);
                resumeHolder.fileNo.setVisibility(View.VISIBLE);
                resumeHolder.fileName.setTextColor(mContext.getResources().getColor(R.color.text_default));

            }
        } else {
            resumeHolder.playAnimation.setVisibility(View.INVISIBLE);
            resumeHolder.fileNo.setVisibility(View.VISIBLE);
            resumeHolder.fileName.setTextColor(mContext.getResources().getColor(R.color.text_default));

        }
        // A row tap both expands this row and marks it for the animation, refreshes so the
        // previously expanded row collapses, then starts or toggles playback of this row's file.
        resumeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                selectPosition = position;
                notifyDataSetChanged();
                playControl(position);
            }
        });
        // The toggle icon collapses its row if it is already expanded and otherwise expands it;
        // playback and selectPosition are left unchanged.
        resumeHolder.ivBtnShowHind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPosition == position) {
                    clickPosition = -1;
                } else {
                    clickPosition = position;
                }
                notifyDataSetChanged();
            }
        });
        resumeHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thumbItems != null) {
                    showDigDelete(position);
                }
            }
        });
        // One listener serves all three send buttons: it first captures this row's path and name,
        // then picks the target app package by the tapped button's id.
        View.OnClickListener sendBtnOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFileUrl = thumbItems.get(position).getPath();
                mFileName = thumbItems.get(position).getName();
                LogUtils.e("--tag 发送到 文件路径：" + mFileUrl + "文件名称：" + mFileName);

                switch (v.getId()) {
                    case R.id.send_to_QQ:
                        showSendTipsDig("com.tencent.mobileqq");
                        break;
                    case R.id.send_to_Wechat:
                        showSendTipsDig("com.tencent.mm");
                        break;
                    case R.id.send_to_douying:
                        showSendTipsDig("com.ss.android.ugc.aweme");
                        break;
                }
            }
        };
        resumeHolder.QQBtn.setOnClickListener(sendBtnOnClick);
        resumeHolder.wechatBtn.setOnClickListener(sendBtnOnClick);
        resumeHolder.douyinBtn.setOnClickListener(sendBtnOnClick);
    }

    //显示发送提示弹框
    private void showSendTipsDig(String packageName) {
        // Skips the dialog when either part of the file location is empty; otherwise starts
        // SendTipDigAct with the target package and the joined path.
        if (!TextUtils.isEmpty(mFileUrl) && !TextUtils.isEmpty(mFileName)) {
            String fileName = mFileUrl + mFileName;
            Intent intent = new Intent(mContext, SendTipDigAct.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", packageName);
            intent.putExtra("file", fileName);
            intent.putExtra("play_flag", 1);
            mContext.startActivity(intent);
        }
    }


    //    显示删除提示
    private void showDigDelete(int position) {
        // Shows the confirmation dialog for this position; the result goes to thumbDeleteCallback
        // and is not handled here.
        TipsScriptUtil.getInstance().showDigDeleteThumbItem(mContext, position, "提示", "确定删除这条录音吗？", "确定", "取消", thumbDeleteCallback);
    }

    //播放控制
    private void playControl(int position) {
        // Builds the file location as path followed by name; nothing plays when either part is
        // empty.
        mFileUrl = thumbItems.get(position).getPath();//本地地址路径
        mFileName = thumbItems.get(position).getName();//文件名称
        //播放本地录音
        if (!TextUtils.isEmpty(mFileUrl) && !TextUtils.isEmpty(mFileName)) {
            String url = mFileUrl + mFileName;
            LogUtils.e("--tag 播放本地文件路径：" + url);
            playLocalBackground(url);
        }
    }

    private AudioPlayerManager audioPlayerManager;//播放器
    private String tagUrl;//当前播放的文件url地址
    /**
     * isPause is true while the current file is paused by a tap; isCompleTag is true after the
     * current file finished or failed, so the next tap on it restarts playback instead of pausing.
     */
    private boolean isPause, isCompleTag;

    /**
     * Toggle logic keyed on tagUrl, the file last given to the player. The first call starts
     * playback. A tap on the same file resumes it if paused, restarts it if it completed or
     * failed, and otherwise pauses it. A different file is started fresh. Example: tap A starts A,
     * tap A pauses, tap A resumes, tap B starts B.
     */
    private void playLocalBackground(String url) {
        if (tagUrl != null) {
            if (audioPlayerManager == null) {
                return;
            }
            if (tagUrl.equals(url)) {
                if (isPause) {
                    audioPlayerManager.resume();
                    isPause = false;
                    LogUtils.e("恢复播放");
                } else {
                    LogUtils.e("暂停播放");
                    if (isCompleTag) {
                        initPlayer(url);
                        isCompleTag = false;
                    } else {
                        audioPlayerManager.pause();
                        isPause = true;
                    }

                }
            } else {
                LogUtils.e("下一首");
                initPlayer(url);
                isCompleTag = false;
            }

        } else {
            LogUtils.e("初始化播放");
            initPlayer(url);
        }

    }

    /**
     * Reuses one AudioPlayerManager from AudioPlayerManager.get, points it at the new file,
     * replaces the callback and starts playback; afterwards tagUrl and the cleared isPause
     * describe this new file.
     */
    private void initPlayer(String url) {
        if (audioPlayerManager == null) {
            audioPlayerManager = AudioPlayerManager.get(mContext);
        }
        audioPlayerManager.setDataSource(url).setCallback(new PlayerCallback() {
            @Override
            public void onPreparing(Object tag, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPreparing()");
                notifyDataSetChanged();
            }

            @Override
            public void onPlaying(Object tag, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPlaying()");
                // Each callback that changes isShowAnimation refreshes the whole list, because
                // only onBindViewHolder applies the animation state to a row.
                isShowAnimation = true;
                notifyDataSetChanged();
            }

            @Override
            public void onSeeking(Object tag, AudioPlayerManager manager) {

            }

            @Override
            public void onPause(Object tag, AudioPlayerManager manager) {
                LogUtils.e("tag---->onPause()");
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onProgress(int currentPos, Object tag, AudioPlayerManager manager) {

            }

            @Override
            public void onGetMaxDuration(int max) {

            }

            @Override
            public void onBufferingUpdate(int percent, AudioPlayerManager manager) {

            }

            @Override
            public void onCompletion(Object tag, AudioPlayerManager manager) {
                LogUtils.e("tag---->onCompletion()");
                // Marks the finished file so the next tap on it calls initPlayer again rather than
                // pause.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();

            }

            @Override
            public void onError(String errorInfo, Object tag, AudioPlayerManager manager) {
                LogUtils.e("urr---->onError()");
                // The next tap on this file starts it again instead of pausing a failed player.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();

            }

            @Override
            public void onRelease(Object tag, AudioPlayerManager manager) {


            }

            @Override
            public void onStop(Object tag, AudioPlayerManager manager) {
                LogUtils.e("urr---->onStop()");

                isShowAnimation = false;
                notifyDataSetChanged();

            }
        }).start();
        // Set after start, so later taps compare their file against this one.
        tagUrl = url;
        if (isPause) {
            isPause = false;
        }
    }


    public void setData(List<RecodeItem> data) {
        // Indexes no longer match once the list changes (e.g. after a delete), so no row stays
        // expanded or marked as playing.
        clickPosition = -1;
        selectPosition = -1;
        if (thumbItems != null) {
            if (thumbItems.size() > 0) {
                thumbItems.clear();
            }
            // Copies the given items into the adapter's own list rather than keeping the caller's
            // list.
            thumbItems.addAll(data);
        }
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView fileName, fileNo;//文件名称
        private PowerImageView playAnimation;//是否正在播放
        private LinearLayout ll_hide;
        private ImageView ivBtnShowHind;
        Button deleteBtn;
        private Button QQBtn, wechatBtn, douyinBtn;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            fileName = (TextView) itemView.findViewById(R.id.tv_name);
            fileNo = (TextView) itemView.findViewById(R.id.tv_no);
            playAnimation = (PowerImageView) this.itemView.findViewById(R.id.animation_iv);
            ivBtnShowHind = (ImageView) this.itemView.findViewById(R.id.iv_show_hind_layout);
            deleteBtn = (Button) this.itemView.findViewById(R.id.audio_list_item_delete_btn);
            QQBtn = (Button) this.itemView.findViewById(R.id.send_to_QQ);
            wechatBtn = (Button) this.itemView.findViewById(R.id.send_to_Wechat);
            douyinBtn = (Button) this.itemView.findViewById(R.id.send_to_douying);
            ll_hide = (LinearLayout) this.itemView.findViewById(R.id.item_mine_script_hind);
        }
    }

    /**
     * Opens LoginActivity in a new task, passing flag as the type_flag extra.
     */
    private void gotoLoginPage(int flag) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", flag);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the row it was created for; onCreateViewHolder ignores the type and inflates the same
        // layout.
        return position;
    }

}
