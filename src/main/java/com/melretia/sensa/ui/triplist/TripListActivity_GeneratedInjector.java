/*
 * Declares the method through which Hilt supplies the dependencies of a TripListActivity instance.
 */
package com.melretia.sensa.ui.triplist;

public interface TripListActivity_GeneratedInjector {
    void injectTripListActivity(TripListActivity tripListActivity);
}
