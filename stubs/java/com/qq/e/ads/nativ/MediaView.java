// Stand-in for com.qq.e.ads.nativ.MediaView (GDT SDK, not served here): the container a feed ad's
// video plays in; here a plain FrameLayout for the ad layouts.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
