package com.pelmebex.core.bindingadapter

/**
 * Helper to simplify common text definitions for TextView's and other wrappers.
 */
sealed class TextDefinition
