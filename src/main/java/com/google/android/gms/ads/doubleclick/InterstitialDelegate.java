/*
 * Package-private class whose four private, argument-free methods all have empty bodies.
 */
package com.google.android.gms.ads.doubleclick;

class InterstitialDelegate {
    private void setupListeners(){}
    private void noOp(){}
    private void refreshLayout(){}
    private void measureBounds(){}
}
