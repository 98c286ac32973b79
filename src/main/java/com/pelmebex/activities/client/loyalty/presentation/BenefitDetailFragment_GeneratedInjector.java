/*
 * Lets a component fill a BenefitDetailFragment's injected fields.
 */
package com.pelmebex.activities.client.loyalty.presentation;

public interface BenefitDetailFragment_GeneratedInjector {
  void injectBenefitDetailFragment(BenefitDetailFragment benefitDetailFragment);
}
