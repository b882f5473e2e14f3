/*
 * Requests the RECORD_AUDIO runtime permission from an Activity when it is not yet granted, on API
 * 23 and above. Older versions grant permissions at install time, so nothing happens there.
 */
package com.daldero.voice.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    private static PermissionUtil instance = null;
    private String[] permissions = {Manifest.permission.RECORD_AUDIO};
    /**
     * Public and cleared on every check, so after a call it holds only the permissions still
     * missing from that call.
     */
    public List<String> mPermissionList = new ArrayList<>();

    private PermissionUtil() {
    }


    public static PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }


    public void checkPermissions(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionList.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                // The result is delivered to the activity's onRequestPermissionsResult with
                // request code 601, which the activity must match.
                ActivityCompat.requestPermissions(activity, mPermissionList.toArray(new String[mPermissionList.size()]), 601);
            }
        }
    }

}
