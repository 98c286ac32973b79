/*
 * Contract that a Dagger component implements to inject fields into a
 * PushPermissionsBottomSheetFragment.
 */
package com.pelmebex.activities.pushpermissions.presentation;

public interface PushPermissionsBottomSheetFragment_GeneratedInjector {
  void injectPushPermissionsBottomSheetFragment(
      PushPermissionsBottomSheetFragment pushPermissionsBottomSheetFragment);
}
