package com.daldero.voice.db.greendao;

import android.app.Activity;

import com.daldero.voice.MyApplication;
import com.daldero.voice.entity.FileRecode;

import java.util.List;

/**
 * Process-wide helper over the FileRecode table (the user's saved voice recordings).
 */
public class FileRecodeUtil {
    private static FileRecodeUtil instance;

    private FileRecodeUtil() {
    }

    public static FileRecodeUtil getInstance() {
        if (instance == null) {
            instance = new FileRecodeUtil();
        }
        return instance;
    }

    /**
     * The session is fetched on each call, so a new application (and database) is picked up.
     */
    private FileRecodeDao dao() {
        return MyApplication.getDaoSession().getFileRecodeDao();
    }

    /**
     * A null id, or an id with no row, inserts a new record. Otherwise the record is renamed to
     * fileName in filePath. Returns the stored record with its id.
     */
    public FileRecode insertData(Activity activity, String fileName, String filePath, Long id) {
        FileRecode fileRecode = id == null ? null : findFileRecodeById(id);
        if (fileRecode == null) {
            fileRecode = new FileRecode(null, fileName, filePath);
            dao().insert(fileRecode);
        } else {
            fileRecode.setFileName(fileName);
            fileRecode.setFilePath(filePath);
            dao().update(fileRecode);
        }
        return fileRecode;
    }

    /** Newest first. */
    public List<FileRecode> queryAll() {
        return dao().queryBuilder().orderDesc(FileRecodeDao.Properties.Id).list();
    }

    /** Null when id is null or has no row. */
    public FileRecode findFileRecodeById(Long id) {
        if (id == null) {
            return null;
        }
        return dao().load(id);
    }

    public void deleteById(Long id) {
        if (id != null) {
            dao().deleteByKey(id);
        }
    }
}
