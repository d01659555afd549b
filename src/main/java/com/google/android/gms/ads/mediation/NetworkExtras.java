/*
 * Marker interface for per-network extras, with no abstract methods to implement.
 */
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
    private void clearExtras(){}
    private void copyExtras(){}
    private void mergeExtras(){}
    private void validateExtras(){}
}
