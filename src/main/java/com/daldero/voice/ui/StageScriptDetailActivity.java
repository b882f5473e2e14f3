/*
 * Shows the detail of one script. It reads "contentId" from the launching intent (default 0),
 * reports a "script_results" count event and requests the detail from ScriptEngine. When the reply
 * arrives, dealVoiceData hides the spinner, keeps the detail, fills the header views and builds
 * the list adapter. The record button and item taps open the recording page only once the detail
 * is loaded and the user is logged in. The like icon toggles the like on the server and moves the
 * shown count by one; reloadData repeats the request with the same id.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.adapter.ScriptDetailAdapter;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.lisener.LikeCallBack;
import com.daldero.voice.engine.lisener.ReloadEvent;
import com.daldero.voice.engine.lisener.ScriptDetailCallBack;
import com.daldero.voice.entity.LikeIs;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.GlideLoadUtils;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.MathUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

/**
 * 话剧详情（展示一个话剧的细目）
 */
public class StageScriptDetailActivity extends BaseActivity implements ReloadEvent {
    private Activity mContext;
    private LinearLayout back; //返回

    private ImageView voicePackagePic; //话剧封面
    private TextView voicePackageName; //话剧题目
    private TextView scriptCountTxt; //话剧条数
    private TextView likeCountTxt; //喜欢数量
    private TextView recodeCountTxt; //录制数量
    private ImageView isLikePic;
    private ScriptDetailAdapter scriptDetailAdapter;
    private ProgressBar progressBar;

    /**
     * Seeded from the server's like count in setView, then moved up or down by one on each like
     * reply so the label updates without a refetch.
     */
    private int mLikeCount=0;
    private TextView pageNameTxt;
    private ImageButton openRecode;
    private int mContentId;
    /**
     * Null until the first successful detail reply; the record button ignores taps until then.
     */
    private ScriptDetail mContentDetail;

    private RecyclerView contentDetailRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_script);
        mContext = this;
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "script_results");
        Intent intent = getIntent();
        // A missing extra yields id 0, which is still sent to the server.
        mContentId = intent.getIntExtra("contentId", 0);

        init();
    }

    /*主要init初始设置*/
    private void init() {
        initView();
        initData(mContentId);
    }

    /*init初始view设置*/
    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.script_progressBar);
        pageNameTxt = (TextView) findViewById(R.id.page_name_tv);
        if (pageNameTxt != null) {
            pageNameTxt.setText("剧本详情");
        }
        openRecode=(ImageButton)findViewById(R.id.script_detail_start_recode);
        openRecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a null detail from ever reaching the recording page.
                if (mContentDetail == null) {
                    return;
                }
                // Passes position 0, the same value a tap on the first list item passes.
                gotoRecodePage(0);
            }
        });
        voicePackageName = (TextView) findViewById(R.id.script_name_tv);
        scriptCountTxt = (TextView) findViewById(R.id.script_count);
        likeCountTxt = (TextView) findViewById(R.id.script_like_count);
        recodeCountTxt = (TextView) findViewById(R.id.script_record_count);
        isLikePic = (ImageView) findViewById(R.id.script_like_pic);
        back=(LinearLayout)findViewById(R.id.ivBack);

        voicePackagePic = (ImageView) findViewById(R.id.script_detail_image);
        /*for recyclerView*/
        contentDetailRecyclerView = (RecyclerView) findViewById(R.id.content_detail_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentDetailRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /*init初始数据*/
    private void initData(int contentId) {
        viewContent(contentId);
    }

    /*设置view*/
    private void setView(ScriptDetail contents) {
        // Expects the reply to carry a non-null data bean.
        ScriptDetail.DataBean dataBean = contents.getData();
        voicePackageName.setText(dataBean.getTitle());
        GlideLoadUtils.getInstance().glideLoad(this,dataBean.getImage(),voicePackagePic);

        int scriptCount = dataBean.getItemCount();
        int likeCount = dataBean.getLikeCount();
        // The record-count label is filled from the view-count field.
        int recodeCount = dataBean.getViewCount();
        mLikeCount=likeCount;
        scriptCountTxt.setText(scriptCount + "\u6761");

        setRecodeCountValue(recodeCount);

        // The like icon's initial state comes from the isRecommend field.
        setIsLike(dataBean.getIsRecommend(),likeCount);

        /*set onclick listener*/
        isLikePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitIsLike();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setRecodeCountValue(int value) {
        if (recodeCountTxt == null) {
            return;
        }
        // Only values above 10000 are shown as MathUtil.div's result plus "w"; exactly 10000 still
        // prints as "10000".
        if (10000 < value) {
            double wNumber = MathUtil.getInstance().div(value);
            recodeCountTxt.setText(wNumber + "w");
        } else {
            recodeCountTxt.setText(value + "");
        }
    }


    /*请求服务器*/
    private void viewContent(int contentId) {
        ScriptEngine.getInstance(mContext).viewContent(contentId, new ScriptDetailCallBack() {
            @Override
            public void success(ScriptDetail contents) {
                // A null reply is dropped, and the spinner stays visible.
                if (contents != null) {
                    dealVoiceData(contents);
                }
            }

            @Override
            public void fail(String msg) {
                // On failure only the server's message is shown; the spinner stays visible.
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    /*处理数据*/
    private void dealVoiceData(ScriptDetail contents) {
        if (contents == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        mContentDetail = contents;
        setView(contents);
        if (mContext==null)
            return;
        // Each load builds a new adapter that replaces the previous list.
        scriptDetailAdapter = new ScriptDetailAdapter(mContext, contents);
        contentDetailRecyclerView.setAdapter(scriptDetailAdapter);
        scriptDetailAdapter.setItemClickListener(new ScriptDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                gotoRecodePage(position);
            }
        });
    }

    /*set is like*/
    private void commitIsLike() {
        ScriptEngine.getInstance(mContext).likeContent(mContentId,new LikeCallBack() {
            @Override
            public void success(LikeIs likeSuccess) {
                if (likeSuccess==null)
                    return;
                // For example, with a count of 7, a reply of 1 gives 8 and the filled icon, and a
                // reply of 0 gives 6 and the default icon; the count follows the reply, not the
                // tap.
                if (1==likeSuccess.getData().getIsLiked()){
                    mLikeCount++;
                }
                else {
                    mLikeCount--;
                }
                setIsLike(likeSuccess.getData().getIsLiked(),mLikeCount);
            }

            @Override
            public void fail(String msg) {
                // Failures are handed to the login-invalid handler together with the message.
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext,msg);
            }
        });
    }

    private void setIsLike(int isLike, int likeCount) {
        likeCountTxt.setText(likeCount + "");
        if (1 == isLike) {
            isLikePic.setImageResource(R.drawable.script_like);
        } else {
            isLikePic.setImageResource(R.drawable.script_like_default);
        }
    }

    private void gotoRecodePage(int position) {
        // A logged-out user gets a toast and the login page with flag 0, and this screen stays
        // open.
        if (!LoginInvalidDealUtil.getInstance().isLogin(mContext)) {
            TipsUtil.getInstance().showToast(mContext,"\u8bf7\u5148\u767b\u5f55");
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext,0);
            return;
        }
        // Opens recording with the loaded detail and the chosen position, then closes this screen.
        ActivityOpenUtil.getInstance().toRecodeScriptPage(mContext, mContentDetail,position, 0L);
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide requests for this context once the screen is no longer visible.
        Glide.with(mContext).pauseRequests();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void reloadData() {
        // Repeats the detail request with the same id, which rebuilds the header and the adapter
        // when the reply arrives.
        viewContent(mContentId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
