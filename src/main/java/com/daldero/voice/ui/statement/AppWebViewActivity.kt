/*
 * Shows one web page in an activity. actionStart puts the URL into the "url" extra and starts the
 * activity, and initView reads that extra and loads it into an AgentWeb view placed inside
 * ll_layout. The back control just finishes the activity.
 */
package com.daldero.voice.ui.statement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.just.agentweb.AgentWeb
import com.daldero.voice.R
import com.daldero.voice.ui.BaseActivity

class AppWebViewActivity:BaseActivity() {

    companion object{
        /**
         * The activity defaults to whichever activity is on top when the call is made.
         */
        fun actionStart(activity: Activity = ActivityUtils.getTopActivity(),url:String = "") {
            val intent = Intent(activity, AppWebViewActivity::class.java)
            intent.putExtra("url", url)
            ActivityUtils.startActivity(activity, intent)
        }
    }

    private val ivBack: LinearLayout by lazy {
        findViewById(R.id.ivBack)
    }

    private val llLayout: LinearLayout by lazy {
        findViewById(R.id.ll_layout)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_webview)
        initView()
    }

    private fun initView() {
        ivBack.setOnClickListener { finish() }
        val stringExtra = intent.getStringExtra("url")
        // The web view fills llLayout and shows AgentWeb's default loading indicator.
        AgentWeb.with(this)
            .setAgentWebParent(llLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(stringExtra)
    }
}
