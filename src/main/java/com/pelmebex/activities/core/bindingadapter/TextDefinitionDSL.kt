/*
 * Source-only marker annotation for classes, dropped at compilation.
 */
package com.pelmebex.activities.core.bindingadapter

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class TextDefinitionDSL
