// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 3.x, not served here): one
// picked item. path is the content URI; realPath and availablePath are its copy in the app's cache.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }

    public String getAvailablePath() {
        return realPath;
    }

    public boolean isOriginal() {
        return false;
    }

    public String getOriginalPath() {
        return null;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getPath() {
        return path;
    }
}
