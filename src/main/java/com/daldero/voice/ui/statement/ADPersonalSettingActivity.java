/*
 * Shows a settings screen with one checkbox bound to the stored ad personalisation flag. onCreate
 * sets the layout, initView binds and defaults the checkbox, and initTitleBar sets the title,
 * makes back finish the activity and loads the saved flag. A click on the checkbox saves its
 * current checked state immediately through SharedPreferencesUtil, so leaving the screen needs no
 * extra step.
 */
package com.daldero.voice.ui.statement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.ui.BaseActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

public class ADPersonalSettingActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private CheckBox checkBox;
    private TextView pageTitleTxt;

    /**
     * Starts this screen from the given activity with no extras, since the value lives in
     * preferences.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ADPersonalSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_pesonal_setting);
        mContext = this;
        initView();
    }

    private void initTitleBar() {
        pageTitleTxt = (TextView) findViewById(R.id.page_title);
        pageTitleTxt.setText(getString(R.string.third_info_setting_page_title));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This depends on initView having set checkBox first, otherwise it would be null. The
        // stored value replaces the default true.
        boolean isPersonalSetting = SharedPreferencesUtil.getInstance().getAdPersonalSetting(ADPersonalSettingActivity.this);
        if (isPersonalSetting) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        checkBox = findViewById(R.id.setting_floating_window_checkbox);
        checkBox.setOnClickListener(this);
        // This is a default only, because the saved preference overwrites it inside initTitleBar.
        checkBox.setChecked(true);
        initTitleBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_floating_window_checkbox:
                // CheckBox flips its own state before onClick, so this is already the newly chosen
                // value.
                boolean isChecked = checkBox.isChecked();
                SharedPreferencesUtil.getInstance().setAdPersonalSetting(ADPersonalSettingActivity.this, isChecked);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
