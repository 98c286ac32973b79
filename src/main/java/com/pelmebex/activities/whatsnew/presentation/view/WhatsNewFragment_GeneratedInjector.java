/*
 * Declares the method that a component implements to inject a WhatsNewFragment's members.
 */
package com.pelmebex.activities.whatsnew.presentation.view;

public interface WhatsNewFragment_GeneratedInjector {
  void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment);
}
