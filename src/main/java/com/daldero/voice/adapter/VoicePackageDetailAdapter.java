/*
 * Shows a voice package's file list in a RecyclerView, mixing ordinary file rows with feed-ad rows
 * chosen per item by getItemType. Tapping a row marks it in selectPosition and plays or pauses its
 * audio through one AudioPlayerManager field. When the stored show flag is 1 and the content is
 * not free, positions 3 and later instead open the share-or-buy-VIP screen. Player callbacks set
 * the loading and animation flags and redraw the selected row, and a finished track reports a play
 * count to the callback and VoicePackageEngine. Each row also has an expandable panel, toggled
 * through clickPosition, that holds send and collect buttons.
 */
package com.daldero.voice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import com.daldero.voice.R;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.PlayCountCallback;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.ContentDetail;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.mediaplayer.PlayerCallback;
import com.daldero.voice.ui.SendTipDigAct;
import com.daldero.voice.ui.ShareOrBuyVipDigAct;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.view.PowerImageView;

import java.util.List;

public class VoicePackageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType compares each item's getItemType with TYPE_FLOW_AD, and any other value is
     * bound as a TYPE_ITEM file row.
     */
    public static final int TYPE_ITEM = 2;
    /* 信息流广告 */
    public static final int TYPE_FLOW_AD = 3;
    /**
     * isShowAnimation and isShowLoding are shared flags that only ever affect the row at
     * selectPosition, the row last tapped for playback, which player callbacks redraw.
     */
    private boolean isShowAnimation = false;
    private boolean isShowLoding = false;
    /**
     * Position of the one row whose expandable panel is open, or -1 when none is; each bind
     * compares it with the bound position.
     */
    public int clickPosition = -1;
    /**
     * Row last tapped. It is set before the VIP gate, so a locked row still becomes the selected
     * row that player callbacks redraw.
     */
    private int selectPosition = -1;
    private Activity mContext;
    /**
     * A null list gives a count of 0, so getItemViewType and onBindViewHolder, which index it
     * directly, are never reached in that case.
     */
    private List<ContentDetail.DataBean.FileListBean> mFileList;
    private AudioPlayerManager audioPlayerManager;
    private ContentDetail.DataBean.ContentBean mContentBean;
    private PlayCountCallback mPlayCountCallback;
    private View header;
    /**
     * Overwritten on each bind with that row's views, so they always point at the most recently
     * bound row.
     */
    private TextView mFileNo, mFileName;

    public VoicePackageDetailAdapter(Activity context, ContentDetail.DataBean detailData, PlayCountCallback listener) {
        this.mContext = context;
        mFileList = detailData.getFileList();
        mContentBean = detailData.getContent();
        mPlayCountCallback = listener;
    }

    @Override
    public int getItemCount() {
        return mFileList == null ? 0 : mFileList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (TYPE_FLOW_AD == mFileList.get(position).getItemType()) {
            return TYPE_FLOW_AD;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FLOW_AD) {
            return new FlowAdViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flow_ad_express, parent, false));
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_conetent_list_detail_item_mian, parent, false);
            return new ItemViewHolder(view);
        }
        // getItemViewType yields only TYPE_FLOW_AD or TYPE_ITEM, so this null return is never
        // reached from it.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posi) {
        int viewType = getItemViewType(posi);
        if (viewType == TYPE_FLOW_AD) {
            BaseAdNativeExpressView expressAdView = mFileList.get(holder.getAdapterPosition()).getFeedAd();
            FlowAdViewHolder viewHolder = (FlowAdViewHolder) holder;
            // The container is cleared first so a recycled ad holder never shows the previous
            // item's ad, and it stays empty when the item has no ad.
            viewHolder.flowItemContainer.removeAllViews();
            if (expressAdView == null) {
                return;
            }
            expressAdView.renderAD(viewHolder.flowItemContainer);
        } else if (TYPE_ITEM == viewType) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Numbers are one-based: position 0 displays "1".
            viewHolder.fileNo.setText(posi + 1 + "");
            viewHolder.btnCollect.setImageResource(mFileList.get(posi).getIsLiked() == 1
                    ? R.mipmap.ic_to_collect : R.mipmap.ic_to_un_collect);
            viewHolder.fileName.setText(mFileList.get(posi).getTitle());
            mFileNo = viewHolder.fileNo;
            mFileName = viewHolder.fileName;

            // The listener captures posi and is replaced on each bind, so it acts on the position
            // the row held when last bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectView(posi);
                    // Gate for locked content: with the show flag at 1 and isFree at 0, positions
                    // 0 to 2 play, while position 3 and later only record clickPosition and open
                    // the VIP screen. For example, tapping the fourth row sets clickPosition to 3,
                    // calls vipTips and returns without playing.
                    if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext) && mContentBean.getIsFree() == 0) {
                        if (clickPosition == posi) {
                            clickPosition = posi;
                        } else {
                            clickPosition = posi;
                        }
                        if (posi >= 3) {
                            vipTips();
                            return;
                        }
                    } else {
                        if (clickPosition == posi) {
                            clickPosition = posi;
                        } else {
                            clickPosition = posi;
                        }
                    }
                    playControl(posi);
                }
            });

            // Reset to the arrow icon first so a recycled row that was locked does not keep the
            // lock icon.
            viewHolder.ivShowOrHide.setImageResource(R.drawable.selector_right_icon);

            if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext) && mContentBean.getIsFree() == 0) {
                // For locked rows only the icon is changed here; panel visibility and the selected
                // state are left as they were.
                if (posi >= 3) {
                    viewHolder.ivShowOrHide.setImageResource(R.drawable.lock_default);
                } else {
                    if (clickPosition == posi) {
                        viewHolder.ll_hide.setVisibility(View.VISIBLE);
                        viewHolder.ivShowOrHide.setSelected(true);
                    } else {
                        viewHolder.ll_hide.setVisibility(View.GONE);
                        viewHolder.ivShowOrHide.setSelected(false);
                    }
                }
            } else {
                if (clickPosition == posi) {
                    viewHolder.ll_hide.setVisibility(View.VISIBLE);
                    viewHolder.ivShowOrHide.setSelected(true);
                } else {
                    viewHolder.ll_hide.setVisibility(View.GONE);
                    viewHolder.ivShowOrHide.setSelected(false);
                }
            }

            // The playing look hides the number and shows the animation. mFileName equals this
            // holder's fileName at this point because it was assigned just above.
            if (selectPosition == posi && isShowAnimation) {
                viewHolder.playAnimation.setVisibility(View.VISIBLE);
                dismissProgress(viewHolder.progressBar);
                viewHolder.fileNo.setVisibility(View.INVISIBLE);
                mFileName.setTextColor(mContext.getResources().getColor(R.color.text_playing));
            } else {
                viewHolder.playAnimation.setVisibility(View.INVISIBLE);
                dismissProgress(viewHolder.progressBar);

                viewHolder.fileNo.setVisibility(View.VISIBLE);
                mFileName.setTextColor(mContext.getResources().getColor(R.color.text_default));
            }
            // Checked after the animation block, so when both flags are set for the selected row
            // the progress bar wins and the animation is hidden again.
            if (selectPosition == posi && isShowLoding) {
                showProgress(viewHolder.progressBar);
                viewHolder.playAnimation.setVisibility(View.INVISIBLE);
                viewHolder.fileNo.setVisibility(View.INVISIBLE);
            } else {
                dismissProgress(viewHolder.progressBar);
            }

            // Toggling: tapping the open row's arrow closes it (-1), and tapping another row's
            // arrow opens that one instead. Locked rows still toggle and also open the VIP screen.
            // The full redraw collapses the previously open row.
            viewHolder.ivShowOrHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext) && mContentBean.getIsFree() == 0) {
                        if (clickPosition == posi) {
                            clickPosition = -1;
                        } else {
                            clickPosition = posi;
                        }
                        if (posi >= 3) {
                            vipTips();
                        }
                    } else {
                        if (clickPosition == posi) {
                            clickPosition = -1;
                        } else {
                            clickPosition = posi;
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's url and id are copied into the shared fields first because
                    // showSendTipsDig reads them, not its arguments.
                    mFileUrl = mFileList.get(posi).getFile();
                    mFileId = mFileList.get(posi).getId();
                    switch (view.getId()) {
                        case R.id.send_to_QQ:
                            // Each send button passes only a target app's package name; the file
                            // details travel through the shared fields.
                            showSendTipsDig("com.tencent.mobileqq");
                            break;
                        case R.id.send_to_Wechat:
                            showSendTipsDig("com.tencent.mm");
                            break;
                        case R.id.send_to_douying:
                            showSendTipsDig("com.ss.android.ugc.aweme");
                            break;
                        case R.id.btn_collect:
                            // The local like flag is flipped right after the engine call, whatever
                            // its outcome, and only this row is redrawn.
                            int isLike = mFileList.get(posi).getIsLiked();
                            if (isLike == 0) {
                                VoicePackageEngine.getInstance(mContext)
                                        .favVoiceFile(mFileList.get(posi).getId());
                            } else {
                                VoicePackageEngine.getInstance(mContext)
                                        .removeVoiceFileFav(mFileList.get(posi).getId());
                            }
                            mFileList.get(posi).setIsLiked(isLike == 0 ? 1 : 0);
                            notifyItemChanged(posi);
                            break;
                    }
                }
            };
            viewHolder.QQBtn.setOnClickListener(listener);
            viewHolder.wechatBtn.setOnClickListener(listener);
            viewHolder.douyinBtn.setOnClickListener(listener);
            viewHolder.btnCollect.setOnClickListener(listener);
        }
    }


    /**
     * Hides the bar only when it is VISIBLE. showProgress shows it only when it is GONE, so a bar
     * left INVISIBLE stays that way.
     */
    private void dismissProgress(ProgressBar progressView) {
        if (null != progressView && progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
    }

    private void showProgress(ProgressBar progressView) {
        if (null != progressView && View.GONE == progressView.getVisibility()) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    //转发语音操作
    private String mFileUrl;
    private int mFileId;

    //分享できる
    private void showSendTipsDig(String packageName) {
        // Rows without a file url open no dialog.
        if (TextUtils.isEmpty(mFileUrl)) return;
        Intent intent = new Intent(mContext, SendTipDigAct.class);
        // NEW_TASK is added because startActivity is called from the adapter with the held
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", packageName);
        intent.putExtra("file", mFileUrl);
        intent.putExtra("fileId", mFileId);
        // The dialog receives the package name, file url, file id and a fixed play_flag.
        intent.putExtra("play_flag", 2);
        mContext.startActivity(intent);
    }

    //选中的
    public final void setSelectView(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 播放操作
     */
    private boolean isPause;
    /**
     * True after completion or an error, so the next tap on the same url rebuilds the player
     * instead of pausing it.
     */
    private boolean isCompleTag;
    /**
     * Url of the last player built; null until the first playback.
     */
    private String tagUrl;

    /**
     * 播放控制
     */
    private void playControl(int position) {
        // onCompletion counts the id stored here when the player for this url was built.
        mFileUrl = mFileList.get(position).getFile();
        mFileId = mFileList.get(position).getId();
        if (TextUtils.isEmpty(mFileUrl)) return;
        playOnlineBackground(mFileUrl);
    }

    /**
     * Decision table: first play or a different url builds a player; the same url resumes if
     * paused, rebuilds if finished or failed, and otherwise pauses. Tapping A, A, A, then B gives
     * build, pause, resume, build.
     */
    private void playOnlineBackground(String url) {
        if (tagUrl != null) {
            // If a url was recorded but no manager exists, the tap is ignored.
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
     * 初始化播放器
     */
    private void initPlayer(String url) {
        // The id is frozen here because the send buttons can overwrite mFileId while this track is
        // still playing.
        final int playFileId = mFileId;
        isCompleTag = false;
        audioPlayerManager = AudioPlayerManager.get(mContext);
        audioPlayerManager.setDataSource(url).setCallback(new PlayerCallback() {
            @Override
            public void onPreparing(Object mediaPlayer, AudioPlayerManager
                    audioPlayer) {
                LogUtils.e("tag---->onPreparing()");
                isShowLoding = true;
                // Only the selected row is redrawn; it always exists here since playback starts
                // only after setSelectView.
                notifyItemChanged(selectPosition);
            }

            @Override
            public void onPlaying(Object mediaPlayer, AudioPlayerManager
                    audioPlayer) {
                LogUtils.e("tag---->onPlaying()");
                isShowLoding = false;
                isShowAnimation = true;
                notifyItemChanged(selectPosition);
            }

            @Override
            public void onPause(Object mediaPlayer, AudioPlayerManager audioPlayer) {
                LogUtils.e("tag---->onPause()");
                isShowAnimation = false;
                notifyItemChanged(selectPosition);
            }

            @Override
            public void onCompletion(Object mediaPlayer, AudioPlayerManager
                    audioPlayer) {
                LogUtils.e("tag---->onCompletion()");
                // Completion leaves tagUrl unchanged, so the next tap on this row restarts it
                // through initPlayer.
                isCompleTag = true;
                isShowAnimation = false;
                notifyItemChanged(selectPosition);
                updatePlayCount(playFileId);
            }

            @Override
            public void onGetMaxDuration(int i) {

            }

            @Override
            public void onProgress(int i, Object mediaPlayer, AudioPlayerManager audioPlayer) {

            }

            @Override
            public void onSeeking(Object o, AudioPlayerManager audioPlayerManager) {
            }

            @Override
            public void onBufferingUpdate(int i, AudioPlayerManager audioPlayerManager) {

            }

            @Override
            public void onStop(Object mediaPlayer, AudioPlayerManager audioPlayer) {
                LogUtils.e("urr---->onStop()");
                isShowLoding = false;
                isShowAnimation = false;
                notifyItemChanged(selectPosition);
            }

            @Override
            public void onError(String s, Object mediaPlayer, AudioPlayerManager
                    audioPlayer) {
                LogUtils.e("urr---->onError()");
                isShowLoding = false;
                // An error is treated like completion, so retrying the same row builds a fresh
                // player rather than calling pause.
                isCompleTag = true;
                isShowAnimation = false;
                notifyItemChanged(selectPosition);
            }

            @Override
            public void onRelease(Object mediaPlayer, AudioPlayerManager audioPlayer) {

            }
        }).start();
        // tagUrl is recorded after start, and isPause is cleared so the new track is not taken as
        // paused on the next tap.
        tagUrl = url;
        if (isPause) {
            isPause = false;
        }
    }

    /*播放次数*/
    private void updatePlayCount(int id) {
        // The optional listener is told first; the engine call that records the play then runs
        // either way.
        if (mPlayCountCallback != null) {
            mPlayCountCallback.setPlayCount();
        }
        VoicePackageEngine.getInstance(mContext).playFile(id);
    }

    /**
     * The VIP screen is opened right after the info request is issued and does not depend on its
     * callback, so refreshed flags only affect later gating checks.
     */
    private void vipTips() {
        getVipInfo();
        isShowShareLayout();
    }

    private void isShowShareLayout() {
        gotoShareOrBuyVipPage();

    }

    /**
     * 通知活动页面显示界面
     */
    private void gotoShareOrBuyVipPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, ShareOrBuyVipDigAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                if (info == null) {
                    return;
                }
                // A non-null info with null getData would throw here; only a null info is skipped.
                int isShow = info.getData().getIsShow();
                int ShareVip = info.getData().getIsShareVip();
                SharedPreferencesUtil.getInstance().setIsShow(mContext, isShow);
                SharedPreferencesUtil.getInstance().setIsShareVip(mContext, ShareVip);
            }

            @Override
            public void failure(String errMsg) {
            }
        });
    }


    //流広告ヘルパー
    private static class FlowAdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Receives the ad view rendered by renderAD and is emptied on each bind.
         */
        public FrameLayout flowItemContainer;

        FlowAdViewHolder(View itemView) {
            super(itemView);
            //流広告容器
            flowItemContainer = itemView.findViewById(R.id.iv_listitem_express);
        }
    }

    /**
     * Does nothing if no track was ever played in this adapter.
     */
    public void releaseAudio() {
        if (audioPlayerManager != null) {
            audioPlayerManager.releaseEveryThing();
        }
    }

    /**
     * A non-static inner class; it keeps its own itemView field that the row click listener is
     * attached to.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private PowerImageView playAnimation;
        private ImageView btnCollect;
        private LinearLayout ll_hide;
        private ImageButton ivShowOrHide;
        private Button QQBtn, wechatBtn, douyinBtn;
        private TextView fileName, fileNo;
        private View itemView;
        private ProgressBar progressBar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            ivShowOrHide = (ImageButton) itemView.findViewById(R.id.activity_content_list_detail_btn_show_hind_layout);
            fileName = (TextView) itemView.findViewById(R.id.activity_content_list_detail_tv_name);
            fileNo = (TextView) itemView.findViewById(R.id.activity_content_list_detail_tv_no);
            ll_hide = (LinearLayout) itemView.findViewById(R.id.layout_content_detail_listview_item_hind);
            QQBtn = (Button) itemView.findViewById(R.id.send_to_QQ);
            wechatBtn = (Button) itemView.findViewById(R.id.send_to_Wechat);
            douyinBtn = (Button) itemView.findViewById(R.id.send_to_douying);
            btnCollect = (ImageView) itemView.findViewById(R.id.btn_collect);
            playAnimation = (PowerImageView) itemView.findViewById(R.id.animation_iv);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
