/*
 * Entry point of the color extension DSL; it opens the extras block.
 */
package com.pelmebex.activities.core.domain.model.garment

interface ColorExtensionBuilder {

    fun setupExtras(config: ColorExtrasBuilder.() -> Unit)

}
