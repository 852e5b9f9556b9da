/*
 * Declares the single hook that fills a MyFirebaseMessagingService's dependencies in place.
 */
package com.melretia.sensa.service;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
