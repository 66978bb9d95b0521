/*
 * Checks DisplayUtils under Robolectric on a 360x640 dp xhdpi screen (density 2, 720x1280 px). It
 * covers dp/px conversion on a Context and on an Activity's own display, screen size and ratio
 * across a rotation, and dimension lookup. It also checks that a hot patch set on
 * DisplayUtils.changeQuickRedirect replaces only the method it claims.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * DisplayUtils keeps the first metrics it reads in a static field, so only
 * screenMetricsFollowTheCachedDisplay reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisplayUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void convertsDpAndPxWithTheContextsDensity() {
        // 10 dp at density 2 is 20 px.
        assertEquals(20, DisplayUtils.dpToPx(context, 10));
        // 3 px / 2 is 1.5 dp, which comes back as 2, so the half is rounded up rather than
        // dropped.
        assertEquals(2, DisplayUtils.pxToDp(context, 3));
    }

    @Test
    public void convertsOnTheActivitysDisplayBesideTheContexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the Activity's display gets density 3, so there 10 dp is 30 px and 30 px is 10 dp.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setDensity(3f);
        assertEquals(30, DisplayUtils.dpToPxForActivity(activity, 10));
        assertEquals(10, DisplayUtils.pxToDpForActivity(activity, 30));
        // The application Context still converts at density 2.
        assertEquals(20, DisplayUtils.dpToPx(context, 10));
    }

    @Test
    public void screenMetricsFollowTheCachedDisplay() {
        assertEquals(2f, DisplayUtils.getDensity(context), 0f);
        assertEquals(new Pair<>(720, 1280), DisplayUtils.getScreenSize(context));
        assertEquals(720, DisplayUtils.getMinScreenSide(context));
        assertEquals(1280, DisplayUtils.getMaxScreenSide(context));
        // In portrait the ratio is 1280 / 720, height over width.
        assertEquals(1280f / 720, DisplayUtils.getScreenRatio(context), 1e-6f);

        // '+land' adds landscape to the current qualifiers, swapping width and height.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(1280, DisplayUtils.getScreenWidth(context));
        assertEquals(720, DisplayUtils.getScreenHeight(context));
        assertEquals(720, DisplayUtils.getMinScreenSide(context));
        assertEquals(1280, DisplayUtils.getMaxScreenSide(context));
        // Min and max sides stay the same after rotation, but the ratio turns into 720 / 1280, so
        // it follows height over width rather than long over short side.
        assertEquals(720f / 1280, DisplayUtils.getScreenRatio(context), 1e-6f);
    }

    @Test
    public void readsDimensionsInPx() {
        // The 48 dp icon size at density 2 is 96 px.
        assertEquals(96, DisplayUtils.dimenToPx(context, android.R.dimen.app_icon_size));
        assertEquals(-1, DisplayUtils.getIdentifiedDimenPixelSize(context));
    }

    @Test
    public void patchTakesOnlyTheMethodsItSupports() {
        DisplayUtils.changeQuickRedirect = new ChangeQuickRedirect() {
            public boolean isSupport(int methodNumber, boolean isStatic) {
                // The patch claims only static method number 1578, which the dpToPx call reaches
                // and pxToDp does not.
                return methodNumber == 1578 && isStatic;
            }

            public Object accessDispatch(int methodNumber, Object current, Object[] params) {
                // params[1] is the value passed to dpToPx, boxed as a Float: 10 times 100 gives
                // 1000.
                return (int) ((Float) params[1] * 100);
            }
        };
        try {
            assertEquals(1000, DisplayUtils.dpToPx(context, 10));
            // pxToDp is declined, so its normal 20 / 2 = 10 comes through.
            assertEquals(10, DisplayUtils.pxToDp(context, 20));
        } finally {
            // Clearing the static field in finally keeps the patch out of other tests even when an
            // assertion fails.
            DisplayUtils.changeQuickRedirect = null;
        }
        assertEquals(20, DisplayUtils.dpToPx(context, 10));
    }
}
