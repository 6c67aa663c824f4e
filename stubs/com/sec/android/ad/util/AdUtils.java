// Stand-in for the ad SDK's view helpers (not in this project): screen sizes, scales and the
// pressed/normal images of its buttons, read from the app's assets.
package com.sec.android.ad.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.io.IOException;
import java.io.InputStream;

public final class AdUtils {
    /** Width in dp that a scale of 1 stands for. */
    private static final float BASE_WIDTH = 320f;

    /** The scale of a size in pixels against a 320 dp wide banner. */
    public static float getScale(Context context, int size) {
        return size / BASE_WIDTH;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Drawable createSelectorDrawable(Context context, String normalAsset, String pressedAsset) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] { android.R.attr.state_pressed }, fromAsset(context, pressedAsset));
        selector.addState(new int[0], fromAsset(context, normalAsset));
        return selector;
    }

    private static Drawable fromAsset(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return Drawable.createFromStream(stream, path);
        } catch (IOException e) {
            return null;
        }
    }
}
