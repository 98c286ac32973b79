/*
 * Declares the single injection method that Hilt_RegistryActivity calls on the activity component
 * to fill a RegistryActivity.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

public interface RegistryActivity_GeneratedInjector {
  void injectRegistryActivity(RegistryActivity registryActivity);
}
