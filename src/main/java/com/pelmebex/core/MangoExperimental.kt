package com.pelmebex.core

/**
 * Marks an experimental API: it isn't ready to be used in production and its signature or annotations
 * may still change.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class MangoExperimental
