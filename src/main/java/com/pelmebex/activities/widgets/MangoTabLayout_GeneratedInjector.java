/*
 * Declares the hook through which a MangoTabLayout instance receives its injected fields.
 */
package com.pelmebex.activities.widgets;

public interface MangoTabLayout_GeneratedInjector {
  void injectMangoTabLayout(MangoTabLayout mangoTabLayout);
}
