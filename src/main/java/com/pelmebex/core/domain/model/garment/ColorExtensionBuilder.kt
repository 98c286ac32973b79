/*
 * Entry point of the color builder DSL that opens the extras block.
 */
package com.pelmebex.core.domain.model.garment

interface ColorExtensionBuilder {
    fun setupExtras(config: ColorExtrasBuilder.() -> Unit)
}
