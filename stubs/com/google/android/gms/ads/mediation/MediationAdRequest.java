package com.google.android.gms.ads.mediation;

/** Stand-in for the ad SDK's mediation request (outside code); the app calls none of its members. */
public interface MediationAdRequest {
}
