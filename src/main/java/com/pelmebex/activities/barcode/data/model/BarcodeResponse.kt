package com.pelmebex.activities.barcode.data.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

// Response to the EAN lookup: a single <references> element holding product, color and size.
@Root(name = "response", strict = false)
data class BarcodeResponse(
    @field:Element(name = "references") @param:Element(name = "references")
    var reference: BarcodeReferenceResponse
)
