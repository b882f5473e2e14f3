/*
 * Shows a settings screen with one checkbox that mirrors a stored boolean ad area preference.
 * onCreate inflates the layout, initView binds the checkbox, and then initTitleBar sets the title,
 * wires the back button and loads the stored value into the checkbox. Each tap writes the new
 * checked state straight back through SharedPreferencesUtil, so the screen and the stored flag
 * stay in step without a save button.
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

public class ADAreaSettingActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private CheckBox checkBox;
    private TextView pageTitleTxt;

    /**
     * Starts this screen from the given activity with no extras, since all of its state comes from
     * preferences.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ADAreaSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_area_setting);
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

        // This runs after initView has assigned checkBox, so the stored value replaces the default
        // set there. Calling initTitleBar before that assignment would dereference a null
        // checkBox.
        boolean isAreaSetting = SharedPreferencesUtil.getInstance().getAdAreaSetting(ADAreaSettingActivity.this);
        if (isAreaSetting) {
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
        // The click handler in onClick matches on this same view id.
        checkBox = findViewById(R.id.setting_floating_window_checkbox);
        checkBox.setOnClickListener(this);
        // This is only a default, because initTitleBar overwrites it with the stored value right
        // after.
        checkBox.setChecked(true);
        initTitleBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_floating_window_checkbox:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state to store.
                boolean isChecked = checkBox.isChecked();
                SharedPreferencesUtil.getInstance().setAdAreaSetting(ADAreaSettingActivity.this, isChecked);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
