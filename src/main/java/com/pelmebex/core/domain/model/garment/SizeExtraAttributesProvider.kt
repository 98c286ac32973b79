/*
 * Size extension holding an optional EAN string and an extra label.
 */
package com.pelmebex.core.domain.model.garment

class SizeExtraAttributesProvider(
    val ean: String? = null,
    val extraLabel: String? = null
) : SizeExtension {
    companion object Key: ExtensionKey<SizeExtraAttributesProvider>
}
