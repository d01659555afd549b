/*
 * Callback interface that receives each app event as a name string plus an info string.
 */
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
   private void noOp(){}
   private void notifyFailed(){}
   private void notifyCleared(){}
   private void notifyDismissed(){}
    void onAppEvent(String name, String info);
}
