package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad listener (outside code); the app calls none of its members. */
public abstract class AdListener {
}
