// Stand-in for the Google Mobile Ads SDK (not available here): InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {}
