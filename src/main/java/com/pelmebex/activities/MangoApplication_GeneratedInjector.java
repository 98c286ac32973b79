/*
 * Declares a single method that receives the application object for member injection.
 */
package com.pelmebex.activities;

public interface MangoApplication_GeneratedInjector {
  void injectMangoApplication(MangoApplication mangoApplication);
}
