/*
 * Lets a Dagger component inject dependencies into an existing DeeplinkActivity instance.
 */
package com.pelmebex.activities.deeplink.presentation;

public interface DeeplinkActivity_GeneratedInjector {
  public abstract void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
