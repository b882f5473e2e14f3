/*
 * Shows the saved recordings from the database in a ListView, reloading them and building a new
 * adapter each time the fragment starts. The adapter gets a callback object through which it
 * reports play and delete events back to this fragment. A delete event shows the empty tip once
 * the shared list has no entries left. Analytics page timing is paired across onResume and
 * onPause, and a usage count is reported once on creation.
 */
package com.daldero.voice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.MyRecorderVoiceListAdapter;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * this is My fragment
 */
public class MyVoiceListFragment extends BaseFragment {

	private ListView listView;
	private View mView;
    private Activity mContext;
	private TextView Tips;
	private MyRecorderVoiceListAdapter adapter;
	private List<FileRecode> recodeFileList = new ArrayList<>();
	public static final String action = "file.broadcast.action";
	public static final String action_delete = "delete.broadcast.action";

	/**
	 * The adapter is given this callback along with the same list object held in recodeFileList,
	 * so the size checked in fileDelete reflects any removal made through that shared reference.
	 */
	private IFileNmaCallback FileCallBackImple = new IFileNmaCallback() {
		@Override
		public void saveSuccess() {

		}

		@Override
		public void filePlay(FileRecode recodeFile) {
            if (recodeFileList != null){
                setFilePlay(recodeFile);
            }
        }



		@Override
		public void fileRename(FileRecode recodeFile) {

		}

		@Override
		public void fileDelete(FileRecode recodeFile) {
            if (recodeFileList != null){
                if (recodeFileList.size() == 0){
                    Tips.setVisibility(View.VISIBLE);
                }
            }
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The count is reported per fragment creation, not per display.
		UMReportCountUtil.getInstance().reportUMCountNormal(getActivity(),"My_voice");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with no parent means the root's layout params do not come from the container.
		mView = inflater.inflate(R.layout.fragment_my_recode_voice, null);
		mContext = getActivity();
		init();
		return mView;
	}

	private void init() {
		listView = (ListView) mView.findViewById(R.id.activity_recode_list_mine_listview);
		Tips = (TextView) mView.findViewById(R.id.tvTip);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Loading in onStart rather than onCreateView refreshes the list whenever the fragment
		// becomes visible again, for example after returning from another screen.
		inflateNameData();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MyVoiceListFragment");
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MyVoiceListFragment");
	}

	private void inflateNameData() {
		recodeFileList = initDate();
        // An empty result shows the tip, and the adapter is rebuilt so no earlier load stays in place.
        if(recodeFileList.size() == 0){
            Tips.setVisibility(View.VISIBLE);
        } else {
            Tips.setVisibility(View.GONE);
        }
		adapter = new MyRecorderVoiceListAdapter(mContext, recodeFileList, FileCallBackImple);
        listView.setAdapter(adapter);
	}

	private List<FileRecode> initDate() {
		// The query result is used directly; inflateNameData calls size on it, so it is expected
		// to be non-null.
		return FileRecodeUtil.getInstance().queryAll();
	}

	private void setFilePlay(FileRecode recodeFile) {
	}

}
