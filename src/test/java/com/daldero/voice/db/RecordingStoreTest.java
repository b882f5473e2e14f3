/*
 * One ordered scenario drives both stores through insert, update by id, lookup and delete. Later
 * steps use rows and ids created by earlier ones, so steps cannot be reordered or split without
 * recreating that data. Reads that must show persisted values come right after forgetCache.
 */
package com.daldero.voice.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.daldero.voice.MyApplication;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The saved-recordings store (FileRecodeUtil) and the saved-scripts store (RecodeThumbUtil) over
 * the app's greenDAO database. RecodeThumbUtil keeps the session of the first app of the run, so
 * its checks count relative to what is already there and use names no other test uses.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingStoreTest {

    /** Reads below then come from the database, not from the session's identity scope. */
    private static void forgetCache() {
        // Clearing the session drops its cached entities, so the next query builds new objects
        // from the stored rows.
        MyApplication.getDaoSession().clear();
    }

    @Test
    public void recordingsAndScriptsAreSavedRenamedAndDeleted() {
        // Used only as the context argument to FileRecodeUtil.insertData.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        FileRecodeUtil files = FileRecodeUtil.getInstance();
        FileRecode a = files.insertData(activity, "a.wav", "/rec/", null);
        FileRecode b = files.insertData(activity, "b.wav", "/rec/", null);
        assertNotNull(a.getId());
        forgetCache();
        List<FileRecode> all = files.queryAll();
        // An absolute count: unlike the script store, recordings are expected to start empty here.
        assertEquals(2, all.size());
        // queryAll lists the later insert first, so b, inserted second, is at index 0.
        assertEquals(b.getId(), all.get(0).getId());
        // Passing a's id makes insertData update that row instead of adding one, which the
        // unchanged total of 2 below confirms.
        files.insertData(activity, "c.wav", "/rec2/", a.getId());
        forgetCache();
        FileRecode renamed = files.findFileRecodeById(a.getId());
        assertEquals("c.wav", renamed.getFileName());
        assertEquals("/rec2/", renamed.getFilePath());
        assertEquals(2, files.queryAll().size());
        files.deleteById(a.getId());
        // No cache clear here: the deletion is checked straight away through the session.
        assertNull(files.findFileRecodeById(a.getId()));
        assertEquals(1, files.queryAll().size());

        RecodeThumbUtil scripts = RecodeThumbUtil.getInstance();
        // Baseline count, since script rows from other tests in the same run may still exist.
        int thumbsBefore = scripts.queryAll().size();
        RecodeThumb thumb = scripts.insertOrUpData("store test one", null, 3);
        assertNotNull(thumb.getId());
        // The same name with a null id returns the existing script rather than a new one, which is
        // why the total below grows by only one.
        assertEquals(thumb.getId(), scripts.insertOrUpData("store test one", null, 5).getId());
        // With an id, the existing script is renamed and its voice count set. Both are checked
        // after the cache is cleared.
        scripts.insertOrUpData("store test two", thumb.getId(), 4);
        forgetCache();
        RecodeThumb stored = scripts.findRecodeThumbById(thumb.getId());
        assertEquals("store test two", stored.getThumbName());
        assertEquals(4, stored.getVoiceCount());
        assertEquals(thumbsBefore + 1, scripts.queryAll().size());

        RecodeItem line1 = new RecodeItem();
        line1.setName("store-001.wav");
        line1.setPath("/script/");
        line1.setThumbId(thumb.getId());
        // The returned item carries the generated id used by the later update and delete.
        RecodeItem saved = scripts.insertData(line1);
        assertNotNull(saved.getId());
        // Built with the four-argument constructor instead of setters: null id, name, path, script
        // id.
        RecodeItem line2 = new RecodeItem(null, "store-002.wav", "/script/", thumb.getId());
        scripts.insertData(line2);
        assertEquals(2, scripts.queryAllItem(thumb.getId()).size());
        // Given the saved item's id, this rewrites its name and path, so the old name must no
        // longer be found.
        scripts.insertData("store-001b.wav", "/script2/", saved.getId(), thumb.getId());
        forgetCache();
        assertEquals("/script2/", scripts.findRecodeItemByName("store-001b.wav").getPath());
        assertNull(scripts.findRecodeItemByName("store-001.wav"));

        // Removes one line. findItemsByThumbId then lists only the remaining line for that script.
        scripts.deleteItemById(saved.getId());
        List<RecodeItem> left = scripts.findItemsByThumbId(thumb.getId());
        assertEquals(1, left.size());
        assertEquals("store-002.wav", left.get(0).getName());
        scripts.deleteThumbById(thumb.getId());
        assertNull(scripts.findRecodeThumbById(thumb.getId()));
        // Deleting the script brings the total back to the baseline.
        assertEquals(thumbsBefore, scripts.queryAll().size());
    }
}
