/*
 * Declares the single hook that fills a GeoFencingService's dependencies in place.
 */
package com.melretia.sensa.service;

public interface GeoFencingService_GeneratedInjector {
  void injectGeoFencingService(GeoFencingService geoFencingService);
}
