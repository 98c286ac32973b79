/*
 * Color extension carrying an optional overlay label, registered under its nested key object.
 */
package com.pelmebex.core.domain.model.garment

/**
 * Additional color properties
 */
class ExtraColorAttributesExtension(val overlayLabel: String?) : ColorExtension {

    object Key : ExtensionKey<ExtraColorAttributesExtension>

}
