// Stand-in for com.luck.picture.lib.basic.PictureSelector (PictureSelector 3.x, not served here):
// picks through the system document picker and reads the result back, copying each picked file
// into the app's cache so callers get a plain file path.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Options of the last pick, read back by obtainSelectorList. */
    static PictureSelectionModel current;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = current != null ? current.maxSelectNum : Integer.MAX_VALUE;
        long minBytes = current != null ? current.filterMinFileSizeKb * 1024 : 0;
        Context context = Utils.getApp();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (Uri uri : uris) {
            // The system picker sets no upper count, so picks past maxSelectNum are dropped here;
            // PictureSelector itself stops further selection in its grid.
            if (result.size() >= max) {
                break;
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + result.size() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                file.delete();
                continue;
            }
            if (file.length() == 0 || file.length() < minBytes) {
                file.delete();
                continue;
            }
            result.add(new LocalMedia(uri.toString(), file.getAbsolutePath()));
        }
        return result;
    }
}
