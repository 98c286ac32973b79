/*
 * Component contract that fills the injected fields of an existing WhatsNewActivity.
 */
package com.pelmebex.activities.whatsnew.presentation;

public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
