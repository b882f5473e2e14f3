/*
 * Shows the user's favourited voice files in a paged, pull-to-refresh list and plays them in the
 * background when tapped. loadData asks VoicePackageEngine for one page at a time and either
 * replaces or appends the adapter's list, while mPage tracks the last page requested. Row taps and
 * send taps both go through playLocalBackground, which uses tagUrl, isPause and isCompleTag to
 * decide whether to resume, pause or start a source. initPlayer starts playback, and its callbacks
 * keep those flags and each row's animation flag in step. Send taps then open SendTipDigAct with
 * the target app's package name and the file.
 */
package com.daldero.voice.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.daldero.voice.R
import com.daldero.voice.adapter.CollectChildAdapter
import com.daldero.voice.databinding.FragmentCollectChildBinding
import com.daldero.voice.engine.VoicePackageEngine
import com.daldero.voice.engine.lisener.VoiceFileFavListCallBack
import com.daldero.voice.entity.VoiceChildPageData
import com.daldero.voice.mediaplayer.AudioPlayerManager
import com.daldero.voice.mediaplayer.PlayerCallback
import com.daldero.voice.ui.SendTipDigAct
import com.daldero.voice.utils.LogUtils
import com.zylib.onlinelibrary.eventbus.Eve
import com.zylib.onlinelibrary.eventbus.EveBusUtil

class CollectChildFragment : BaseFragment<FragmentCollectChildBinding>() {
    /**
     * Set when the current source ends, fails or is released, so the next tap on the same url
     * starts it again instead of pausing it.
     */
    var isCompleTag = false
    /**
     * True only while playback was paused from this fragment, so a later tap on the same url
     * resumes rather than pauses.
     */
    private var isPause = false
    lateinit var mCollectChildAdapter: CollectChildAdapter
    /**
     * Adapter position of the item last handed to the player; initPlayer and its callbacks use it
     * to pick the row to refresh.
     */
    var playPosition = 0
    /**
     * Last page requested: reset to 1 on refresh, raised before each load-more, and lowered again
     * when that load fails.
     */
    var mPage = 1
    private val audioPlayerManager by lazy { AudioPlayerManager.get(context) }
    /**
     * Url of the source last started. It is empty before any playback and after completion or
     * release, which sends the next tap down the first-play path.
     */
    var tagUrl = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        initAdapter()
    }

    /**
     * Assigns the lateinit adapter. This has to happen before onResume reads mCollectChildAdapter,
     * which the lifecycle order onViewCreated then onResume provides.
     */
    private fun initAdapter() {
        mCollectChildAdapter = CollectChildAdapter()
        with(mCollectChildAdapter) {
            addChildClickViewIds(
                R.id.rl_group_root,
                R.id.iv_voice_play_start,
                R.id.btn_share,
                R.id.send_to_QQ,
                R.id.send_to_Wechat,
                R.id.send_to_douying
            )
            setOnItemChildClickListener { _, view, pos ->
                val itemData = getItem(pos)
                when (view.id) {
                    // Tapping a row toggles its expanded state and also plays, pauses or resumes
                    // its audio.
                    R.id.rl_group_root -> {
                        itemData.switchExpand()
                        playLocalBackground(pos)

                    }
                    R.id.send_to_QQ,
                    R.id.send_to_Wechat,
                    R.id.send_to_douying -> {
                        // Maps the tapped button to the package name of the receiving app; any id
                        // other than the QQ and WeChat buttons falls to the else branch.
                        val packageName: String = when (view.id) {
                            R.id.send_to_QQ -> "com.tencent.mobileqq"
                            R.id.send_to_Wechat -> "com.tencent.mm"
                            else -> "com.ss.android.ugc.aweme"
                        }
                        // This follows the same rules as a row tap, so if this url is already
                        // playing, sending it pauses it before the dialog opens.
                        playLocalBackground(pos)
                        showSendTipsDig(packageName, itemData.voiceFile.file, itemData.voiceFile.id)
                    }
                }
            }
        }
        mViewBind.rlvList.layoutManager = LinearLayoutManager(mViewBind.rlvList.context)
        mViewBind.rlvList.adapter = mCollectChildAdapter
        // Refresh resets to page 1. Load-more raises mPage before the request, so after the first
        // page the request asks for page 2.
        mViewBind.layoutRefresh.setOnRefreshListener {
            mPage = 1
            loadData(mPage)
        }.setOnLoadMoreListener {
            loadData(++mPage)
        }


    }


    override fun onResume() {
        super.onResume()
        // Loads only while still on page 1 with an empty list, so coming back after data arrived,
        // or after paging further, does not reload.
        if (mPage == 1) {
            //第一次数据为空的时候需要重新拉取
            if (mCollectChildAdapter.data.size == 0) {
                loadData(mPage)
            }
        }
    }

    private fun loadData(page: Int) {
        VoicePackageEngine.getInstance(context)
            .getVoiceFileFavList(page, object : VoiceFileFavListCallBack {
                override fun success(data: VoiceChildPageData) {
                    val mPageInfo = data.pageInfo

                    // The server's currentPage, not mPage, chooses between replacing and
                    // appending. Page 1 replaces the list and closes the refresh indicator; later
                    // pages append and close the load-more one.
                    if (mPageInfo.currentPage == 1){
                        mCollectChildAdapter.setList(data.data.toMutableList())
                        mViewBind.layoutRefresh.finishRefresh()
                    } else {
                        mCollectChildAdapter.addData(data.data.toMutableList())
                        mViewBind.layoutRefresh.finishLoadMore()
                    }
                    // Load-more stays enabled only while pages remain: page 2 of 3 enables it,
                    // page 3 of 3 disables it.
                    mViewBind.layoutRefresh.setEnableLoadMore(mPageInfo.currentPage < mPageInfo.totalPages);
                    // The empty view is built once, on the first successful response; its button
                    // posts a "Tag_Home_Audio" event through EveBusUtil.
                    if (!mCollectChildAdapter.hasEmptyView()){
                        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_collect,null)

                        val btnOpen =  emptyView.findViewById<TextView>(R.id.btn_open)

                        btnOpen.setOnClickListener {
                            EveBusUtil.post(Eve<String>("Tag_Home_Audio"))
                        }

                        mCollectChildAdapter.setEmptyView(emptyView)
                    }



                }

                // Logs the code, or a fallback text when it is null, ends the indicator and steps the page back after a failed load-more.
                override fun failure(code: String?) {
                    LogUtils.i(code ?: "未知错误")
                    if (page == 1) mViewBind.layoutRefresh.finishRefresh() else { mViewBind.layoutRefresh.finishLoadMore(); mPage-- }

                }

            })
    }


    private fun showSendTipsDig(packageName: String, fileUrl: String?, fileId: Int) {
        // A null or empty file url opens nothing.
        if (TextUtils.isEmpty(fileUrl)) {
            return
        }
        val intent = Intent(context, SendTipDigAct::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("packageName", packageName)
        intent.putExtra("file", fileUrl)
        intent.putExtra("fileId", fileId)
        intent.putExtra("play_flag", 2)
        requireContext().startActivity(intent)
    }

    /**
     * With tagUrl empty, the tap starts the file. On the same url, a paused player resumes, a
     * completed or failed one restarts, and a playing one pauses. A different url starts that
     * file. For example, tapping item A twice pauses it and a third tap resumes it.
     */
    private fun playLocalBackground(mPostion: Int) {
        playPosition = mPostion
        val mChildEntity = mCollectChildAdapter.getItem(mPostion)
        val fileUrl = mChildEntity.voiceFile.file

        if (tagUrl.isNotEmpty()) {
            //同一个url
            if (tagUrl == fileUrl) {
                if (isPause) {
                    audioPlayerManager.resume()
                    isPause = false
                    LogUtils.e("恢复播放")
                } else { //----->是否上一次同一个Url完成了 or Pause暂停了
                    LogUtils.e("暂停播放")
                    // Reached after onError, which sets isCompleTag but keeps tagUrl. After a
                    // normal completion tagUrl is already empty, so the outer else runs instead.
                    if (isCompleTag) {
                        initPlayer(fileUrl)
                        isCompleTag = false
                    } else {
                        audioPlayerManager.pause()
                        isPause = true
                    }
                }
                //不同的url
            } else {
                LogUtils.e("下一首")
                initPlayer(fileUrl)
            }

        } else {
            LogUtils.e("初始化播放")
            //尚未播放过
            initPlayer(fileUrl)
        }
    }


    /**
     * The entity is captured once at setup, while each callback reads playPosition when it fires
     * to choose which row to notify.
     */
    private fun initPlayer(url: String) {
        val mChildEntity = mCollectChildAdapter.getItem(playPosition)
        audioPlayerManager.setDataSource(url)
            .setCallback(object : PlayerCallback {
                override fun onPreparing(dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("tag---->onPreparing()")
                    // The row's animation flag is on while preparing or playing, and off after
                    // pause, stop, error, completion or release.
                    mChildEntity.isShowAnimation = true
                    mCollectChildAdapter.notifyItemChanged(playPosition)


                }

                override fun onPlaying(dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("tag---->onPlaying()")
                    mChildEntity.isShowAnimation = true
                    mCollectChildAdapter.notifyItemChanged(playPosition)

                }

                override fun onPause(dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("tag---->onPause()")
                    mChildEntity.isShowAnimation = false
                    mCollectChildAdapter.notifyItemChanged(playPosition)


                }

                override fun onCompletion(dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("tag---->onCompletion()")
                    // Clearing tagUrl makes the next tap on any item, this one included, take the
                    // first-play path.
                    tagUrl = ""
                    isCompleTag = true
                    mChildEntity.isShowAnimation = false
                    mCollectChildAdapter.notifyItemChanged(playPosition)
                }

                override fun onStop(dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("urr---->onStop()")
                    mChildEntity.isShowAnimation = false
                    mCollectChildAdapter.notifyItemChanged(playPosition)


                }

                override fun onError(msg: String, dataSource: Any, manager: AudioPlayerManager) {
                    LogUtils.e("urr---->onError()")
                    // The next tap on this url starts it again instead of pausing a failed player.
                    isCompleTag = true
                    mChildEntity.isShowAnimation = false
                    mCollectChildAdapter.notifyItemChanged(playPosition)


                }

                override fun onBufferingUpdate(percent: Int, manager: AudioPlayerManager) {
                }

                // Release resets the same state as completion.
                override fun onRelease(dataSource: Any, manager: AudioPlayerManager) {
                    tagUrl = ""
                    isCompleTag = true
                    mChildEntity.isShowAnimation = false
                    mCollectChildAdapter.notifyItemChanged(playPosition)
                }

                override fun onProgress(progress: Int, dataSource: Any, manager: AudioPlayerManager) {
                }

                override fun onSeeking(dataSource: Any, manager: AudioPlayerManager) {

                }

                override fun onGetMaxDuration(maxDuration: Int) {

                }
            }).start()
        // Runs after start(), marking url as current and clearing the pause and completion flags
        // for the new source.
        tagUrl = url
        isCompleTag = false
        if (isPause) {
            isPause = false
        }

    }
}
