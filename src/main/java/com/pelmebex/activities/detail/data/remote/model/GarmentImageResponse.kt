/*
 * An image of a garment, whose type is read by ImageTypeResponseDeserializer into the
 * ImageTypeResponse enum.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class GarmentImageResponse(
    val url: String,
    val description: String,

    @JsonDeserialize(using = ImageTypeResponseDeserializer::class)
    val type: ImageTypeResponse
) {
    /**
     * Each constant holds a distinct short code, so a code maps to exactly one constant; for
     * example, "O2" maps to OUTFIT_A2.
     */
    enum class ImageTypeResponse(val code: String) {
        FRONTAL("F"),
        REVERSO("R"),
        OUTFIT("O1"),
        OUTFIT_A2("O2"),
        OUTFIT_A3("O3"),
        PASARELA("OP"),
        DETALLES_0("D0"),
        DETALLES_1("D1"),
        DETALLES_2("D2"),
        DETALLES_3("D3"),
        DETALLES_4("D4"),
        DETALLES_5("D5"),
        DETALLES_6("D6"),
        DETALLES_7("D7"),
        DETALLES_8("D8"),
        DETALLES_9("D9"),
        BODEGON("B"),
        /**
         * UNDEFINED uses its own name as its code.
         */
        UNDEFINED("UNDEFINED")
    }
}
