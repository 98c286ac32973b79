/*
 * Parses a search response with Simple XML, writes it to a Parcel and reads it back through
 * CREATOR. The brand filter built from the item text "Casual(3)" must come back with label Casual
 * and count 3.
 */
package com.pelmebex.activities.data.remote.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simpleframework.xml.core.Persister

@RunWith(RobolectricTestRunner::class)
class ModelListClothingTest {

    @Test
    fun `a search response with a brand filter survives parcelling`() {
        val xml = """<Response><nombre>shirt</nombre><nivel id="1" cantidad="0"/>""" +
            """<filtros><filtro><item filterValue="Csa 0" selected="true">Casual(3)</item></filtro></filtros></Response>"""
        val parcel = Parcel.obtain()
        Persister().read(ModelListClothing::class.java, xml).writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of the written data, not
        // from after it.
        parcel.setDataPosition(0)

        // single() fails if the round trip yields zero brand filters or more than one.
        val brand = ModelListClothing.CREATOR.createFromParcel(parcel).filters.brandFilters.single()
        assertEquals("Casual" to 3, brand.label to brand.count)
    }
}
