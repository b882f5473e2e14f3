// Stand-in for com.luck.picture.lib.config.SelectMimeType (PictureSelector 3.x, not served here):
// the kinds of media the stand-in picker can be opened for.
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter handed to the system picker. */
    public static String toMime(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
