/*
 * Displays a static voice package guide layout whose back icon closes the screen; it reads no
 * intent data, holds no state and calls nothing beyond finish.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.daldero.voice.R;

public class VoicePackageGuidActivity extends BaseActivity {
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicepackage_guid);
        findViewById(R.id.activity_user_info_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void testActivity() {

    }
}
