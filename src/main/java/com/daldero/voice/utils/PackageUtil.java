/*
 * Checks whether apps are installed by asking the PackageManager for each package's launch intent,
 * and launches an app the same way. A null launch intent counts as "not installed". openApp and
 * the four-package isInstall show a short toast when nothing is found, while the static
 * single-package isInstall stays silent. isInstallAPP turns a share label into package names and
 * delegates to the four-package check.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class PackageUtil {

    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static PackageUtil instance = null;

    private PackageUtil() {
    }


    public static PackageUtil getInstance() {
        if (instance == null) {
            instance = new PackageUtil();
        }
        return instance;
    }


    /**
     * Returns true once the launch intent has been started, or false with a toast when the package
     * has no launchable activity.
     */
    public boolean openApp(Context context, String packageName) {


        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is required when the context is not an Activity, because Android refuses to
            // start an activity from such a context without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } else {
            Toast.makeText(context, "该应用未安装！", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * 请求安装的App 名称
     *
     * @param appName
     */
    public boolean isInstallAPP(Context context, String appName) {
        boolean isInstall = false;
        if (TextUtils.isEmpty(appName)) return false;
        // Any label other than the four cases leaves isInstall false, and no toast is shown.
        switch (appName) {
            case "WEIXIN_CIRCLE":
            case "WEIXIN":
                Log.e("tag","分享的应用名称" + appName);
                // Only the first slot names a package here; the other three are passed as empty
                // strings.
                isInstall = isInstall(context, "com.tencent.mm", "", "", "");
                break;
            case "QQ":
            case "QZONE":
                Log.e("tag","分享的应用名称" + appName);
                isInstall = isInstall(context, "com.tencent.mobileqq", "com.tencent.tim", "com.tencent.qqlite", "com.tencent.mobileqqi");
                break;
        }
        return isInstall;


    }

    /**
     * 判断演示喝应用是否安装
     *
     * @param context  上下文
     * @param packApp1 第一方主应用名称
     * @param packApp2 第二方普通版应用名称
     * @param packApp3 第三方极速应用名称
     * @param packApp4 第四方商业版应用名称
     */
    public boolean isInstall(Context context, String packApp1, String packApp2, String packApp3, String packApp4) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packApp1);
        Intent intent2 = context.getPackageManager().getLaunchIntentForPackage(packApp2);
        Intent intent3 = context.getPackageManager().getLaunchIntentForPackage(packApp3);
        Intent intent4 = context.getPackageManager().getLaunchIntentForPackage(packApp4);
        // Returns true if any one of the four packages has a launch intent; the toast appears only
        // when all four come back null.
        if (intent == null && intent2 == null && intent3 == null && intent4 == null) {
            Toast.makeText(context, "该应用未安装！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    }

    /**
     * A static, toast-free variant that can be called without getInstance.
     */
    public static boolean isInstall(Context context, String packApp1) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packApp1);
        if (intent != null) {
            return true;
        } else {
            return false;
        }

    }


}
