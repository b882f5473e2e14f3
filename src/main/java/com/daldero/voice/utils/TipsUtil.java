/*
 * Gathers app-wide user prompts: plain and custom toasts, the recording rename dialog, purchase
 * result dialogs and the privacy-agreement dialogs. Renaming flows from showDialogSave to saveDig,
 * then fileSave renames the file through FileUtil and records it through FileRecodeUtil, and
 * setFileRename notifies the caller. Accepting an agreement writes the first-install flag in
 * SharedPreferencesUtil before the callback runs. The purchase and agreement dialogs are shown
 * only when ActivityOpenUtil reports their context usable.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daldero.voice.R;
import com.daldero.voice.constant.MobConstant;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.engine.lisener.UserAllowCallback;
import com.daldero.voice.engine.lisener.UserAllowReTipsCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.dialog.DialogBuyResult;
import com.daldero.voice.ui.dialog.DialogStatement;
import com.daldero.voice.ui.dialog.DialogUserAllowReTips;
import com.daldero.voice.ui.statement.ThirdStatementActivity;
import com.daldero.voice.ui.statement.UserProtocolActivity;
import com.daldero.voice.ui.statement.UserStatementActivity;
import com.daldero.voice.utils.record.FileUtil;

/**
 * Lazily created singleton. The two Toast fields are created once, from the application context,
 * and reused afterwards.
 */
public class TipsUtil {
    private static TipsUtil instance;
    private Toast video_toast = null;
    private Toast ad_no_toast = null;


    public static TipsUtil getInstance() {
        if (instance == null) {
            instance = new TipsUtil();
        }
        return instance;
    }

    private TipsUtil() {

    }

    /**
     * The empty listener is enough, because AlertDialog closes itself when a button is pressed.
     */
    public void showInfo(Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    public void showToast(Context context, String msg) {
        ToastUtils.showShort(msg);
    }


    public void showVideoToast(Context context) {
        if (video_toast == null) {
            video_toast = new Toast(context.getApplicationContext());
        }
        // A fresh view is inflated on every call and set on the shared toast, replacing the
        // previous content, then centred with a small offset.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_video_finish, null);
        video_toast.setView(view);
        video_toast.setGravity(Gravity.CENTER, -2, -2);
        video_toast.show();
    }

    public void showNoAdToast(Context context) {
        if (ad_no_toast == null) {
            ad_no_toast = new Toast(context.getApplicationContext());
        }
        // Same pattern as showVideoToast, with its own toast instance and layout.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_no_ad, null);
        ad_no_toast.setView(view);
        ad_no_toast.setGravity(Gravity.CENTER, -2, -2);
        ad_no_toast.show();
    }

    /**
     * 显示对话框
     *
     * @param oldName  录音时的文件名
     */
    public void showDialogSave(Activity activity, String oldName, String name, String path, Long id, IFileNmaCallback callback) {
        // Forwards unchanged to saveDig.
        saveDig(activity, oldName, name, path, id, callback);
    }

    /**
     * 保存成功后通知回调
     */
    private void setFileRename(FileRecode fileRecode, IFileNmaCallback callback) {
        // A null record means the save did not complete (empty name, failed rename or failed
        // insert), so the callback is skipped.
        if (callback == null || fileRecode == null) {
            return;
        }
        LogUtils.e("--tag 重命名按钮---fileRecode" + fileRecode.getId() + fileRecode.getFileName());
        callback.saveSuccess();
    }

    //------------------------------录音重命名-----------start--------------------------------------

    /**
     * 录音重命名
     *
     * @param oldName  录音的老的名称---修改的文件源文件名
     * @param name     重命名后的文件名
     */
    public void saveDig(Activity activity, String oldName, String name, String path, Long id, IFileNmaCallback callback) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_save, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();

        Button button = view.findViewById(R.id.dig_cancelBtn);
        Button button1 = view.findViewById(R.id.dig_saveBtn);
        EditText editTextName = view.findViewById(R.id.dig_edit_filename);
        // When name is null the field keeps the layout's default text.
        if (name != null) {
            editTextName.setText(name);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //保存
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileName = editTextName.getText().toString();
                // The dialog is dismissed in every case, including an empty name, after fileSave
                // has shown its toast.
                FileRecode fileRecode = fileSave(activity, oldName, fileName, path, id);
                setFileRename(fileRecode, callback);
                dialog.dismiss();
            }
        });

        dialog.show();

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //设置宽度
        int width = displayMetrics.widthPixels / 4 * 3;
        // Applied after show() at three quarters of the screen width: 1080 px gives 1080/4*3 = 810
        // px.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 录音的用户命名
     */
    private FileRecode fileSave(Activity activity, String oldName, String name, String path, Long id) {
        FileRecode fileRecode = null;
        // An empty or null name is refused with a toast before any file is touched.
        if (TextUtils.isEmpty(name)) {
            getInstance().showToast(activity, "文件名称不允许为空");
            return null;
        } else {
            //获取全路径
            String oldFullName = path + oldName;

            String s = null;
            // replace removes every ".wav" before one suffix is added back: "a.wav.wav" becomes
            // "a.wav", "a" becomes "a.wav" and "x.wavy" becomes "xy.wav".
            if (name.contains(".wav")) {
                s = name.replace(".wav", "");
                s = s + ".wav";
            } else {
                s = name + ".wav";
            }

            String newName =
                    path + s;
            LogUtils.e("--tag ----------------------保存的文件名：" + newName);
            //保存的时候---需要重命名 newName
            boolean reName = FileUtil.getInstance().renameFile(oldFullName, newName);
            if (reName) {
                //新建文件记录
                fileRecode = FileRecodeUtil.getInstance().insertData(activity, s, path, id);

                if (fileRecode != null) {
                    // The success toast appears only when the insert returns a record; a failed
                    // rename or insert is silent.
                    getInstance().showToast(activity, "操作成功！");
                }
            }
        }
        return fileRecode;
    }
    //------------------------------录音重命名-----------end ------------------------------------------


    /**
     * 购买会员---结果显示
     */
    public void showSuccessWindow(Context context, String msg) {

        DialogBuyResult dialogWin = new DialogBuyResult(context);
        dialogWin.setTitle("开通成功");
        dialogWin.setMessage(TxtUtil.setForegroundColor(msg));
        dialogWin.setYesOnclickListener("开始使用", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // A guest is sent from the top activity to the login screen before the dialog
                // closes; signed-in users just close it.
                if (SharedPreferencesUtil.getInstance().getIsGuest()) {
                    ActivityUtils.startActivity(ActivityUtils.getTopActivity(), LoginActivity.class);
                }
                dialogWin.dismiss();
            }
        });

        //界面可用时才显示
        if (ActivityOpenUtil.getInstance().getActivity(dialogWin.getContext())) {
            dialogWin.show();
        }
    }

    /**
     * 支付完成后重新查询
     */
    public void reQueryWindow(Activity activity) {
        DialogBuyResult dialogWin = new DialogBuyResult(activity);
        dialogWin.setTitle("查询结果");
        // The body text is built by TxtUtil from the activity.
        dialogWin.setMessage(TxtUtil.chat(activity));
        dialogWin.setYesOnclickListener("知道了", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                dialogWin.dismiss();
            }
        });
        //界面可用时才显示
        if (ActivityOpenUtil.getInstance().getActivity(dialogWin.getContext())) {
            dialogWin.show();

        }
    }


    /**
     * 协议显示
     */
    public void showTipWin(Activity activity, UserAllowCallback callback) {
        // The privacy event is logged each time the agreement dialog is requested, even if it is
        // not shown.
        MobConstant.INSTANCE.onEvent("privacy");
        DialogStatement dialogStatement = new DialogStatement(activity);
        dialogStatement.setProtocolListener1(new DialogStatement.onProtocolListener1() {
            @Override
            public void onProtocol1Click() {
                // The three protocol links open their pages without dismissing the agreement
                // dialog.
                activity.startActivity(new Intent(activity, UserProtocolActivity.class));
            }
        });
        dialogStatement.setProtocolListener2(new DialogStatement.onProtocolListener2() {
            @Override
            public void onProtocol2Click() {
                activity.startActivity(new Intent(activity, UserStatementActivity.class));
            }
        });
        dialogStatement.setProtocolListener3(new DialogStatement.onProtocolListener3() {
            @Override
            public void onProtocol3Click() {
                activity.startActivity(new Intent(activity, ThirdStatementActivity.class));
            }
        });
        dialogStatement.setNoOnclickListener(new DialogStatement.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Refusing does not dismiss the dialog here; the callback decides what happens
                // next.
                if (callback != null) {
                    callback.refuseProtocol();
                }
            }
        });
        dialogStatement.setYesOnclickListener(new DialogStatement.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The agreement flag is saved before the callback, so code run by allowProtocol
                // already sees it.
                SharedPreferencesUtil.getInstance().setIsFirstInstall(activity, 1);
                if (callback != null) {
                    callback.allowProtocol();
                }
                dialogStatement.dismiss();
            }
        });

        if (ActivityOpenUtil.getInstance().getActivity(dialogStatement.getContext())) {
            dialogStatement.show();
        }
    }

    /**
     * 用户二次拒绝后的提示
     */
    public void showUserAllowReTips(Activity activity, UserAllowReTipsCallback callback) {
        DialogUserAllowReTips userAllowReTips = new DialogUserAllowReTips(activity);
        userAllowReTips.setYesOnclickListener(new DialogUserAllowReTips.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Re-accepting saves the same flag as first acceptance; both buttons close this
                // dialog after their callback.
                SharedPreferencesUtil.getInstance().setIsFirstInstall(activity, 1);
                if (callback != null) {
                    callback.reAllow();
                }
                userAllowReTips.dismiss();
            }
        });

        userAllowReTips.setNoOnclickListener(new DialogUserAllowReTips.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (callback != null) {
                    callback.reRefuse();
                }
                userAllowReTips.dismiss();
            }
        });

        if (ActivityOpenUtil.getInstance().getActivity(userAllowReTips.getContext())) {
            userAllowReTips.show();
        }
    }


    public void showTips(Context context, String msg) {
        // Each call builds a new ToastUtil and shows it once for the short duration.
        ToastUtil toastUtil = new ToastUtil(context, msg);
        toastUtil.show();
    }
}
