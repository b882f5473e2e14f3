/*
 * Shows a settings screen whose single checkbox reflects and edits the stored ad feedback flag.
 * initView binds the checkbox before initTitleBar reads the preference into it, and each click
 * persists the checkbox's new state through SharedPreferencesUtil. The title and back ids differ
 * from the area screen's layout, but the checkbox id is the same one onClick matches.
 */
package com.daldero.voice.ui.statement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.ui.BaseActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

public class ADFeedbackSettingActivity extends BaseActivity implements View.OnClickListener {
    private CheckBox checkBox;
    private TextView pageTitleTxt;

    /**
     * Starts this screen from the given activity with no extras, because the flag is read from
     * preferences.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ADFeedbackSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_feedback_setting);
        initView();
    }

    private void initTitleBar() {
        pageTitleTxt = (TextView) findViewById(R.id.page_name_tv);
        pageTitleTxt.setText(getString(R.string.third_info_setting_page_title));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This must follow the assignment in initView, because checkBox is null until then. The
        // stored value overrides the default checked state.
        boolean isFlagSetting = SharedPreferencesUtil.getInstance().getAdFeedbackSetting(ADFeedbackSettingActivity.this);
        if (isFlagSetting) {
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
        // This is a placeholder state that initTitleBar immediately replaces with the saved flag.
        checkBox.setChecked(true);
        initTitleBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_floating_window_checkbox:
                // The checkbox has already flipped when the listener fires, so this is the value
                // the user just chose.
                boolean isChecked = checkBox.isChecked();
                SharedPreferencesUtil.getInstance().setAdFeedbackSetting(ADFeedbackSettingActivity.this, isChecked);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
