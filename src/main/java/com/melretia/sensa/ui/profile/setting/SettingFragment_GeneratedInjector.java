/*
 * Declares the method Hilt uses to inject dependencies into a SettingFragment.
 */
package com.melretia.sensa.ui.profile.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
