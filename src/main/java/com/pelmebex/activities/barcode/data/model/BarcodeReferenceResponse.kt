/*
 * Maps the id, colorSeleccionado and tallaSeleccionada attributes of the XML references element to
 * product, color and size. strict = false lets any other content be ignored during parsing.
 */
package com.pelmebex.activities.barcode.data.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "references", strict = false)
data class BarcodeReferenceResponse(
    @field:Attribute(name = "id") @param:Attribute(name = "id")
    var productId: String,
    @field:Attribute(name = "colorSeleccionado") @param:Attribute(name = "colorSeleccionado")
    var colorId: String,
    @field:Attribute(name = "tallaSeleccionada") @param:Attribute(name = "tallaSeleccionada")
    var sizeId: Int
)
