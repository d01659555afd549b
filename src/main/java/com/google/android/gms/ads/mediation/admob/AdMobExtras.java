/*
 * Deprecated NetworkExtras that holds a Bundle fixed at construction and returns it from
 * getExtras.
 */
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

@Deprecated
public final class AdMobExtras implements NetworkExtras {
    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        // The Bundle is copied, so later puts on the caller's Bundle do not appear here. A null
        // argument stays null and does not become an empty Bundle.
        this.extras = extras != null ? new Bundle(extras) : null;
    }

    private void initExtras(){}

    public Bundle getExtras() {
        return this.extras;
    }
}
