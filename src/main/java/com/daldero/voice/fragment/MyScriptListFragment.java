/*
 * Lists stored script thumbnails from the database in a vertical RecyclerView, reloading them on
 * every resume, and lets a long press delete a whole script. The long press records the thumb id
 * and list position in fields, then shows a confirmation dialog. Only a confirm starts the
 * AsyncTask, which shows a progress layout, deletes the files and database rows off the main
 * thread, and on success removes the row and rebinds the adapter. The id and position fields are
 * shared between the dialog and the task, so the last long press decides what gets deleted.
 */
package com.daldero.voice.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.MyScriptThumbAdapter;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.lisener.IDeleteScriptCallback;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.utils.TipsScriptUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.record.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class MyScriptListFragment extends BaseFragment{

    private Activity mContext;
    private View mView;
    private LinearLayout progress;
    private TextView Tips;
    private RecyclerView recyclerView;
    private MyScriptThumbAdapter adapter;
    /**
     * This list is replaced on each resume by a database query and is the list handed to the
     * adapter, so positions from the adapter index into it.
     */
    private List<RecodeThumb> thumbList = new ArrayList<>();
    private Long mThumbId;
    private int mPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This counts the screen once per fragment creation, not once per display.
        UMReportCountUtil.getInstance().reportUMCountNormal(getActivity(),"My_script");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_my_script_thubm,null);
        mContext = getActivity();
        init();
        return mView;
    }

    private void init() {
        initWidget();
    }

    private void initWidget() {
        progress = (LinearLayout) mView.findViewById(R.id.progress_layout);
        Tips = (TextView) mView.findViewById(R.id.tvTip);
        initThumbRv();
    }

    private void initThumbRv() {
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyScriptThumbAdapter(mContext);
        if(recyclerView == null){
            return;
        }
        recyclerView.setAdapter(adapter);
        setOnItemLongClickListener();
    }

    private void setOnItemLongClickListener() {
        adapter.setRvItemOnLongClickListener(new MyScriptThumbAdapter.IItemLongClickListener() {
            @Override
            public void onItemLongClick(int position,List<RecodeThumb> list) {
                // These values are kept because deletion runs later, after the dialog, and a
                // second long press before confirming overwrites them.
                mThumbId = list.get(position).getId();
                mPosition = position;
                //弹窗提示用户是否删除该集合
                TipsScriptUtil.getInstance().showDigDeleteScript(mContext,"提示","确定删除整张剧本吗？","确定","取消",thumbDeleteCallback);
            }
        });
    }

    /**
     * Only the confirm branch acts; cancelling leaves everything in place.
     */
    IDeleteScriptCallback thumbDeleteCallback = new IDeleteScriptCallback() {
        @Override
        public void delete(int position) {
        }

        @Override
        public void yes() {
            deleteThumb();
        }

        @Override
        public void no() {

        }
    };

    private void deleteThumb(){
        new AsyncTaskImp().execute();
    }

    private class AsyncTaskImp extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before doInBackground starts, so the progress layout is
            // visible for the whole deletion.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            //删除文件并且删除数据库
            return startDelete();
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            // Progress is hidden whether or not deletion succeeded; the list is changed only on
            // success.
            progress.setVisibility(View.GONE);
            if (isSuccess){
                deleteSuccess();
            }
        }
    }

    /**
     * Runs on the background thread. Each item's file is deleted, then its row. The item query is
     * then repeated, and the thumb row is removed only when no items remain. Success means the
     * thumb can no longer be found. For example, if 3 items all go, the query returns 0 items, the
     * thumb is deleted, the lookup gives null, and the result is true. If one item row survives,
     * the thumb is kept and the result is false.
     */
    private boolean startDelete() {
        //首先通过ID找到所有的FileName集合
        List<RecodeItem> itemList = RecodeThumbUtil.getInstance().findItemsByThumbId(mThumbId);
        if(itemList != null && itemList.size() > 0){
            //遍历的删除File
            for(RecodeItem item : itemList){
                FileUtil.getInstance().deleteFile(item);
                RecodeThumbUtil.getInstance().deleteItemByThumbId(item);
                //彻底删除这个文件以及对应ID下的Item
            }
        }
        itemList = RecodeThumbUtil.getInstance().findItemsByThumbId(mThumbId);
        if(itemList.size() == 0){
            RecodeThumbUtil.getInstance().deleteThumbById(mThumbId);
        }
        return RecodeThumbUtil.getInstance().findRecodeThumbById(mThumbId) == null;
    }

    private void deleteSuccess() {
        TipsUtil.getInstance().showToast(mContext,"删除成功");
        if (thumbList != null){
            if (thumbList.size() > 0){
                // This removes by the saved long-press position from the list last loaded in
                // onResume, and then rebinds so the adapter shows the shorter list.
                thumbList.remove(mPosition);
                adapter.bindData(thumbList);
            }
            // After removing the last script, the empty tip is shown again.
            if (thumbList.size() == 0){
                Tips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyVoiceListFragment");
    }
    @Override
    public void onResume() {
        super.onResume();
        inflateNameData();
        MobclickAgent.onPageStart("MyVoiceListFragment");
    }

    private void inflateNameData() {
        // A fresh query on each resume picks up scripts added elsewhere. A null result keeps the
        // previous list and tip state.
        thumbList = initDate();
        if(thumbList == null)return;
        Tips.setVisibility(thumbList.size() > 0 ? View.GONE : View.VISIBLE);
        if (adapter != null)
            adapter.bindData(thumbList);
    }

    private List<RecodeThumb> initDate() {
        return RecodeThumbUtil.getInstance().queryAll();
    }
}
