package com.pelmebex.core.bindingadapter

/**
 * Marks classes that are used as a TextDefinitionDSL.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
internal annotation class TextDefinitionDSL
