/*
 * Shows one recorded script thumb, its recordings and their counts, all read from the local
 * database by the "thumb_id" extra. onCreate reads the id, initView builds the widgets and the
 * list adapter, and listThumbItem then loads the thumb and its items to fill the header and the
 * list. A delete from a list row goes through deleteCallback to an AsyncTask that removes the row
 * and the file off the main thread. The shared thumbItemList, the voice count and the adapter are
 * then updated on the main thread, and when no recordings remain the thumb is deleted and the
 * screen closes. The re-record button needs a login, fetches the script detail and opens the
 * recording screen, registering a callback that lets that screen close this one.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.adapter.MyScriptThumbDetailAdapter;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.lisener.IDeleteScriptCallback;
import com.daldero.voice.engine.lisener.IcloseWebPage;
import com.daldero.voice.engine.lisener.ScriptDetailCallBack;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.MathUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.record.FileUtil;

import java.util.List;

public class MyScriptDetailActivity extends BaseActivity {

    private TextView pageNameTxt;
    /**
     * Set in listThumbItem; stays null if no thumb has mThumbId, and then the header stays empty
     * and the re-record button does nothing.
     */
    private RecodeThumb thumb;
    private TextView ThumbName;
    private ImageView thumbPic;
    private ProgressBar progressBar;
    private Activity mContext;

    /**
     * Taken from the "thumb_id" extra, and 0 when the extra is absent; every lookup and the thumb
     * delete use it.
     */
    private Long mThumbId;
    /**
     * Shared by the adapter and the delete task: adapter positions index into it, and a deleted
     * item is removed from it before the adapter is given it again.
     */
    private List<RecodeItem> thumbItemList;
    private RecyclerView contentDetailRecyclerView;
    private MyScriptThumbDetailAdapter scriptDetailAdapter;
    private ImageButton reStartRecode;
    private TextView voiceCountTxt;
    private TextView recodeCountTxt;

    /**
     * Passed to the adapter in initRv; only delete does anything, yes and no are empty.
     */
    private IDeleteScriptCallback deleteCallback = new IDeleteScriptCallback() {
        @Override
        public void yes() {

        }

        @Override
        public void no() {

        }

        @Override
        public void delete(int index) {
            deleteItem(index);
        }
    };

    /**
     * Registered statically on RecodeScriptActivity after that screen is opened, so it can finish
     * this one through closeActivity; closePage does nothing.
     */
    private IcloseWebPage ClosePageImp = new IcloseWebPage() {
        @Override
        public void closePage() {

        }

        @Override
        public void closeActivity() {
            LogUtils.e("script--关闭Activity回调------------------------");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_script_detail);
        mContext = this;
        Intent intent = getIntent();
        mThumbId = intent.getLongExtra("thumb_id",0);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        progressBar = findViewById(R.id.script_progressBar);
        pageNameTxt = findViewById(R.id.page_name_tv);
        if(pageNameTxt != null){
            pageNameTxt.setText("我的剧本");
        }

        reStartRecode = findViewById(R.id.script_detail_re_recode);
        // Login is checked first: a user who is not logged in gets a toast and the login page, and
        // no detail request is made.
        reStartRecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去登录
                boolean isLogin = LoginInvalidDealUtil.getInstance().isLogin(mContext);
                if(!isLogin){
                    TipsUtil.getInstance().showToast(mContext,"请先登录");
                    ActivityOpenUtil.getInstance().gotoLoginPage(mContext,0);
                    return;
                }

                if(thumb != null){
                    int thumbDetailId = thumb.getThumbDetailId();
                    Long thumbId = thumb.getId();
                    viewContent(thumbDetailId,thumbId);
                }

            }
        });

        ThumbName = findViewById(R.id.script_name);
        thumbPic = findViewById(R.id.script_detail_image);
        voiceCountTxt = findViewById(R.id.voice_count);
        recodeCountTxt = findViewById(R.id.record_count);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before initData runs, since dealVoiceData hands the loaded list
        // to it and skips that step when the adapter is null.
        initRv();
    }

    private void initRv(){
        contentDetailRecyclerView = findViewById(R.id.my_script_detail_recyclerView);
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        contentDetailRecyclerView.setLayoutManager(layout);

        scriptDetailAdapter = new MyScriptThumbDetailAdapter(mContext,deleteCallback);
        contentDetailRecyclerView.setAdapter(scriptDetailAdapter);
    }

    private void initData(){
        listThumbItem();
    }

    private void setThumbInfoView(RecodeThumb tmbThumb){
        if(tmbThumb == null){
            return;
        }
        if(ThumbName != null){
            String name = tmbThumb.getThumbName();
            ThumbName.setText(name);
        }
        String imgPath = tmbThumb.getThumbImgPath();
        // A null or empty path skips the load, leaving whatever image the layout gives the view.
        if(!TextUtils.isEmpty(imgPath) && thumbPic != null){
            GlideLoadUtils2.getInstance().glideLoad(this,imgPath,thumbPic);
        }
        int voiceCount = tmbThumb.getVoiceCount();
        setVoiceCount(voiceCount);

        int recodeCount = tmbThumb.getRecodeCount();
        // The shown count is the stored count plus 10, e.g. a stored 9995 shows as 10005 and so
        // takes the "w" branch of setRecodeCount.
        recodeCount = recodeCount + 10;
        setRecodeCount(recodeCount);

    }

    private void setVoiceCount(int voiceCount){
        if(voiceCountTxt != null){
            voiceCountTxt.setText(voiceCount+"条");
        }
        // Keeps the in-memory thumb in step with the shown count; nothing is written to the
        // database here.
        if(thumb != null){
            thumb.setVoiceCount(voiceCount);
        }
    }

    private void setRecodeCount(int recodeCount){
        if(recodeCountTxt != null){
            // Only values above 10000 get the MathUtil result with a "w" suffix; exactly 10000
            // still shows as plain digits.
            if(10000 < recodeCount){
                //大于万的时候 单位更改为万
                double count = MathUtil.getInstance().div(recodeCount);
                recodeCountTxt.setText(count+"w");
            }else{
                recodeCountTxt.setText(recodeCount + "");
            }
        }
    }

    //查询缩略图数据
    private void listThumbItem(){
        // Both queries run on the main thread, before any view is filled.
        thumb = RecodeThumbUtil.getInstance().findRecodeThumbById(mThumbId);
        thumbItemList = RecodeThumbUtil.getInstance().findItemsByThumbId(mThumbId);
        setThumbInfoView(thumb);
        dealVoiceData(thumbItemList);
    }

    private void dealVoiceData(List<RecodeItem> list){
        // With a null or empty list the progress bar stays visible and the adapter keeps its
        // previous data.
        if(thumbItemList != null && thumbItemList.size() > 0){
            progressBar.setVisibility(View.GONE);
            if(scriptDetailAdapter != null){
                scriptDetailAdapter.setData(list);
            }
        }
    }

    private void deleteItem(int index) {
        // Each delete starts a new task; the task picks up the item on the main thread in its
        // constructor, before any background work.
        new AsyncTaskImp(index).execute();
    }

    /**
     * Runs on the background thread. The database row is removed first, then the file. Returns
     * whether the row is gone; the list entry is then dropped on the main thread, so the list
     * keeps matching the database and the adapter.
     */
    private boolean startDelete(RecodeItem item){
        String path = item.getPath();
        String name = item.getName();
        Long id = item.getId();
        LogUtils.e("--aaa 删除的文件路径："+path+"删除的文件名："+name);

        RecodeThumbUtil.getInstance().deleteItemById(id);
        FileUtil.getInstance().DeleteFile(path,name);

        RecodeItem item1 = RecodeThumbUtil.getInstance().findRecodeItemById(id);
        return item1 == null;
    }

    //删除成功后的回调
    private void deleteSuccess(){
        TipsUtil.getInstance().showToast(mContext,"删除成功");
        // The count comes from the in-memory list after the removal, e.g. 3 items with one deleted
        // shows "2条".
        setVoiceCount(thumbItemList.size());
        scriptDetailAdapter.setData(thumbItemList);
        isDeleteThumb();
    }

    //判断缩略图下面有没有录音，如果没有录音，把缩略图数据也删除
    private void isDeleteThumb(){
        if(mThumbId != null){
            // The database is queried again rather than the in-memory list, so the thumb is
            // deleted only when the store holds no items for it.
            List<RecodeItem> items = RecodeThumbUtil.getInstance().findItemsByThumbId(mThumbId);
            if(items != null && items.size() == 0){
                //如果录音为0 删除缩略图
                RecodeThumbUtil.getInstance().deleteThumbById(mThumbId);
                finish();
            }
        }
    }

    //查看内容详情
    private void viewContent(int contentId,Long thumbId){
        // contentId is the thumb's detail id; a non-null detail opens the recording page with
        // thumbId, a null one does nothing, and a failure shows the returned message.
        ScriptEngine.getInstance(mContext).viewContent(contentId, new ScriptDetailCallBack() {
            @Override
            public void success(ScriptDetail  scriptDetail) {

                if(scriptDetail != null){
                    ActivityOpenUtil.getInstance().toRecodeScriptPage(mContext,scriptDetail,0,thumbId);
                    // Registered after the page is started, replacing any callback set earlier.
                    RecodeScriptActivity.setActivityCloseCallback(ClosePageImp);
                }
            }

            @Override
            public void fail(String msg) {
                TipsUtil.getInstance().showToast(mContext,msg);
            }
        });
    }

    private class AsyncTaskImp extends AsyncTask<Void,Integer,Boolean>{

        /**
         * The item tapped, taken on the main thread while thumbItemList still matches the adapter.
         */
        private final RecodeItem item;
        AsyncTaskImp(int position){
            // position must be a valid index into thumbItemList, or List.get throws here on the
            // main thread.
            this.item = thumbItemList.get(position);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return startDelete(item);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressBar.setVisibility(View.GONE);
            if(aBoolean){
                //删除集合中的对象
                thumbItemList.remove(item);
            }
            deleteSuccess();

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Glide requests for this context are paused whenever the screen stops.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen, and the key is then still passed to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
