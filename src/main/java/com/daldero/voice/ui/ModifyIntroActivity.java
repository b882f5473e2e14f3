/*
 * Edits the user's intro. The stored intro is loaded into the text field, and saving, after a
 * network check, sends the text with an empty nickName through UserEngine. On success it returns
 * the updated info to the caller under result code 1234 and closes; on failure the code goes to
 * LoginInvalidDealUtil and the screen stays open.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.daldero.voice.R;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.lisener.ModifyInfoCallback;
import com.daldero.voice.entity.UserInfoUpdate;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.receiver.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyIntroActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ImageView back;
    private EditText introduce;
    private Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify_introduct);
        mContext = this;
        // Must run before setValues, which writes into the field found here.
        init$setClick();
        setValues();
    }

    private void init$setClick() {
        back = findViewById(R.id.activity_modify_intro_back);
        save = findViewById(R.id.activity_modify_intro_save);
        introduce = findViewById(R.id.activity_modify_intro_et);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    void setValues() {
        String intro = SharedPreferencesUtil.getInstance().getUserIntro(mContext);
        introduce.setText(intro);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_modify_intro_back:
                finish();
                break;
            case R.id.activity_modify_intro_save:
                // With no network it shows a toast and sends nothing.
                if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
                    TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
                    return;
                }
                commitIntroduceModify();
                break;
        }
    }

    private void commitIntroduceModify() {
        String str = introduce.getText().toString();
        Map<String, Object> param = new HashMap<>();
        // Each request carries both keys: an empty nickName plus the edited intro.
        param.put("nickName", "");
        param.put("intro", str);
        UserEngine.getInstance(mContext).updateInfo(param, callback);
    }

    /**
     * Created with the activity, so it already exists when the first save click calls updateInfo.
     */
    ModifyInfoCallback callback = new ModifyInfoCallback() {
        @Override
        public void modifySuccess(UserInfoUpdate bean) {
            TipsUtil.getInstance().showToast(mContext, "修改成功");
            Intent intent = new Intent();
            intent.putExtra("user_info", bean);
            // The caller reads the returned UserInfoUpdate from the "user_info" extra under result
            // code 1234.
            setResult(1234, intent);
            finish();
        }

        @Override
        public void modifyFail(String code) {
            // On failure the activity does not finish, so the edited text is kept.
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, code);
        }
    };
}
