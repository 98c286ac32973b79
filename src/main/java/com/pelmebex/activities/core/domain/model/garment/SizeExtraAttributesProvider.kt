/*
 * Immutable size extension holding an optional EAN and extra label, both null by default.
 */
package com.pelmebex.activities.core.domain.model.garment

class SizeExtraAttributesProvider(
    val ean: String? = null,
    val extraLabel: String? = null
) : SizeExtension {

    companion object Key : ExtensionKey<SizeExtraAttributesProvider>
}
