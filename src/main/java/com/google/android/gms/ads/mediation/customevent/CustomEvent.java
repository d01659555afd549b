/*
 * Lifecycle contract for a custom event, with destroy, pause and resume callbacks.
 */
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
    private void initEvent(){}
    private void releaseEvent(){}
    private void cancelEvent(){}
    private void checkEvent(){}
    void onDestroy();
    void onPause();
    void onResume();
}
