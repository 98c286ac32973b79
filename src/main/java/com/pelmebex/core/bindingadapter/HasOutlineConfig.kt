/*
 * Marks a type that reports through outlineEnabled whether an outline is on.
 */
package com.pelmebex.core.bindingadapter

interface HasOutlineConfig {
    val outlineEnabled: Boolean
}
