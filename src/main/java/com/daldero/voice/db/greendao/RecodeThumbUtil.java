/*
 * Singleton helper that creates, reads, updates and deletes RecodeThumb and RecodeItem records
 * through the application's greenDAO session. Each public method first fetches the session from
 * MyApplication when the cached field is still null, so no init call is needed, but
 * MyApplication.getDaoSession must already return a session. The insert-or-update methods choose
 * by id: a null id creates a new row, while a non-null id loads the existing row and updates it,
 * returning null when no row has that id. The finders use unique() queries and log the fields of
 * what they find.
 */
package com.daldero.voice.db.greendao;

import android.text.TextUtils;
import android.util.Log;

import com.daldero.voice.MyApplication;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.utils.LogUtils;

import java.util.List;

public class RecodeThumbUtil {
    /**
     * Created lazily on the first getInstance call and then shared.
     */
    private static RecodeThumbUtil instance;

    /**
     * Filled from MyApplication on first use by any method and then reused.
     */
    DaoSession daoSession = null;

    private RecodeThumbUtil() {
    }

    public static RecodeThumbUtil getInstance() {
        if (instance == null) {
            instance = new RecodeThumbUtil();
        }
        return instance;
    }

    /**
     * The voiceCount argument is stored in recodeCount; the voiceCount field itself is not set by
     * this method.
     */
    public RecodeThumb insertOrUpData(Long id, String thumbName, String imgPath, int itemId, int voiceCount) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        RecodeThumb recodeThumb;
        // For a new row, greenDAO writes the generated id back through updateKeyAfterInsert, so
        // the returned object carries its new id.
        if (id == null) {
            recodeThumb = new RecodeThumb();
            recodeThumb.setThumbName(thumbName);
            recodeThumb.setThumbImgPath(imgPath);
            recodeThumb.setThumbDetailId(itemId);
            recodeThumb.setRecodeCount(voiceCount);
            daoSession.getRecodeThumbDao().insert(recodeThumb);
        } else {
            // An id with no matching row returns null and writes nothing.
            recodeThumb = findRecodeThumbById(id);
            if (recodeThumb != null) {
                recodeThumb.setThumbName(thumbName);
                recodeThumb.setThumbImgPath(imgPath);
                recodeThumb.setThumbDetailId(itemId);
                recodeThumb.setRecodeCount(voiceCount);
                daoSession.getRecodeThumbDao().update(recodeThumb);
            }
        }
        return recodeThumb;
    }

    /**
     * The thumbImgId argument is stored in voiceCount, and the image path is never set here; a
     * thumb without an id is deduplicated by its name.
     */
    public RecodeThumb insertOrUpData(String thumbName, Long thumbId, int thumbImgId) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        RecodeThumb recodeThumb;
        if (thumbId == null) {
            // With neither an id nor a non-empty name, nothing is saved and null is returned.
            if (!TextUtils.isEmpty(thumbName)) {
                RecodeThumb mRecodeThumb = findThumbByName(thumbName);
                // An existing thumb with the same name is returned unchanged, so thumbImgId is
                // ignored; e.g. two calls with name "A" and no id insert only one row.
                if (mRecodeThumb != null) {
                    return mRecodeThumb;
                }
                recodeThumb = new RecodeThumb();

                recodeThumb.setThumbName(thumbName);
                recodeThumb.setVoiceCount(thumbImgId);
                daoSession.getRecodeThumbDao().insert(recodeThumb);

            } else {
                recodeThumb = null;
            }
        } else {
            // When an id is given, the new name is not checked against other rows' names.
            recodeThumb = findRecodeThumbById(thumbId);
            if (recodeThumb != null) {
                recodeThumb.setThumbName(thumbName);
                recodeThumb.setVoiceCount(thumbImgId);
                daoSession.getRecodeThumbDao().update(recodeThumb);
            }
        }
        if (recodeThumb != null) {
            LogUtils.d("script--thumb.getId()--"+recodeThumb.getId());
            LogUtils.d("script--thumb.getThumbName()--"+recodeThumb.getThumbName());
            LogUtils.d("script--thumb.getThumbImgPath()--"+recodeThumb.getThumbImgPath());
        }
        return recodeThumb;
    }

    public RecodeItem insertData(String itemName, String voicePath, Long itemId, Long thumbId) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        RecodeItem recodeItem;
        // A new item is linked to a thumb only when thumbId is non-null.
        if (itemId == null) {
            recodeItem = new RecodeItem();
            recodeItem.setName(itemName);
            recodeItem.setPath(voicePath);
            if (thumbId != null) {
                recodeItem.setThumbId(thumbId);
            }
            daoSession.getRecodeItemDao().insert(recodeItem);
        } else {
            // Updating an existing item changes only name and path and keeps its thumbId.
            recodeItem = findRecodeItemById(itemId);
            if (recodeItem != null) {
                recodeItem.setName(itemName);
                recodeItem.setPath(voicePath);
                daoSession.getRecodeItemDao().update(recodeItem);
            }
        }
        return recodeItem;
    }

    public RecodeItem insertData(RecodeItem mRecodeItem) {
        if (mRecodeItem == null) {
            return null;
        }
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        RecodeItem recodeItem;
        // The caller's object itself is inserted and returned.
        if (mRecodeItem.getId() == null) {
            daoSession.getRecodeItemDao().insert(mRecodeItem);
            recodeItem = mRecodeItem;
        } else {
            // The lookup only confirms the row exists; if it does not, null is returned without
            // writing, otherwise the caller's object (not the loaded one) is written and returned.
            recodeItem = findRecodeItemById(mRecodeItem.getId());
            if (recodeItem != null) {
                daoSession.getRecodeItemDao().update(mRecodeItem);
                recodeItem = mRecodeItem;
            }
        }
        return recodeItem;
    }

    public void insertMultiItem(final List<RecodeItem> recodeItemList) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Runs all writes in one transaction, so they commit together and roll back if any insert
        // throws; insertOrReplace overwrites rows whose key already exists.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (RecodeItem item : recodeItemList) {
                    daoSession.insertOrReplace(item);//添加或替换数据集合
                }
            }
        });
    }

    public List<RecodeItem> queryAllItem(long thumbId) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Exact match on ThumbId; an empty list is returned when no item belongs to the thumb.
        List<RecodeItem> list = daoSession.queryBuilder(RecodeItem.class).where(RecodeItemDao.Properties.ThumbId.eq(thumbId)).list();
        if (list.size() > 0) {
            for (RecodeItem item : list) {
                LogUtils.d("haha-----ThumbId="+item.getThumbId());
                LogUtils.d("haha----itemName-"+item.getName());
            }
        }
        return list;
    }

    public List<RecodeThumb> queryAll() {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Descending id order puts the most recently inserted thumbs first, since ids
        // autoincrement.
        return daoSession.queryBuilder(RecodeThumb.class).orderDesc(RecodeThumbDao.Properties.Id).list();
    }

    public void deleteThumbById(Long id) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Removes only the thumb row with this key.
        daoSession.getRecodeThumbDao().deleteByKey(id);
    }

    public void deleteItemByThumbId(RecodeItem discographyItem) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Deletes only the single item passed in, inside a transaction.
        daoSession.getRecodeItemDao().deleteInTx(discographyItem);
    }

    public void deleteItemById(Long id) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // A null id is ignored instead of being passed to deleteByKey.
        if (id != null) {
            daoSession.getRecodeItemDao().deleteByKey(id);
        }
    }

    public List<RecodeItem> findItemsByThumbId(Long thumbId) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // The same query as queryAllItem, without the logging.
        return daoSession.queryBuilder(RecodeItem.class).where(RecodeItemDao.Properties.ThumbId.eq(thumbId)).list();
    }

    /**
     * The long parameter means a null Long argument throws on unboxing; callers in this class
     * check for null first.
     */
    public RecodeThumb findRecodeThumbById(long id) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // unique() returns null when no row matches, which the check below passes on to the
        // caller.
        RecodeThumb mDiscographyItem = daoSession.queryBuilder(RecodeThumb.class).where(RecodeThumbDao.Properties.Id.eq(id)).unique();
        if (mDiscographyItem == null) {
            return null;
        }
        LogUtils.e("script--name---->" + mDiscographyItem.getThumbName());
        LogUtils.e("script--id---->" + mDiscographyItem.getId());
        return mDiscographyItem;
    }

    public RecodeItem findRecodeItemById(long id) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        RecodeItem mDiscographyItem = daoSession.queryBuilder(RecodeItem.class).where(RecodeItemDao.Properties.Id.eq(id)).unique();
        if (mDiscographyItem == null) {
            return null;
        }
        Log.e("tag", "name---->" + mDiscographyItem.getName());
        Log.e("tag", "id---->" + mDiscographyItem.getId());
        Log.e("tag", "id---->" + mDiscographyItem.getPath());
        Log.e("tag", "id---->" + mDiscographyItem.getThumbId());
        return mDiscographyItem;
    }

    public RecodeItem findRecodeItemByName(String name) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Exact match on the item name.
        RecodeItem mDiscographyItem = daoSession.queryBuilder(RecodeItem.class).where(RecodeItemDao.Properties.Name.eq(name)).unique();
        if (mDiscographyItem == null) {
            return null;
        }
        Log.e("tag", "name---->" + mDiscographyItem.getName());
        Log.e("tag", "id---->" + mDiscographyItem.getId());
        Log.e("tag", "id---->" + mDiscographyItem.getPath());
        Log.e("tag", "id---->" + mDiscographyItem.getThumbId());
        return mDiscographyItem;
    }

    public RecodeThumb findThumbByName(String thumbName) {
        if (daoSession == null) {
            daoSession = MyApplication.getDaoSession();
        }
        // Exact, case-sensitive match under SQLite's default text comparison; the name-based
        // insertOrUpData overload uses this to avoid inserting a second thumb with the same name.
        RecodeThumb mMediaInfo = daoSession.queryBuilder(RecodeThumb.class).where(RecodeThumbDao.Properties.ThumbName.eq(thumbName)).unique();
        if (mMediaInfo == null) {
            return null;
        }
        Log.e("tag", "name---->" + mMediaInfo.getThumbName());
        Log.e("tag", "id---->" + mMediaInfo.getId());
        return mMediaInfo;
    }
}
