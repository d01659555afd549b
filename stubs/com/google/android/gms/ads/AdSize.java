package com.google.android.gms.ads;

/** Stand-in for the ad SDK's banner size (outside code); the app calls none of its members. */
public final class AdSize {
}
