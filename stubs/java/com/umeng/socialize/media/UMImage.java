// Stand-in for com.umeng.socialize.media.UMImage (UMeng share, not served here): a picture from the
// app's resources attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
