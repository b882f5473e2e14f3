/*
 * A test screen that inflates a layout holding one image. onClick_stop clears any animation on
 * that image, and onClick_AD does nothing. Both public methods take a View, which is the signature
 * Android uses for onClick handlers declared in a layout.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldero.voice.R;

public class TestActivity extends AppCompatActivity {
    private ImageView imageView;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_test);
        init();
    }

    private void init() {
        initWidget();

    }

    private void initWidget() {
        imageView=(ImageView)findViewById(R.id.img);
    }

    public void onClick_stop(View view) {
        imageView.clearAnimation();
    }

    public void onClick_AD(View view) {
    }
}
