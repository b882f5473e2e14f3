/*
 * Shows a web page whose address arrives in the "url" extra, inside a screen with a title bar
 * whose back action closes the activity. onCreate builds the embedded browser into the ll_root
 * container, and onResume reapplies the status-bar styling. The companion helper is the entry
 * point that packs the address into the intent.
 */
package com.daldero.voice.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.daldero.voice.R

class BaseWebActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web)
        findViewById<com.hjq.bar.TitleBar>(R.id.title_bar)
            .setOnTitleBarListener(object : OnTitleBarListener

            {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish();
                }
            })
        // The browser view fills ll_root and shows a default loading indicator before it loads the
        // address from the extra.
        AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<ViewGroup>(R.id.ll_root),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once in onCreate. It fits the title bar under the
        // status bar and uses dark icons.
        ImmersionBar.with(this, false)
            .titleBar(findViewById<View>(R.id.title_bar))
            .statusBarDarkFont(true)
            .init();
    }

    companion object {
        /**
         * Starts from whatever activity is on top, so callers need no context. The "url" key must
         * match the one read in onCreate.
         */
        fun startActivity(url: String) {
            val intent = Intent(ActivityUtils.getTopActivity(), BaseWebActivity::class.java)
            intent.putExtra("url", url)
            ActivityUtils.startActivity(intent)
        }
    }
}
