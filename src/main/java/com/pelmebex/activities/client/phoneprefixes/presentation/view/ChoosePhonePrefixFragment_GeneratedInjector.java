/*
 * Declares the one method a component calls to inject fields into a ChoosePhonePrefixFragment.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.view;

public interface ChoosePhonePrefixFragment_GeneratedInjector {
  void injectChoosePhonePrefixFragment(ChoosePhonePrefixFragment fragment);
}
