/*
 * Interface for injecting the dependencies of a SharedInfoReceiver instance.
 */
package com.pelmebex.activities.discover.data.analytic;

public interface SharedInfoReceiver_GeneratedInjector {
  void injectSharedInfoReceiver(SharedInfoReceiver sharedInfoReceiver);
}
