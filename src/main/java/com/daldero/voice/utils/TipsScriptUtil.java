/*
 * Builds the confirmation and naming dialogs used while recording scenario scripts. Each method
 * creates a new dialog, wires its buttons and shows it at once. Choices go back through the
 * callback interfaces passed in, and the button handlers dismiss the dialogs. Deleting a recording
 * goes through deleteFileByName to FileUtil and calls back only when the file was removed. The
 * finish dialog passes the typed name through saveThumb to RecodeThumbUtil and calls back only
 * when a record comes back. The shared instance holds no state.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daldero.voice.R;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.lisener.DeleteScriptCallback;
import com.daldero.voice.engine.lisener.IChangeItemCallback;
import com.daldero.voice.engine.lisener.IDeleteScriptCallback;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.engine.lisener.IPageClose;
import com.daldero.voice.ui.dialog.DialogMain;
import com.daldero.voice.utils.record.FileUtil;

public class TipsScriptUtil {
    private static TipsScriptUtil instance;

    /**
     * 单例模式
     */
    public static TipsScriptUtil getInstance() {
        if (instance == null) {
            instance = new TipsScriptUtil();
        }
        return instance;
    }

    private TipsScriptUtil() {

    }

    /**
     * 放弃保存
     *
     * @param callback (放弃当前录制-切换)
     */
    public void showDigUnSave(Activity activity, IChangeItemCallback callback) {
        DialogMain dialogMain = new DialogMain(activity);
        dialogMain.setTitle("放弃保存");
        dialogMain.setMessage("您刚才录制的语音尚未保存，切换后未保存的录音将被删除");
        dialogMain.setYesOnclickListener("切换", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // With a null callback the confirm button returns before dismissing, so the dialog
                // stays open and only cancel closes it.
                if (callback == null) {
                    return;
                }
                // The switch callback runs before the dialog is dismissed.
                callback.change();
                dialogMain.dismiss();
            }
        });

        dialogMain.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogMain.dismiss();
            }
        });
        dialogMain.show();
    }


    /**
     * 删除
     */
    public void showDigDeleteScript(Activity activity, String msg, String title, String okColor, String noColor, IDeleteScriptCallback callback) {
        DialogMain dialogMain = new DialogMain(activity);
        dialogMain.setTitle(msg);
        dialogMain.setMessage(title);
        dialogMain.setYesOnclickListener(okColor, new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (callback == null) {
                    return;
                }
                // As in showDigUnSave, a null callback leaves the dialog open after confirm.
                callback.yes();
                dialogMain.dismiss();
            }
        });

        dialogMain.setNoOnclickListener(noColor, new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogMain.dismiss();
            }
        });
        dialogMain.show();
    }


    /**
     * 删除处理
     */
    public void showDigDeleteThumbItem(Activity activity, final int position, String msg, String title, String okColor, String noColor, IDeleteScriptCallback callback) {
        DialogMain dialogMain = new DialogMain(activity);
        dialogMain.setTitle(msg);
        dialogMain.setMessage(title);
        dialogMain.setYesOnclickListener(okColor, new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (callback == null) {
                    return;
                }
                callback.delete(position);
                dialogMain.dismiss();
            }
        });

        dialogMain.setNoOnclickListener(noColor, new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogMain.dismiss();
            }
        });
        dialogMain.show();
    }


    //--------------------------------删除场景录音项----------------------------------------------

    /**
     * 删除场景录音
     */
    public void deleteScriptRecodeItem(Context context, String path, String name, DeleteScriptCallback callback) {
        // Uses the standard AlertDialog, whose buttons dismiss the dialog on click, so neither
        // listener needs to dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定删除?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // If the delete fails, the dialog still closes and no callback is made.
                if (deleteFileByName(path, name)) {
                    if (callback != null) {
                        callback.deleteSuccess();
                    }
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }


    /**
     * 删除文件
     */
    private boolean deleteFileByName(String path, String name) {
        // Joins path and name in FileUtil.DeleteFile and returns its success flag.
        return FileUtil.getInstance().DeleteFile(path, name);
    }


    /**
     * 场景录制完成后保存场景名
     */
    public void recodeScriptFinish(Activity activity, String scenarioName, int count, int voiceCount, Long id, IFileNmaCallback callback) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_script_recode_finsh, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();

        TextView cancelBtn = view.findViewById(R.id.dig_cancelBtn);
        TextView voiceCountTv = view.findViewById(R.id.dig_voice_count_tv);
        TextView scriptCountTv = view.findViewById(R.id.dig_script_count_tv);
        Button saveBtn = view.findViewById(R.id.dig_saveBtn);
        EditText editTextName = view.findViewById(R.id.dig_edit_filename);

        if (editTextName != null) {
            // The field starts as the scenario name followed by a fixed suffix, which the user may
            // edit.
            editTextName.setText(scenarioName + "场景剧本");
        }

        if (voiceCountTv != null) {
            // The int is turned into a String, because TextView.setText(int) would treat the
            // number as a string resource id.
            voiceCountTv.setText(voiceCount + "");
        }
        if (scriptCountTv != null) {
            scriptCountTv.setText(count + "");
        }

        // 取消
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //保存
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileName = editTextName.getText().toString();
                // The text is passed exactly as typed, empty or not, and the dialog closes
                // whatever the save result.
                saveThumb(fileName, voiceCount, id, callback);
                dialog.dismiss();
            }
        });

        dialog.show();

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //设置宽度
        int width = displayMetrics.widthPixels / 6 * 5;
        // The width is applied after show(), once the dialog window exists, at five sixths of the
        // screen width: 1080 px gives 1080/6*5 = 900 px.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 保存到文件名称item中
     */
    private void saveThumb(String defaultName, int count, Long id, IFileNmaCallback callback) {
        try {
            // A non-null result from insertOrUpData means the record was written, and only then is
            // the list told to refresh.
            if (RecodeThumbUtil.getInstance().insertOrUpData(defaultName, id, count) != null) {
                //去刷新
                if (callback != null) {
                    callback.saveSuccess();
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller still dismisses the dialog and
            // the callback is skipped.
            LogUtils.e("script--剧本保存失败-" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 页面后退
     */
    public void closeTip(Activity activity, IPageClose pageClose) {
        DialogMain dialog = new DialogMain(activity);
        dialog.setTitle("请注意");
        dialog.setMessage("你当前录音还未保存，退出录音不会保存");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // With a null pageClose the confirm button neither closes the page nor dismisses
                // the dialog.
                if (pageClose != null) {
                    pageClose.closeActivity();
                    dialog.dismiss();
                }
            }
        });

        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
