/*
 * Stand-in for an internal class of the Google Mobile Ads SDK, which no registry here serves.
 * JsBridgeCall only asks it for its shared instance, so that is all it holds.
 */
package com.google.android.gms.ads.internal;

public final class zzq {

    private static final zzq INSTANCE = new zzq();

    public static zzq zzkw() {
        return INSTANCE;
    }
}
