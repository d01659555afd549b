package com.google.android.gms.bds;

/** Stand-in for the ad SDK's banner size (outside code); the app calls none of its members. */
public final class AdSize {
}
