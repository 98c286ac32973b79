package com.pelmebex.ui.foundation.lazylist

/**
 * Marks a function whose item keys are not parcelable.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
private annotation class NonParcelableKeys
