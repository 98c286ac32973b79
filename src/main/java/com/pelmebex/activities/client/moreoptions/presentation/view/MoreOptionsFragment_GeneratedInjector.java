package com.pelmebex.activities.client.moreoptions.presentation.view;

/**
 * Entry point for filling the injected fields of a MoreOptionsFragment instance.
 */
public interface MoreOptionsFragment_GeneratedInjector {
  void injectMoreOptionsFragment(MoreOptionsFragment moreOptionsFragment);
}
