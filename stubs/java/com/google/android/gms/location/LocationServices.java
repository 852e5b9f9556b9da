// Stand-in for Google Play services' location API (the fused location provider is a service of the
// Google Play services program on a device, which these machines do not have): only what the app
// calls. The client answers from Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
