/*
 * Drives a list of saved recordings: tapping a row plays its file and expands it, and an expanded
 * row shows delete and share buttons. A row tap goes through setSelectView, which marks the row as
 * both expanded and selected, and then playControl, which joins directory and file name and hands
 * the path to playLocalBackground. playLocalBackground uses tagUrl, isPause and isCompleTag to
 * choose between starting, pausing, resuming or restarting playback. initPlayer registers a
 * callback whose events set isShowAnimation and redraw the list, so getView shows the playing
 * state on the selected row. Delete asks for confirmation, then removes the file, the database
 * record and the list entry, and passes the record to the callback.
 */
package com.daldero.voice.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daldero.voice.R;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.mediaplayer.PlayerCallback;
import com.daldero.voice.ui.SendTipDigAct;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.record.FileUtil;
import com.daldero.voice.view.PowerImageView;

import java.util.List;

/**
 * 界面：我的录音 列表
 */

public class MyRecorderVoiceListAdapter extends BaseAdapter {
    /**
     * Index of the one expanded row, or -1 when none.
     */
    public int clickPosition = -1;
    /**
     * Index of the row last tapped for playback, or -1; only that row shows the playing animation.
     */
    private int selectPosition = -1;
    /**
     * Held by reference and shrunk in place on delete, so positions captured by row listeners
     * index into this same list.
     */
    private List<FileRecode> mDataList;
    /**
     * Receives each deleted record; may be null, in which case deletes are not reported.
     */
    private IFileNmaCallback mCallback;
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Directory and file name of the row last tapped or shared; they are joined as path + name
     * with no separator added, so the directory must end with one.
     */
    private String mFileUrl;
    private String mFileName;

    /**
     * Created lazily by initPlayer on first playback and reused for every later file.
     */
    private AudioPlayerManager audioPlayerManager;
    /**
     * Full path last handed to the player; null until the first playback, which is how
     * playLocalBackground detects a first start.
     */
    private String tagUrl;
    /**
     * True after this adapter paused the player; cleared on resume and whenever initPlayer starts
     * a file.
     */
    private boolean isPause;
    /**
     * Set on completion or error so the next tap on the same file restarts it instead of calling
     * pause.
     */
    private boolean isCompleTag;
    /**
     * True only between an onPlaying event and the next pause, stop, completion or error event.
     */
    private boolean isShowAnimation = false;

    /**
     * The list is stored as given rather than copied, so the caller sees deletions made here.
     */
    public MyRecorderVoiceListAdapter(Activity mContext, List<FileRecode> mDataList, IFileNmaCallback mCallback) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so a row's id changes when a row above it is deleted.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        // Recycled rows reuse the holder kept in the view tag; all listeners are set again below
        // on every bind, so each one captures the row's current position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mine_audio_listview_item_mian, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        FileRecode temp = mDataList.get(position);

        vh.fileNameTxT.setText(temp.getFileName());
        // Only one row at a time shows the hidden action panel, and the arrow's selected state
        // mirrors whether that panel is open.
        if (clickPosition == position) {
            vh.ll_hide.setVisibility(View.VISIBLE);
            vh.ivBtnShowHind.setSelected(true);
        } else {
            vh.ll_hide.setVisibility(View.GONE);
            vh.ivBtnShowHind.setSelected(false);
        }

        // The animation only shows on the row last tapped for playback while a player callback
        // has set isShowAnimation. Expanding another row does not move it.
        if (selectPosition == position && isShowAnimation) {
            vh.ivVoicePlayStart.setVisibility(View.GONE);
            vh.playAnimation.setVisibility(View.VISIBLE);
            vh.fileNameTxT.setTextColor(mContext.getResources().getColor(R.color.text_playing));
        }else {
            vh.ivVoicePlayStart.setVisibility(View.VISIBLE);
            vh.playAnimation.setVisibility(View.INVISIBLE);
            vh.fileNameTxT.setTextColor(mContext.getResources().getColor(R.color.text_default));
        }

        // A row tap both expands the row and starts or toggles playback of its file.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectView(position);
                playControl(position);
            }
        });

        // The arrow toggles its row: tapping the open row sets -1 to close all rows, and tapping
        // another row opens that row and closes the previous one.
        vh.ivBtnShowHind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickPosition == position){
                    clickPosition = -1;
                }else {
                    clickPosition = position;
                }

                notifyDataSetChanged();
            }
        });

        // Read when the row is bound and captured by the delete listener, so the dialog receives
        // this row's path and name.
        String fileUrl = mDataList.get(position).getFilePath();
        String fileName =  mDataList.get(position).getFileName();

        vh.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--tag 删除的文件路径："+fileUrl+"删除的文件名："+fileName);
                if (mDataList == null) {
                    return;
                }
                showDigDelete(fileUrl, fileName, position);
            }
        });

        // One listener is shared by the three share buttons. It copies the row's path and name
        // into the fields when clicked, and showSendTipsDig then reads those fields.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFileUrl = mDataList.get(position).getFilePath();
                mFileName = mDataList.get(position).getFileName();

                LogUtils.e("--tag 发送到 文件路径："+mFileUrl+"文件名称："+mFileName);

                // Each button id maps to a target app package name; an unmatched id does nothing.
                switch (view.getId()) {
                    case R.id.send_to_QQ:
                        showSendTipsDig("com.tencent.mobileqq");
                        break;
                    case R.id.send_to_Wechat:
                        showSendTipsDig("com.tencent.mm");
                        break;
                    case R.id.send_to_douying://抖音
                        showSendTipsDig("com.ss.android.ugc.aweme");
                        break;
                }
            }
        };

        vh.QQBtn.setOnClickListener(clickListener);
        vh.wechatBtn.setOnClickListener(clickListener);
        vh.douyinBtn.setOnClickListener(clickListener);

        return convertView;
    }

    /**
     * Opens SendTipDigAct with the target package, the full file path and play_flag 1; nothing
     * happens when either part of the path is empty.
     */
    private void showSendTipsDig(String packageNmae) {
        if(!TextUtils.isEmpty(mFileUrl) && !TextUtils.isEmpty(mFileName)){
            String file = mFileUrl + mFileName;//文件地址
            Intent intent = new Intent(mContext, SendTipDigAct.class);
            // NEW_TASK lets the activity start even when the context is not an activity's own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", packageNmae);
            intent.putExtra("file", file);
            intent.putExtra("play_flag", 1);
            mContext.startActivity(intent);
        }
    }

    /**
     * Caches each row's child views once per inflated row, so a rebind skips the lookups.
     */
    static class ViewHolder {
        private View itemView;
        private TextView fileNameTxT;
        private ImageView ivBtnShowHind;
        private PowerImageView playAnimation;
        private ImageView ivVoicePlayStart;
        private Button deleteBtn;
        private Button renameBtn;
        private Button QQBtn;
        private Button wechatBtn;
        private Button douyinBtn;
        private LinearLayout ll_hide;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            fileNameTxT = (TextView) itemView.findViewById(R.id.tv_name);
            playAnimation = (PowerImageView) itemView.findViewById(R.id.animation_iv);
            ivBtnShowHind = (ImageView) itemView.findViewById(R.id.iv_show_hind_layout);
            ivVoicePlayStart = (ImageView) itemView.findViewById(R.id.iv_voice_play_start);
            deleteBtn = (Button) itemView.findViewById(R.id.audio_list_item_delete_btn);
            QQBtn = (Button) itemView.findViewById(R.id.send_to_QQ);
            wechatBtn = (Button) itemView.findViewById(R.id.send_to_Wechat);
            douyinBtn = (Button) itemView.findViewById(R.id.send_to_douying);
            ll_hide = (LinearLayout) itemView.findViewById(R.id.layout_audio_listview_item_hind_new);
        }
    }

    /**
     * Returns FileUtil's result unchanged; showDigDelete removes the record and the list entry
     * only when this returns true.
     */
    private boolean deleteFileByName(String path, String name) {
        return FileUtil.getInstance().DeleteFile(path, name);
    }

    private void showDigDelete(String path, String name, int positon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确定删除?");

        builder.setTitle("提示");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The record is loaded before anything is removed, so it can still be passed to
                // the delete callback afterwards.
                FileRecode f = FileRecodeUtil.getInstance().findFileRecodeById(mDataList.get(positon).getId());
                f.getId();
                // Example: deleting row 2 of 5 leaves 4 rows, and the old rows 3 and 4 become rows
                // 2 and 3. Both indices are therefore reset to -1 so they cannot point at a
                // shifted row. If the file deletion fails, the list is only redrawn.
                if (deleteFileByName(path, name)) {
                    FileRecodeUtil.getInstance().deleteById(mDataList.get(positon).getId());
                    mDataList.remove(positon);
                    clickPosition = -1;
                    selectPosition = -1;
                    TipsUtil.getInstance().showToast(mContext, "删除成功");
                    setFileDelete(f);
                }
                notifyDataSetChanged();
            }
        });

        // Cancel only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * 播放选中的音频
     *
     * @param position
     */
    private void playControl(int position) {
        // Overwrites the same fields the share buttons use, so a tap and a later share both use
        // the last row touched.
        mFileUrl = mDataList.get(position).getFilePath();
        mFileName = mDataList.get(position).getFileName();

        // With an empty path or name nothing plays, but setSelectView has already marked the row.
        if (!TextUtils.isEmpty(mFileUrl) && !TextUtils.isEmpty(mFileName)) {
            String url = mFileUrl + mFileName;
            LogUtils.e("--tag 播放本地文件路径：" + url);
            playLocalBackground(url);
        }
    }

    /**
     * Worked sequence: tap A with tagUrl null starts A. Tap A again pauses it and sets isPause. A
     * third tap resumes it. After A completes, isCompleTag makes the next tap on A restart it.
     * Tapping B while A is loaded starts B.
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
            }
        } else {
            LogUtils.e("初始化播放");
            initPlayer(url);
        }
    }

    /**
     * Reuses the single manager, sets the new source and callback, and starts playback. It then
     * records the path as tagUrl and clears isPause, so the next tap on the same file pauses it.
     */
    private void initPlayer(final String urr) {
        if (audioPlayerManager == null) {
            audioPlayerManager = AudioPlayerManager.get(mContext);
        }
        // Cleared so a tap on the newly started file pauses it instead of restarting it.
        isCompleTag = false;

        audioPlayerManager.setDataSource(urr).setCallback(new PlayerCallback() {
            @Override
            public void onGetMaxDuration(int duration) {
            }

            @Override
            public void onPreparing(Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("tag---->onPreparing()");
                // Redraws without changing isShowAnimation, so the animation keeps its previous
                // state while the file prepares.
                notifyDataSetChanged();
            }

            @Override
            public void onPlaying(Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("tag---->onPlaying()");
                // The animation follows selectPosition, not the path, so it appears on whichever
                // row was tapped last.
                isShowAnimation = true;
                notifyDataSetChanged();
            }

            @Override
            public void onPause(Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("tag---->onPause()");
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onCompletion(Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("tag---->onCompletion()");
                // Marks the file as finished so playLocalBackground calls initPlayer again on the
                // next tap.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onBufferingUpdate(int percent, AudioPlayerManager audioPlayerManager) {

            }

            @Override
            public void onSeeking(Object data, AudioPlayerManager audioPlayerManager) {

            }

            @Override
            public void onProgress(int progress, Object data, AudioPlayerManager audioPlayerManager) {
            }

            @Override
            public void onStop(Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("urr---->onStop()");
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, Object data, AudioPlayerManager audioPlayerManager) {
                LogUtils.e("urr---->onError()");
                // The next tap on this file starts it again instead of pausing a failed player.
                isCompleTag = true;
                isShowAnimation = false;
                notifyDataSetChanged();
            }

            @Override
            public void onRelease(Object data, AudioPlayerManager audioPlayerManager) {

            }
        }).start();

        // Saved after start so later taps compare their path against the file now loaded.
        tagUrl = urr;
        if (isPause) {
            isPause = false;
        }
    }

    private void setFileDelete(FileRecode f) {
        if (mCallback != null) {
            mCallback.fileDelete(f);
        }
    }

    /**
     * Unlike the arrow, this never collapses a row: tapping an already expanded row keeps it open
     * while moving the playback selection there.
     */
    public final void setSelectView(int position) {
        clickPosition = position;
        selectPosition = position;
        notifyDataSetChanged(); // 数据集变化后,通知adapter
    }
}
