package com.pelmebex.core.presentation.viewmodel

import android.view.View
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.domain.model.garment.toSingleLabel

/**
 * What a garment item layout shows: title, price, brand labels, image and the overlay label.
 */
interface GarmentViewAttributes {
    val title: String
    val price: GarmentPrice
    val marcas: String?
    val image: String?
    val reference: ClothingRef
    val overlayLabel: String?

    /**
     * GONE rather than INVISIBLE, so a null or empty label takes no layout space.
     */
    val overlayLabelVisibility: Int
        get() = if (!overlayLabel.isNullOrEmpty()) View.VISIBLE else View.GONE
}

/**
 * A garment item that also handles the click on its view.
 */
interface ClickableViewAttributes : GarmentViewAttributes, ClickableVM

/**
 * Click on a garment item, with the tapped view when there is one.
 */
data class ItemClickedEvent(val item: GarmentPreview, val view: View? = null)

private data class GarmentAttributes(
    override val title: String,
    override val price: GarmentPrice,
    override val marcas: String?,
    override val image: String?,
    override val reference: ClothingRef,
    override val overlayLabel: String?,
) : GarmentViewAttributes

/**
 * Brand labels are joined into one; no labels give no label.
 */
fun createAttributesFromGarmentPreview(item: GarmentPreview): GarmentViewAttributes = GarmentAttributes(
    title = item.name,
    price = item.price,
    marcas = item.labels.toSingleLabel(),
    image = item.imageUrl,
    reference = item.clothingRef,
    overlayLabel = item.overlayLabel,
)

/**
 * A simple garment has no overlay label.
 */
fun createAttributesFromSimpleGarment(item: SimpleGarment): GarmentViewAttributes = GarmentAttributes(
    title = item.title,
    price = item.price,
    marcas = item.labels.toSingleLabel(),
    image = item.image,
    reference = item.clothingRef,
    overlayLabel = null,
)
