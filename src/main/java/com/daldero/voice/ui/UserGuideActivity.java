/*
 * Shows a list of usage guides and opens a separate guide screen for the tapped row. onCreate
 * inflates the layout, looks up the close button and list, then attaches the adapter and the tap
 * handler. The close button and the back key both finish the screen. Each row tap reports one
 * statistics event before a page is chosen, so the event count also includes rows that have no
 * page.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.daldero.voice.R;
import com.daldero.voice.adapter.UserGuideAdapter;
import com.daldero.voice.utils.UMReportCountUtil;

public class UserGuideActivity extends BaseActivity {

    private Context mContext;
    private UserGuideAdapter guideAdapter;
    private Button close;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        mContext =this;

        initWidget();

        setOnClick();

        listViewEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, finish is called and the event is still passed to the base class,
        // whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    private void initWidget() {
        close = findViewById(R.id.activity_float_window_guide_back_btn);
        listView = (ListView) findViewById(R.id.float_window_guide_listview);
    }

    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
    }
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.activity_float_window_guide_back_btn) { //关闭
                finish();
            }
        }
    };

    private void listViewEvent() {
        // The adapter is built only once, so calling this again reuses the existing adapter
        // instead of replacing it.
        if (guideAdapter == null) {
            guideAdapter = new UserGuideAdapter(mContext);
        }
        listView.setAdapter(guideAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reported for every row, before the switch, so a tap on a position above 5 is
                // counted but opens nothing.
                UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "personal_instructions_course");
                // Positions map to pages by list order, with 0 to 5 each opening one guide
                // activity, so the adapter's row order has to match these cases.
                switch (position) {
                    case 0://语音包使用
                        openPage(VoicePackageGuidActivity.class);
                        break;
                    case 1://悬浮窗使用
                        openPage(FloatingWindowGuideActivity.class);
                        break;
                    case 2://游戏悬浮窗使用
                        openPage(FloatingWinGameGuideActivity.class);
                        break;
                    case 3://OPPO悬浮使用
                        openPage(FloatingWinOPPOGuideExtraActivity.class);
                        break;
                    case 4:
                        openPage(ExtraGuid1Activity.class);
                        break;
                    case 5:
                        openPage(ExtraGuid2Activity.class);
                        break;
                }
            }
        });
    }

    /**
     * Starts the given activity from this screen's context with an explicit intent that carries no
     * extras.
     */
    private void openPage(Class activityClass) {
        Intent intent = new Intent();
        intent.setClass(mContext, activityClass);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void testActivity() {

    }
}
