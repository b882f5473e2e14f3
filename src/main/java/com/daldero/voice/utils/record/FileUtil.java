/*
 * Lazily created singleton with file helpers for recordings stored as a directory plus a file
 * name: delete, move over an existing target, and presence check. In each helper, a null or empty
 * path part returns false without touching the disk.
 */
package com.daldero.voice.utils.record;

import android.text.TextUtils;

import com.daldero.voice.entity.RecodeItem;

import java.io.File;

/**
 * File operations on recordings, addressed as directory + file name.
 */
public class FileUtil {
    private static FileUtil instance;

    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /**
     * Deletes dir/name; true when the file is gone afterwards.
     */
    public boolean DeleteFile(String dir, String name) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) {
            return false;
        }
        File file = new File(dir, name);
        // A file that is already missing counts as success, so deleting twice returns true both
        // times. False means the file existed and File.delete failed.
        return !file.exists() || file.delete();
    }

    public boolean deleteFile(RecodeItem item) {
        // The item's path is used as the directory and its name as the file name. A null item
        // returns false.
        return item != null && DeleteFile(item.getPath(), item.getName());
    }

    /**
     * Moves oldPath to newPath, replacing a file already there.
     */
    public boolean renameFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return false;
        }
        File from = new File(oldPath);
        File to = new File(newPath);
        if (!from.isFile()) {
            return false;
        }
        // The same path means there is nothing to move. Returning here also keeps the target
        // deletion below from removing the source itself.
        if (from.equals(to)) {
            return true;
        }
        // An existing target is removed first so renameTo finds the name free. If that deletion
        // fails, the move is not attempted.
        if (to.exists() && !to.delete()) {
            return false;
        }
        return from.renameTo(to);
    }

    public boolean isContains(String dir, String name) {
        // isFile makes a directory with that name report false.
        return !TextUtils.isEmpty(dir) && !TextUtils.isEmpty(name) && new File(dir, name).isFile();
    }
}
