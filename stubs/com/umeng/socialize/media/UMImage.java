// Stand-in for Umeng share (com.umeng.socialize): an image to share (a resource or a bitmap).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    /**
     * Both constructors drop their arguments here, while Umeng's UMImage keeps the image to hand
     * to the share target.
     */
    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
