/*
 * Holds domain strings that a string decoder produces once, when the class loads. The CDN domain
 * goes through a different decoder on platform versions below Jelly Bean MR2 than on later ones.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.os.Build;

import stringguard.runtime.runtime.decoder.decoder.StringCipher;
import stringguard.runtime.runtime.decoder.decoder.StringDecoder;

public class CdnDomainUrl {

    /**
     * The SDK_INT check runs once, in static initialization, so every reader sees the same value
     * for the life of the process.
     */
    public static final String cdnDomain = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
            ? StringCipher.decode(new byte[]{}, 118)
            : StringDecoder.decode(new byte[]{}, 60);

    public static final String primaryDomainUrl = StringDecoder.decode(new byte[]{}, 126);
    public static final String backupDomainUrl = StringDecoder.decode(new byte[]{}, 43);

    private static final int thresholdLow = 454;
    private static final int thresholdMid = 680;
    private static final int thresholdHigh = 1020;


}
