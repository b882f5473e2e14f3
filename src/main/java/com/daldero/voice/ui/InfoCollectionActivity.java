/*
 * Collects the user's gender, birthday, chosen labels and an optional avatar, then sends them to
 * the server and moves on to the check-in page or the main screen. onCreate wires the views,
 * builds the birthday picker and loads the available labels into the tag grid, whose adapter
 * reports selections back through personTagIdCallback. Pressing the enter button checks that a
 * birthday and at least one label are present before commitInfoModify runs; on success,
 * requstCheckinList decides which screen comes next. The avatar path runs from the photo dialog
 * through the gallery picker and onActivityResult to a background upload whose JSON reply updates
 * the image, preferences and a broadcast.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.daldero.voice.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zylib.onlinelibrary.glide.GlideEngine;
import com.daldero.voice.adapter.PersonTagAdapter;
import com.daldero.voice.engine.HttpAssist;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.lisener.CheckInCallBack;
import com.daldero.voice.engine.lisener.ModifyInfoCallback;
import com.daldero.voice.engine.lisener.PersonTagIdCallback;
import com.daldero.voice.engine.lisener.UserLabelCallBack;
import com.daldero.voice.entity.Avatar;
import com.daldero.voice.entity.CheckIn;
import com.daldero.voice.entity.UserInfoUpdate;
import com.daldero.voice.entity.UserLabelEntity;
import com.daldero.voice.ui.dialog.SelectDialog;
import com.daldero.voice.utils.GlideLoadUtils;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TimeUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InfoCollectionActivity extends BaseActivity implements View.OnClickListener {

    public static final int GENDER_BOY = 1;
    public static final int GENDER_GIRL = 2;

    private static final int REQUEST_AVATAR = 188;
    private SelectDialog selectDialog;//弹窗

    private TimePickerView pvTime;//时间选择控件
    private RecyclerView recyclerView;
    private PersonTagAdapter personTagAdapter;
    private LinearLayout boyLLayout, girlLLayout;
    private Button girlBtn, boyBtn;
    private TextView tvNext;
    private ImageView ivAvatar;
    private Button btnEnterApp;
    private String birthday, result;
    private TextView tvBirth;
    private LinearLayout llBirth;

    private Activity mContext;
    private long exitTime;
    /**
     * Starts as girl, so the submitted gender is never unset even if the user taps neither option.
     */
    private int gender = GENDER_GIRL;
    /**
     * Holds the ids of the labels currently selected in the grid; personTagIdCallback refills it
     * on each selection change, and the enter-button check reads its size.
     */
    private List<Integer> tagIdList = new ArrayList<>();

    /**
     * Mirrors the adapter's selection into tagIdList: a null list leaves the previous ids
     * untouched, an empty list clears them, and otherwise the list is rebuilt from each entry's
     * id.
     */
    private PersonTagIdCallback personTagIdCallback = new PersonTagIdCallback() {
        @Override
        public void tagList(List<UserLabelEntity.DataBean> tagList) {
            if (tagList == null) {
                return;
            }
            tagIdList.clear();
            if (tagList.size() == 0) {
                return;
            }
            for (UserLabelEntity.DataBean dataBean : tagList) {
                tagIdList.add(dataBean.getId());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_collection);
        mContext = this;
        init();
        initData();
    }

    private void initData() {
        // Labels are shown only when the reply has a non-empty data list; a null reply, an empty
        // list or a failure leaves the grid as it was.
        UserEngine.getInstance(mContext).getLabel(new UserLabelCallBack() {
            @Override
            public void success(UserLabelEntity userLabelEntity) {
                if (userLabelEntity == null) {
                    return;
                }
                List<UserLabelEntity.DataBean> dataList = userLabelEntity.getData();
                if (dataList != null && dataList.size() > 0) {
                    personTagAdapter.setData(dataList);
                }
            }

            @Override
            public void failure(String errMsg) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        boyLLayout = findViewById(R.id.boy_ll);
        girlLLayout = findViewById(R.id.girl_ll);
        // girlBtn holds the view with id boy_btn and boyBtn the view with id girl_btn;
        // GenderOnClickListenerImp relies on this pairing when it chooses which one to show.
        girlBtn = findViewById(R.id.boy_btn);
        boyBtn = findViewById(R.id.girl_btn);
        tvNext = findViewById(R.id.tv_next);
        ivAvatar = findViewById(R.id.iv_avatar);
        // A previously saved avatar URL is shown at once, so the user sees their current picture
        // before picking a new one.
        String avatar = SharedPreferencesUtil.getInstance().getUserAvatar(mContext);
        if (!TextUtils.isEmpty(avatar)) {
            GlideLoadUtils.getInstance().glideLoad(mContext, avatar, ivAvatar);
        }
        btnEnterApp = findViewById(R.id.btn_enter_app);
        llBirth = findViewById(R.id.ll_birth);
        tvBirth = findViewById(R.id.tv_birth);
        initRv();
        setClick();
        initTimePicker();
    }

    private void initRv() {
        recyclerView = findViewById(R.id.recycler_view);
        // Three vertical columns in a staggered grid, so label chips of different widths pack
        // together.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3
                , StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        personTagAdapter = new PersonTagAdapter(mContext, personTagIdCallback);
        recyclerView.setAdapter(personTagAdapter);
    }

    private void setClick() {
        // Every gender control and the skip text share the same listener type, which tells them
        // apart by view id.
        boyLLayout.setOnClickListener(new GenderOnClickListenerImp());
        girlLLayout.setOnClickListener(new GenderOnClickListenerImp());
        girlBtn.setOnClickListener(new GenderOnClickListenerImp());
        boyBtn.setOnClickListener(new GenderOnClickListenerImp());
        tvNext.setOnClickListener(new GenderOnClickListenerImp());
        llBirth.setOnClickListener(this);
        btnEnterApp.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter_app:
                // Collects the names of the missing fields so the toast can be specific. With the
                // birthday missing but one label chosen, size is 1 and the birthday prompt
                // appears; with both missing, size is 2 and only the generic "complete your
                // information" toast shows.
                List<String> tips = new ArrayList<>();
                if (TextUtils.isEmpty(birthday)) {
                    tips.add("birthday");
                }
                if (tagIdList.size() == 0) {
                    tips.add("tagList");
                }
                int size = tips.size();
                if (size == 1) {
                    final String errMsg = tips.get(0);
                    if ("birthday".equals(errMsg)) {
                        TipsUtil.getInstance().showToast(mContext, "请先输入您的生日");
                    } else if ("tagList".equals(errMsg)) {
                        TipsUtil.getInstance().showToast(mContext, "请选择至少一个标签");
                    }
                    return;
                }
                if (size > 1) {
                    TipsUtil.getInstance().showToast(mContext, "请补充完整信息再提交");
                    return;
                }
                commitInfoModify();
                break;
            case R.id.ll_birth:
                // pvTime is built in onCreate, so it is normally present when the birthday row is
                // tapped.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.iv_avatar:
                showSelectDialog();
                break;
        }
    }

    private void openHomePage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        // finish removes this screen so that back from the main screen does not return here.
        finish();
    }

    private void gotoSignPage() {
        DaySignActivity.actionStart(mContext);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        finish();
    }

    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this sets the earliest selectable date to 1 February
        // 1920; endDate is left at the current moment, so future birthdays cannot be picked.
        startDate.set(1920, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted string both fills the label and marks the birthday as entered for
                // the enter-button check.
                birthday = TimeUtil.getInstance().date2String(date);
                tvBirth.setText(birthday);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setDate(calendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setTitleText("日期选择")
                .build();
        // Because the picker is built with isDialog(false), this block runs only when the picker
        // still supplies a dialog, and then it pins the picker full-width to the bottom of the
        // screen.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            //获取window对象及属性
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置弹出动画
                dialogWindow.setGravity(Gravity.BOTTOM);//设置显示位置
                dialogWindow.setDimAmount(0.3f);//设置背景暗度
            }
        }
    }

    private void showSelectDialog() {
        // The dialog is created once and reused, but its click listener is set again on every
        // call.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this, R.layout.dialog_photo_select,
                    new int[]{R.id.photograph, R.id.album_select, R.id.cancel});
        }
        selectDialog.setOnCenterItemClickListener(new SelectDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(SelectDialog dialog, View view) {
                selectDialog.dismiss();
                // Only the album option opens the picker; the photograph and cancel items just
                // dismiss the dialog. The picker allows a single image and returns through
                // REQUEST_AVATAR.
                if (view.getId() == R.id.album_select) {
                    PictureSelector.create(InfoCollectionActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.getInstance()).setMaxSelectNum(1).forResult(REQUEST_AVATAR);
                }
            }
        });
        selectDialog.showDialog(Gravity.BOTTOM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled picks, are ignored.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK) {
            List<LocalMedia> picked = PictureSelector.obtainSelectorList(data);
            if (!picked.isEmpty()) {
                // Only the first picked item is uploaded, using whatever path the picker reports
                // as available for it.
                upLoadAvatar(new File(picked.get(0).getAvailablePath()));
            }
        }
    }

    private void upLoadAvatar(final File file) {
        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
        // thread, so the non-cancelable progress dialog stays up for the whole upload and is
        // dismissed before the reply is handled.
        new AsyncTask<Void, Void, String>() {
            ProgressDialog dialog = null;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(mContext);
                dialog.setTitle("头像上传中...");
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                return getUploadAvatarResult(file);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dealAvatarResult(result);
            }
        }.execute();
    }

    private String getUploadAvatarResult(File file) {
        // Clears the field shared with the callback so that a reply left over from an earlier
        // upload is not returned. The method returns whatever onFinish has stored by the time
        // uploadFile returns, and null if it has stored nothing by then.
        result = null;
        new HttpAssist();
        HttpAssist.uploadFile(file, mContext, new HttpAssist.HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                // An empty response leaves result null, which the caller then treats like any
                // other unparsable reply.
                if (!TextUtils.isEmpty(response)) {
                    result = response;
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
        return result;
    }

    private void dealAvatarResult(String result) {
        // Any exception raised while parsing or reading the reply, including one from a null or
        // non-JSON result, ends in the "avatar upload failed" toast.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            String message = jsonObject.getString("message");
            // A code of 0 is success: the new URL is shown, saved to preferences and announced by
            // broadcast so other screens can refresh their avatar.
            if (code == 0) {
                Avatar avatar = JSON.parseObject(result, Avatar.class);
                String url = avatar.getData().getAvatar();
                if (!TextUtils.isEmpty(url)) {
                    GlideLoadUtils.getInstance().glideLoad(mContext, url, ivAvatar);
                }
                TipsUtil.getInstance().showToast(mContext, "头像上传成功！");

                SharedPreferencesUtil.getInstance().putUserAvatar(mContext, url);
                avatarBroadcase();
            } else {
                // The code and message are joined with no separator, so code 401 with message
                // "expired" becomes "401expired" before it is passed to the login-invalid handler.
                String codeErrMsg = code + message;
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, codeErrMsg);
            }

        } catch (Exception e) {
            TipsUtil.getInstance().showToast(mContext, "头像上传失败！");
        }
    }

    private void avatarBroadcase() {
        // The broadcast carries no extras; receivers for "action.avatar" are expected to read the
        // new URL from preferences, where it was stored just before this call.
        Intent intent = new Intent("action.avatar");
        sendBroadcast(intent);
    }

    private void commitInfoModify() {
        Map<String, Object> infoModify = new HashMap<>();
        // The label ids go in as a List of Integer; the birthday is the string produced by
        // TimeUtil, not a Date.
        infoModify.put("gender", gender);
        infoModify.put("birthday", birthday);
        infoModify.put("labelIds", tagIdList);
        UserEngine.getInstance(mContext).updateInfo(infoModify, callback);
    }

    private void requstCheckinList() {
        // A null reply or a failed request still leads to the main screen, so the user is never
        // left on this page after a successful save.
        TaskEngine.getInstance(mContext).listCheckin(new CheckInCallBack() {
            @Override
            public void success(CheckIn checkIn) {
                if (checkIn == null) {
                    openHomePage();
                    return;
                }
                boolean isNeedSignPage = ifNeedSignPage(checkIn);
                if (isNeedSignPage) {
                    gotoSignPage();
                } else {
                    openHomePage();
                }
            }

            @Override
            public void failure(String errMsg) {
                openHomePage();
            }
        });
    }

    /**
     * Returns true if any daily check-in entry has status 0 or any accrued task check-in has taken
     * status 0; both lists must be non-null, since their sizes are read before the loops.
     */
    private boolean ifNeedSignPage(CheckIn checkIn) {
        List<CheckIn.DataBean.CheckinListBean> checkinListBeans = checkIn.getData().getCheckinList();
        List<CheckIn.DataBean.TaskAccruedCheckinsBean> taskAccruedCheckinsBeans = checkIn.getData().getTaskAccruedCheckins();
        int checkinLength = checkinListBeans.size();
        int taskCheckinLength = taskAccruedCheckinsBeans.size();
        if (checkinLength > 0) {
            for (CheckIn.DataBean.CheckinListBean checkInItem : checkinListBeans) {
                int status = checkInItem.getCheckinStatus();
                if (status == 0) {
                    return true;
                }
            }
        }
        if (taskCheckinLength > 0) {
            for (CheckIn.DataBean.TaskAccruedCheckinsBean checkInItem : taskAccruedCheckinsBeans) {
                int status = checkInItem.getTakenStatus();
                if (status == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success shows a toast and then queries the check-in list to pick the next screen; failure
     * sends the error text to the login-invalid handler and the user stays on this page.
     */
    ModifyInfoCallback callback = new ModifyInfoCallback() {
        @Override
        public void modifySuccess(UserInfoUpdate userInfoUpdate) {
            TipsUtil.getInstance().showToast(mContext, "修改成功");
            requstCheckinList();
        }

        @Override
        public void modifyFail(String errMsg) {
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errMsg);
        }
    };

    private void report_UM(String type) {
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, type);
    }

    /**
     * Handles both gender rows, both gender buttons and the skip text, which are told apart by
     * view id.
     */
    private class GenderOnClickListenerImp implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both buttons are hidden first, so that exactly one is visible after a gender is
            // picked. Because of the crossed field assignment, choosing girl shows the view with
            // id girl_btn, and choosing boy shows the view with id boy_btn.
            girlBtn.setVisibility(View.GONE);
            boyBtn.setVisibility(View.GONE);
            switch (v.getId()) {
                case R.id.girl_ll:
                case R.id.girl_btn:
                    boyBtn.setVisibility(View.VISIBLE);
                    gender = GENDER_GIRL;
                    break;
                case R.id.boy_ll:
                case R.id.boy_btn:
                    girlBtn.setVisibility(View.VISIBLE);
                    gender = GENDER_BOY;
                    break;
                case R.id.tv_next:
                    // Skipping stores the flag and opens the main screen without submitting
                    // anything.
                    SharedPreferencesUtil.getInstance().setNextInfo(mContext, true);
                    openHomePage();
                    break;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back presses are consumed here and never close just this screen. Since exitTime starts
        // at 0, the first press always shows the toast; a second press within 2000 ms (for example
        // 1500 ms later) calls setExitApp, while one 2500 ms later shows the toast again and
        // restarts the window.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    TipsUtil.getInstance().showToast(this, "再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    setExitApp();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes every activity tracked by ActivityControl rather than only this one.
     */
    public void setExitApp() {
        ActivityControl.finishAll();
    }
}
