/*
 * A garment MRL that passes its name and the reference's network form to MRL, optionally keeping a
 * parent SectionMRL.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.domain.model.garment.ClothingRef

class GarmentMRL(
        val name: String,
        val clothingRef: ClothingRef,
        val parentMRL: SectionMRL? = null
) : MRL(name, clothingRef.toNetwork())
