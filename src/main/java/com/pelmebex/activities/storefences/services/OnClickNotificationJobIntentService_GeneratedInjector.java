/*
 * One-method contract for injecting fields into an existing OnClickNotificationJobIntentService.
 */
package com.pelmebex.activities.storefences.services;

public interface OnClickNotificationJobIntentService_GeneratedInjector {
  void injectOnClickNotificationJobIntentService(
      OnClickNotificationJobIntentService onClickNotificationJobIntentService);
}
