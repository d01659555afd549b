/*
 * Deprecated NetworkExtras that keeps arbitrary objects under String labels in a HashMap.
 */
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.HashMap;

@Deprecated
public final class CustomEventExtras implements NetworkExtras {
    private final HashMap extrasMap = new HashMap();

    private void clearCustomExtras(){}

    public Object getExtra(String label) {
        return this.extrasMap.get(label);
    }

    public void setExtra(String label, Object extra) {
        // A repeated label replaces the earlier value. getExtra returns null for a missing label
        // and for a stored null alike.
        this.extrasMap.put(label, extra);
    }
}
