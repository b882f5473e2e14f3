/*
 * Runs the first-launch guide: three banner pages, then an intro video, then a VIP purchase panel
 * for users whose stored VIP flag is not 1 (others go straight home). Each tap on the next button
 * moves `next()` one stage further, based on `index` and which views are visible. A purchase
 * creates an order through `VipEngine`, which answers through one of three payment callbacks: a
 * web page, a WeChat mini program, or WeChat app pay. The order number is kept in `mOrderNo` for
 * later status queries. A paid order shows a success window, refreshes and saves VIP info, then
 * opens the home page; an unpaid one offers a manual refresh.
 */
package com.daldero.voice.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.daldero.voice.R
import com.daldero.voice.SplashADActivity
import com.daldero.voice.adapter.SplashGuideAdapter
import com.daldero.voice.adapter.VipStoreAdapter
import com.daldero.voice.constant.MobConstant
import com.daldero.voice.engine.VipEngine
import com.daldero.voice.engine.lisener.QueryOrderCallBack
import com.daldero.voice.engine.lisener.VipInfoCallBack
import com.daldero.voice.engine.lisener.VipOrderCallBack
import com.daldero.voice.engine.lisener.VipPriceCallBack
import com.daldero.voice.entity.ConfigInfo
import com.daldero.voice.entity.GuideData
import com.daldero.voice.entity.OrderStatus
import com.daldero.voice.entity.VipOrderInfo
import com.daldero.voice.entity.VipPriceInfo
import com.daldero.voice.entity.WXInfo
import com.daldero.voice.entity.WxAPPInfo
import com.daldero.voice.ui.dialog.DialogBuyResult
import com.daldero.voice.utils.LoginInvalidDealUtil
import com.daldero.voice.utils.SharedPreferencesUtil
import com.daldero.voice.utils.TipsUtil
import com.daldero.voice.utils.VipIsValidUtil
import com.daldero.voice.utils.ext.horizontal
import com.daldero.voice.utils.wx.INotifyMessage
import com.daldero.voice.utils.wx.NotifyMessageManager
import egolabsapps.basicodemine.videolayout.VideoLayout

/**
 * 开屏引导
 */
class SplashGuideActivity : BaseActivity() {

    /**
     * The banner holds the three guide pages; swiping is disabled in onCreate, so only `next()`
     * changes the page.
     */
    private val mBanner by lazy { findViewById<Banner<GuideData, SplashGuideAdapter>>(R.id.banner) }
    private val mNext by lazy { findViewById<ImageView>(R.id.btn_next) }
    private val mBtnFinish by lazy { findViewById<ImageView>(R.id.btn_finish) }

    private val mRlVideoRoot by lazy { findViewById<RelativeLayout>(R.id.rl_video_root) }
    private val mVideoLayout by lazy { findViewById<VideoLayout>(R.id.videoLayout) }

    private val mLLVipRoot by lazy { findViewById<LinearLayout>(R.id.ll_vip_root) }
    private val mRlvStoreList by lazy { findViewById<RecyclerView>(R.id.rlv_store_list) }

    private val mStoreAdapter by lazy {
        VipStoreAdapter().apply {
            // Keeps exactly one item selected. A tap on the selected item is ignored; otherwise
            // every flag is cleared and only the tapped one is set. For example, tapping item 2
            // while 0 is selected makes `mStorePosition` 2.
            setOnItemClickListener { baseQuickAdapter, view, i ->
                if (mStorePosition == i) {
                    return@setOnItemClickListener
                }
                mStorePosition = i
                data.forEach {
                    it.isSelect = false
                }
                data[i].isSelect = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Set after the mini program is launched and consumed once in onResume to run the automatic
     * order query.
     */
    private var isQuery: Boolean = false
    /**
     * Order number from the latest created order, read by `doQuery`.
     */
    private var mOrderNo = ""
    var mVipTypeName = ""

    /**
     * Current banner page, from 0 to 2; `next()` stops advancing the banner once it reaches 2.
     */
    var index = 0
    /**
     * Starts at 0 to match `initData`, which marks the first price item as selected.
     */
    var mStorePosition = 0
    /**
     * Null until the price request succeeds, which keeps the purchase branch of `next()` closed.
     */
    private var payWaysBean: VipPriceInfo.DataBean.PayWaysBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_guide)
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById(R.id.rl_root))
            .init()

        mBanner.addBannerLifecycleObserver(this)
        mBanner.setUserInputEnabled(false)
        mBanner.setAdapter(
            SplashGuideAdapter(
                mutableListOf(
                    GuideData(R.mipmap.icon_guide_title_1, R.mipmap.icon_guide_content_1),
                    GuideData(R.mipmap.icon_guide_title_2, R.mipmap.icon_guide_content_2),
                    GuideData(R.mipmap.icon_guide_title_3, R.mipmap.icon_guide_content_3)
                )
            )
        )

        findViewById<TextView>(R.id.tv_member_protocol).setOnClickListener {
            BaseWebActivity.startActivity("http://www.voice-app.example/html/pay_voice.html")
        }

        mNext.setOnClickListener {
            next()
        }

        mBtnFinish.setOnClickListener {
            goHome()
        }

        mRlvStoreList.horizontal()
        mRlvStoreList.adapter = mStoreAdapter

        // Loads prices now so the VIP panel has its list before the user reaches it.
        initData()
    }

    private fun goHome() {
        // The target class comes from `SplashADActivity.homePage`; finishing removes the guide
        // from the back stack.
        startActivity(Intent(this@SplashGuideActivity, SplashADActivity.homePage(this)))
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out)
        finish()
    }

    private fun initData() {
        MobConstant.onEvent("guide01")
        // Fills the store list only when both vip types and pay ways are present. The first pay
        // way is used for every order. An empty type list leaves the adapter unchanged, and a
        // failure is ignored, so the purchase branch stays closed.
        VipEngine.getInstance().getVipPrice("Guidepayment", object : VipPriceCallBack{
            override fun success(vipPriceInfo: VipPriceInfo?) {
                vipPriceInfo?.let { price ->
                    if (price.data?.vipTypes != null && price.data?.payWays != null){
                        val list = price.data.vipTypes
                        payWaysBean = price.data.payWays[0]
                        if (list.isNotEmpty()){
                            list[0].isSelect = true
                            mStoreAdapter.setNewInstance(list)
                        }
                    }
                }
            }

            override fun failure(code: String?) {

            }

        }
        )
    }

    /**
     * Stage machine. With index 0, a tap logs guide02 and shows page 1. With index 1, it logs
     * guide03 and shows page 2. With index 2 and the video hidden, it shows the video. The next
     * tap leaves the video and shows the VIP panel or goes home. Later taps, once prices have
     * loaded, create an order.
     */
    private fun next() {
        if (index < 2) {
            MobConstant.onEvent(if (index == 0) "guide02" else "guide03")
            mBanner.setCurrentItem(++index)
        } else if (mLLVipRoot.visibility == View.VISIBLE && payWaysBean != null) {
            if (mStoreAdapter.data.size > 0) {
                // 支付前需要登录时，游客先跳转登录
                val theLoginBeforePayment =
                    SharedPreferencesUtil.getInstance().theLoginBeforePayment
                // When login before payment is required, a guest is sent to login and no order is
                // created.
                if (theLoginBeforePayment) {
                    val guest = SharedPreferencesUtil.getInstance().isGuest
                    if (guest) {
                        ActivityUtils.startActivity(
                            Intent(
                                this@SplashGuideActivity,
                                LoginActivity::class.java
                            )
                        )
                        return
                    }
                }
                // The name is kept so that the success window can show which plan was bought.
                mVipTypeName = mStoreAdapter.data[mStorePosition].name
                createOrder(mStoreAdapter.data[mStorePosition].id, payWaysBean!!.id)
            }
        } else if (mRlVideoRoot.visibility == View.GONE) {
            MobConstant.onEvent("guide_video")
            mBanner.visibility = View.GONE
            mVideoLayout.setPathOrUrl("splash_voice.mp4")
            mRlVideoRoot.visibility = View.VISIBLE
        } else {
            // The guide is marked as seen before the VIP check, so either outcome counts as
            // finished.
            SharedPreferencesUtil.getInstance().setGuidePage(true)
            if (mVideoLayout.mediaPlayer.isPlaying) {
                MobConstant.onEvent("guide_video_close")
                mVideoLayout.onDestroyVideoLayout()
            }
            // Any stored value other than 1 counts as not VIP and shows the purchase panel with
            // the pay button image.
            if (SharedPreferencesUtil.getInstance().getVipValid(this) != 1) {
                mLLVipRoot.visibility = View.VISIBLE
                mRlVideoRoot.visibility = View.GONE
                mNext.setImageResource(R.mipmap.btn_splash_pay)
                mBtnFinish.visibility = View.VISIBLE
            } else {
                goHome()
            }
        }
    }

    /**
     * `VipEngine` decides which of the callbacks below fires for this type and pay way.
     */
    private fun createOrder(typeId: Int, wayId: Int) {
        VipEngine.getInstance().vipOrder(typeId, wayId, object : VipOrderCallBack {
            // The web flow only opens `VipBuyActivity` with the pay URL. It sets no query flag, so
            // no status query runs on return from this flow.
            override fun successH5(vipOrderInfo: VipOrderInfo?, aliOrdWeixin: Int) {
                vipOrderInfo ?: return
                val payUrl = vipOrderInfo.data.payUrl
                mOrderNo = vipOrderInfo.data.orderNo
                val intent = Intent()
                intent.putExtra("url", payUrl)
                intent.setClass(this@SplashGuideActivity, VipBuyActivity::class.java)
                startActivity(intent)
            }

            // Sends the user to the mini program with order number, money and body appended as
            // query parameters. `isQuery` makes onResume run query flag 0 when the user comes
            // back.
            override fun successMini(wxInfo: WXInfo?, flag: Int) {
                wxInfo ?: return
                val payParam = wxInfo.data.payParam
                val api =
                    WXAPIFactory.createWXAPI(this@SplashGuideActivity, payParam.openAppId)
                //判断微信是否安装
                if (api.isWXAppInstalled) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = payParam.reqUserName
                    mOrderNo =
                        wxInfo.data.orderNo
                    req.path =
                        payParam.reqPath + "?orderNo=" + payParam.orderNo + "&money=" + payParam.money + "&body=" + payParam.body
                    req.miniprogramType = 0
                    api.sendReq(req)
                    isQuery = true
                } else {
                    TipsUtil.getInstance().showToast(this@SplashGuideActivity, "该应用未安装")
                }
            }

            // App pay stores the app id, registers it, and sends a signed `PayReq` built from the
            // server's fields. The result arrives through `NotifyMessageManager` rather than
            // through onResume.
            override fun successAPP(wxInfo: WxAPPInfo?, flag: Int) {
                wxInfo ?: return
                val payParam = wxInfo.data.payParam ?: return
                mOrderNo = wxInfo.data.orderNo
                val appid = payParam.appId
                SharedPreferencesUtil.getInstance().setWxAppId(this@SplashGuideActivity, appid)
                val partnerid = payParam.partnerId
                val prepayid = payParam.prepayId
                val noncestr = payParam.noncestr
                val timeStamp = payParam.timestamp
                val sign = payParam.sign
                val msgApi = WXAPIFactory.createWXAPI(this@SplashGuideActivity, appid)
                if (!msgApi.isWXAppInstalled) {
                    TipsUtil.getInstance().showToast(this@SplashGuideActivity, "该应用未安装")
                    return
                }
                msgApi.registerApp(appid)
                System.err.println("微信appId为--------------1111$appid")
                val request = PayReq()
                request.appId = appid
                request.partnerId = partnerid
                request.prepayId = prepayid
                // The package value is the fixed string the WeChat app-pay request expects.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = noncestr
                request.timeStamp = timeStamp
                request.sign = sign
                msgApi.sendReq(request)
                NotifyMessageManager.getInstace()
                    .setNotifyMessage(object : INotifyMessage {
                        // Type 0 is handled like a failed first query, which shows the failure
                        // dialog. Type 1 is handled like a paid order. Other types do nothing.
                        override fun sendMessage(type: Int) {
                            if (type == 0) {
                                dealQueryResult(false, type)
                            } else if (type == 1) {
                                TipsUtil.getInstance()
                                    .showSuccessWindow(this@SplashGuideActivity, mVipTypeName)
                                getVipInfo()
                            }
                        }
                    })
            }

            override fun failure(code: String?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after use, so each mini program launch triggers at most one
        // automatic query.
        if (isQuery) doQuery(0)
        isQuery = false
    }

    /**
     * The flag marks the query source: 0 for the first automatic check, 1 for the manual refresh
     * from the failure dialog. An order status of 1 counts as paid.
     */
    private fun doQuery(flag: Int) {
        VipEngine.getInstance().queryOrder(mOrderNo, object : QueryOrderCallBack {
            override fun success(orderStatus: OrderStatus) {
                if (1 == orderStatus.data.orderStatus) {
                    dealQueryResult(true, flag)
                } else {
                    dealQueryResult(false, flag)
                }
            }

            // A failed query only shows the error code; no dialog or retry follows.
            override fun failure(code: String) {
                TipsUtil.getInstance().showToast(this@SplashGuideActivity, code)
            }

        })
    }

    /**
     * Paid orders show success and refresh VIP info. For unpaid orders, flag 0 opens the failure
     * dialog and flag 1 opens the re-query window, so a second miss does not reopen the same
     * dialog. Other flags do nothing.
     */
    fun dealQueryResult(bol: Boolean, flag: Int) {
        if (bol) {
            TipsUtil.getInstance().showSuccessWindow(this, mVipTypeName)
            getVipInfo()
        } else {
            if (flag == 0) {
                showFailureWindow()
            } else if (1 == flag) {
                TipsUtil.getInstance().reQueryWindow(this)
            }
        }
    }

    /**
     * On success the saved VIP state is updated and the guide closes; the failure code goes to the
     * login-invalid handler.
     */
    fun getVipInfo() {
        VipEngine.getInstance().getVipInfo(object : VipInfoCallBack {
            override fun success(configInfo: ConfigInfo) {
                updateVipInfo(configInfo)
            }

            override fun failure(code: String) {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(
                    this@SplashGuideActivity,
                    code
                )
            }

        })
    }

    /**
     * Saves the show flag, the VIP time and the validity before leaving, so the home page can read
     * the new state.
     */
    private fun updateVipInfo(configInfo: ConfigInfo?) {
        configInfo ?: return
        val isShow = configInfo.data.isShow
        SharedPreferencesUtil.getInstance().setIsShow(this, isShow)
        val vipTime = configInfo.data.vipTime
        val isValid = configInfo.data.isValid
        VipIsValidUtil.getInstance(this).saveVipInfo(vipTime, isValid)
        goHome()
    }

    /**
     * The refresh button runs `doQuery(1)` and dismisses the dialog. Closing the dialog leaves the
     * user on the VIP panel.
     */
    private fun showFailureWindow() {
        val dialogBuyResult = DialogBuyResult(this)
        dialogBuyResult.setCloseView(1)
        dialogBuyResult.setTitle("支付失败")
        val spannableString = SpannableString("如果您已付费成功，请手动刷新")
        dialogBuyResult.setMessage(spannableString)
        dialogBuyResult.setNoOnclickListener { dialogBuyResult.dismiss() }
        dialogBuyResult.setYesOnclickListener("手动刷新") {
            doQuery(1)
            dialogBuyResult.dismiss()
        }
        dialogBuyResult.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video layout is torn down only while it is still playing; `next()` already stops a
        // playing video when the user leaves the video stage.
        mVideoLayout.mediaPlayer?.let {
            if (it.isPlaying) {
                mVideoLayout.onDestroyVideoLayout()
            }
        }
    }

    companion object {
        /**
         * Starts the guide from any activity through `ActivityUtils`.
         */
        fun actionStart(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, SplashGuideActivity::class.java))
        }
    }
}
