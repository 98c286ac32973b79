/*
 * Top-level helpers that create the two hint-provider factories and give any EditHintProvider
 * support for hint overrides.
 */
package com.pelmebex.activities.client.config.di

import com.pelmebex.core.presentation.toolbar.EditHintProvider
import com.pelmebex.core.presentation.toolbar.OverrideHintCapable

fun countryHintProviderFactory(): CustomEditHintProviderFactory = CountryChooserHintProviderFactory()
fun shopChooserHintProviderFactory(): CustomEditHintProviderFactory = ShopChooserHintProviderFactory()

/**
 * Wraps only providers that lack OverrideHintCapable, so calling this twice never stacks one
 * wrapper inside another.
 */
fun EditHintProvider.makeOverridable(): EditHintProvider =
  if (this !is OverrideHintCapable) OverridableHintProvider(this)
  else this
