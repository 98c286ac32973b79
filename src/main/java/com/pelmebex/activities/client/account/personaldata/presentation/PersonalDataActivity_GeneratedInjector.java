/*
 * The Hilt component implements this to fill a PersonalDataActivity's fields.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

public interface PersonalDataActivity_GeneratedInjector {
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
