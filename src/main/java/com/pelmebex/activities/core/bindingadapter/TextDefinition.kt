package com.pelmebex.activities.core.bindingadapter

/**
 * Sealed, so a `when` over its subtypes can be exhaustive.
 */
sealed class TextDefinition
