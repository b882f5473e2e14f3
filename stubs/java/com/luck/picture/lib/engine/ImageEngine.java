// Stand-in for com.luck.picture.lib.engine.ImageEngine (PictureSelector 3.x, not served here): how
// the picker loads a picture into an ImageView.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
