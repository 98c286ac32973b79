/*
 * Returns a new default-locale Collator on each read, using canonical decomposition and primary
 * strength so comparisons ignore accents and letter case.
 */
package com.pelmebex.core.util

import java.text.Collator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInputLocaleProvider @Inject constructor() {

    val currentInputCollator: Collator
        get() = Collator.getInstance()
            .apply {
                decomposition = Collator.CANONICAL_DECOMPOSITION
                strength = Collator.PRIMARY
            }
}
