/*
 * Declares the hook through which a component fills a MonthSelectorFragment's injected fields.
 */
package com.pelmebex.activities.client.month;

public interface MonthSelectorFragment_GeneratedInjector {
  void injectMonthSelectorFragment(MonthSelectorFragment monthSelectorFragment);
}
