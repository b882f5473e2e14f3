/*
 * Wires a back icon and four entry rows in onCreate, each row id leading to exactly one target
 * page through the shared activity opener. The activity itself is the click listener for the rows,
 * while the back icon gets its own listener.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.daldero.voice.R;
import com.daldero.voice.ui.statement.ADAreaSettingActivity;
import com.daldero.voice.ui.statement.ADFeedbackSettingActivity;
import com.daldero.voice.ui.statement.ADPersonalSettingActivity;
import com.daldero.voice.ui.statement.ThirdStatementActivity;
import com.daldero.voice.utils.ActivityOpenUtil;

/**
 * Settings sub-page whose entries open the third-party SDK statement and the three ad-settings pages.
 */
public class SettingOtherActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * Kept as a field only for the statement row; the other rows are looked up and wired inline.
     */
    private LinearLayout thirdSdkStatementLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_other);
        mContext = this;
        // Must run after setContentView, since it looks up views from that layout.
        init$setClick();
    }

    @Override
    protected void onStart() {
        // Adds nothing beyond the base lifecycle.
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the base lifecycle.
        super.onResume();
    }

    /**
     * Binds the back icon to finish. The statement and ad-settings rows are routed to this activity's onClick.
     */
    private void init$setClick() {
        thirdSdkStatementLayout = (LinearLayout) findViewById(R.id.ll_third_statement);
        findViewById(R.id.activity_setting_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        thirdSdkStatementLayout.setOnClickListener(this);
        findViewById(R.id.ll_third_area_setting).setOnClickListener(this);
        findViewById(R.id.ll_third_info_setting).setOnClickListener(this);
        findViewById(R.id.ll_third_personal_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The statement and ad-settings rows. Any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_third_statement:
                ActivityOpenUtil.getInstance().gotoPage(mContext, ThirdStatementActivity.class);
                break;
            case R.id.ll_third_area_setting:
                ActivityOpenUtil.getInstance().gotoPage(mContext, ADAreaSettingActivity.class);
                break;
            // The info-setting row opens the feedback settings page.
            case R.id.ll_third_info_setting:
                ActivityOpenUtil.getInstance().gotoPage(mContext, ADFeedbackSettingActivity.class);
                break;
            case R.id.ll_third_personal_setting:
                ActivityOpenUtil.getInstance().gotoPage(mContext, ADPersonalSettingActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base lifecycle.
        super.onDestroy();
    }
}
