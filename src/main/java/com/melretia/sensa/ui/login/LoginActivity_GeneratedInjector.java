/*
 * Lets a Dagger component inject dependencies into a LoginActivity instance.
 */
package com.melretia.sensa.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
