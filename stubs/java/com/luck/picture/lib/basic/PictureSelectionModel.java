// Stand-in for com.luck.picture.lib.basic.PictureSelectionModel (PictureSelector 3.x, not served
// here): the options of one pick, which forResult hands to the system document picker.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    ImageEngine imageEngine;
    int maxSelectNum = 9;
    long filterMinFileSizeKb;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Files smaller than this many KB are left out of the result. */
    public PictureSelectionModel setFilterMinFileSize(long kb) {
        filterMinFileSizeKb = kb;
        return this;
    }

    /** The system picker offers its own camera entry, if any; nothing to set here. */
    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.current = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(SelectMimeType.toMime(mimeType))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
