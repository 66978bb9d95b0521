/*
 * Prints what DisplayUtils gives for dp/px conversion, screen size, short and long side, ratio and
 * dimension lookup, on a screen chosen at run time, along with the CdnDomainUrl domain fields. It
 * asserts nothing, so its output is only for reading.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prints what DisplayUtils and CdnDomainUrl give on the screen named by -Dscreen (Robolectric qualifiers). */
@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsExample {

    @Test
    public void print() {
        // The screen comes from the screen system property and defaults to a 360x640 dp xhdpi
        // phone. It is set before any metrics are read, so every value below reflects it.
        RuntimeEnvironment.setQualifiers(System.getProperty("screen", "w360dp-h640dp-xhdpi"));
        Context context = RuntimeEnvironment.getApplication();
        // The Activity variants read the Activity's own display, so their output can differ from
        // the Context ones.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("screen: " + RuntimeEnvironment.getQualifiers());
        System.out.println("dpToPx(10) = " + DisplayUtils.dpToPx(context, 10)
                + ", pxToDp(100) = " + DisplayUtils.pxToDp(context, 100));
        System.out.println("on the Activity: dpToPx(10) = " + DisplayUtils.dpToPxForActivity(activity, 10)
                + ", pxToDp(100) = " + DisplayUtils.pxToDpForActivity(activity, 100));
        System.out.println("density = " + DisplayUtils.getDensity(context)
                + ", size = " + DisplayUtils.getScreenSize(context)
                + ", short side = " + DisplayUtils.getMinScreenSide(context)
                + ", long side = " + DisplayUtils.getMaxScreenSide(context)
                + ", ratio = " + DisplayUtils.getScreenRatio(context));
        // app_icon_size is a platform dimension, so its px value scales with the chosen density;
        // at xhdpi it is 96.
        System.out.println("app_icon_size = " + DisplayUtils.dimenToPx(context, android.R.dimen.app_icon_size)
                + " px, identified dimen = " + DisplayUtils.getIdentifiedDimenPixelSize(context));
        // The domain fields are static values read directly and shown between quotes.
        System.out.println("cdnDomain = '" + CdnDomainUrl.cdnDomain + "', primaryDomainUrl = '"
                + CdnDomainUrl.primaryDomainUrl + "', backupDomainUrl = '" + CdnDomainUrl.backupDomainUrl + "'");
    }
}
