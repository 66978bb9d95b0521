/*
 * Converts between dp and px and reports screen size, density and aspect ratio. Every method first
 * calls PatchProxy.proxy with its own index; when the returned result reports isSupported, the
 * method returns that result and skips its own body. Density, size, width and height come from one
 * DisplayMetrics object that initMetrics caches on first use, and the min, max and ratio methods
 * reach that cache through getScreenWidth and getScreenHeight. The conversion methods bypass the
 * cache and read fresh metrics on each call.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import stringguard.runtime.runtime.decoder.decoder.StringCipher;
import stringguard.runtime.runtime.decoder.decoder.StringDecoder;

public class DisplayUtils {
    /**
     * Stays null until the first initMetrics call. After that it holds the metrics of whichever
     * context came first, and all later readers share them.
     */
    private static DisplayMetrics cachedMetrics = null ;
    /**
     * Every method here passes this field to PatchProxy.proxy, which decides whether the method's
     * own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads metrics from the activity's default display rather than from its Resources. Adding 0.5
     * before the int cast rounds to nearest for positive values: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    public static int dpToPxForActivity(Activity context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, null,
                changeQuickRedirect, true, 1577, new Class[]{Activity.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        DisplayMetrics metrics = new DisplayMetrics() ;
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (dpValue * metrics.density + 0.5f);
    }

    /**
     * Same rounding as dpToPxForActivity, but density comes from the context's Resources: 3dp at
     * density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dpToPx(Context context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, null,
                changeQuickRedirect, true, 1578, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only the first call stores anything. Later calls with any context keep the earlier metrics
     * unchanged.
     */
    public static void initMetrics(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1569,
                new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        if (cachedMetrics == null) {
            cachedMetrics = context.getResources()
                    .getDisplayMetrics();
        }
    }

    /**
     * Calls initMetrics first so the cache is never null here, provided the proxy path is not
     * taken.
     */
    public static float getDensity(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1570,
                new Class[]{Context.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        initMetrics(ctx);
        return cachedMetrics.density;
    }

    /**
     * Inverse of dpToPxForActivity, dividing by density instead: 100px at density 3.0 gives 33.33
     * + 0.5, which truncates to 33.
     */
    public static int pxToDpForActivity(Activity ctx, float pxValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx, new Float(pxValue)}, null,
                changeQuickRedirect, true, 1579, new Class[]{Activity.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        DisplayMetrics metrics = new DisplayMetrics() ;
        ctx.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (pxValue / metrics.density + 0.5f);
    }

    /**
     * Divides by the Resources density with the same rounding: 45px at density 1.5 gives 30 + 0.5,
     * which truncates to 30.
     */
    public static int pxToDp(Context ctx, float pxValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx, new Float(pxValue)}, null,
                changeQuickRedirect, true, 1580, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The pair holds width first and height second, both read from the shared cache.
     */
    public static Pair<Integer, Integer> getScreenSize(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1571,
                new Class[]{Context.class}, Pair.class);
        if (result.isSupported) {
            return (Pair) result.result;
        }
        initMetrics(ctx);
        return new Pair<Integer, Integer>(cachedMetrics.widthPixels,
                cachedMetrics.heightPixels);
    }

    public static int getScreenWidth(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1572,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        initMetrics(ctx);
        return cachedMetrics.widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1573,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        initMetrics(ctx);
        return cachedMetrics.heightPixels;
    }

    /**
     * Returns the shorter side regardless of orientation. For example, 1080 x 2340 gives 1080, and
     * equal sides return the height.
     */
    public static int getMinScreenSide(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1574,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int widthPixels = getScreenWidth(ctx);
        int heightPixels = getScreenHeight(ctx);
        if (widthPixels >= heightPixels) {
            return heightPixels;
        } else {
            return widthPixels;
        }
    }

    /**
     * Returns the longer side. For example, 1080 x 2340 gives 2340, and equal sides return the
     * width.
     */
    public static int getMaxScreenSide(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1575,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int widthPixels = getScreenWidth(ctx);
        int heightPixels = getScreenHeight(ctx);
        if (widthPixels <= heightPixels) {
            return heightPixels;
        } else {
            return widthPixels;
        }
    }

    /**
     * Resolves a dimension resource through the context's Resources and returns a whole pixel
     * count.
     */
    public static int dimenToPx(Context ctx, int dimenRes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx, new Integer(dimenRes)}, null,
                changeQuickRedirect, true, 1582, new Class[]{Context.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ctx.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * The cast applies to the height before the division, so the division is in float rather than
     * integer: 2340 / 1080 gives about 2.1667 instead of 2. A zero width gives Infinity, or NaN if
     * the height is also zero.
     */
    public static float getScreenRatio(Context ctx) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1576,
                new Class[]{Context.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        int widthPixels = getScreenWidth(ctx);
        int heightPixels = getScreenHeight(ctx);
        return (float) heightPixels/widthPixels;
    }
    /**
     * 获取系统尺寸资源的像素值，找不到时返回 -1
     */
    public static int getIdentifiedDimenPixelSize(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1581,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Stays -1 when the lookup below finds no resource.
        int recognizedHeight = -1;
        Resources res = context.getResources();
        // getIdentifier returns 0 when nothing matches the given name, type and package, so only a
        // positive id is then read as a pixel size.
        int dimenId = res.getIdentifier(StringCipher.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 156), StringCipher.decode(new byte[]{}, 81));
        if (dimenId > 0) {
            recognizedHeight = res.getDimensionPixelSize(dimenId);
        }
        return recognizedHeight;
    }
}
