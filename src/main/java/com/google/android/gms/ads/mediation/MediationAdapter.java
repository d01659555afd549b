/*
 * Lifecycle contract for a mediation adapter, with destroy, pause and resume callbacks.
 */
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    private void noOp(){}
    private void releaseAdapter(){}
    private void cancelRequest(){}
    private void checkState(){}
    void onDestroy();
    void onPause();
    void onResume();
}
