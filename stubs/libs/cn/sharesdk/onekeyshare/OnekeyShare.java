// Plain stand-in for ShareSDK's OnekeyShare (the share sheet): shows nothing; show() records the shared image in lastSharedImage.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {
    /** The image of the last show(), for a run to read. */
    public static volatile Bitmap lastSharedImage;
    private Bitmap mImage;

    public void setImageData(Bitmap image) {
        mImage = image;
    }

    public void show(Context context) {
        lastSharedImage = mImage;
    }
}
