/*
 * Builds a membership screen around a tab strip and a view pager. onCreate reads an optional
 * purchase-source flag from the launching intent first. It then wires the protocol link and back
 * button, creates the pager adapter, links it to the tab layout, and hands it the tab names and
 * the flag for statistics. Tab taps switch pages without animation, while move2VipF scrolls back
 * to the first page with animation.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldero.voice.R;
import com.daldero.voice.adapter.VipTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员界面
 */
public class VIPActivity extends BaseActivity {
    private Context mContext;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private VipTabAdapter tabAdapter;
    private List<String> names;
    /**
     * Source flag from the intent extra "type_flag_vip_buy"; it stays null when the extra is
     * absent and is passed to the adapter as it is.
     */
    private String vip_flag;
    private TextView tvMmberProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        mContext =this;
        init();
    }
    private void init(){
        // Parameters are read before the tab bar is built because bindTabNameData hands vip_flag
        // to the adapter.
        initParams();
        initWidget();
        initTabBar();
    }

    private void initParams() {
        try {
            vip_flag = getIntent().getStringExtra("type_flag_vip_buy");
        } catch (Exception e) {
        }
    }

    private void initWidget() {
        tvMmberProtocol = findViewById(R.id.tv_member_protocol);
        tvMmberProtocol.setOnClickListener(v ->{
            // Opens the member protocol page in the shared web activity.
            BaseWebActivity.Companion.startActivity("http://voice-pay.example/html/pay_voice.html");
        });

        View linear_back = findViewById(R.id.linear_back);
        linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTabBar(){
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //拿到数据
        initTabNameData();
        //绑定数据
        bindTabNameData();
    }

    private void initTabNameData() {
        // The list is rebuilt on each call and holds exactly one name, so the pager gets a single
        // tab.
        names = new ArrayList<>();
        names.add("开通VIP");

    }
    private void bindTabNameData() {
        tabAdapter = new VipTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Names are handed to the adapter only when the list has entries.
        if (names !=null && names.size()>0){
            tabAdapter.setList(names);
        }

        //友盟统计
        tabAdapter.setUMReportName(vip_flag);
    }
    /**
     * 跳转到第一个fragment页面
     */
    public void move2VipF(){
        // Smooth scroll to index 0, which with one tab is also the only page.
        viewPager.setCurrentItem(0,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
