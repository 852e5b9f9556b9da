/*
 * Lets a Dagger component inject dependencies into a QrCodeFragment instance.
 */
package com.melretia.sensa.ui.profile.qrcode;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
