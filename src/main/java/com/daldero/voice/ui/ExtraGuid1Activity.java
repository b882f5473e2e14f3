/*
 * Displays the activity_guid_extra1 layout and closes the screen when its back view is tapped.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.daldero.voice.R;

public class ExtraGuid1Activity extends BaseActivity {

    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid_extra1);

        findViewById(R.id.activity_user_info_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Overrides the BaseActivity hook with an empty body.
     */
    @Override
    public void testActivity() {

    }
}
