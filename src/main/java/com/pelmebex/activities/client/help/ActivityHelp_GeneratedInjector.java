/*
 * Implemented by the component that Hilt_ActivityHelp casts to; injectActivityHelp fills an
 * ActivityHelp's fields.
 */
package com.pelmebex.activities.client.help;

public interface ActivityHelp_GeneratedInjector {
  void injectActivityHelp(ActivityHelp activityHelp);
}
