/*
 * Contract for a garment summary: identifiers, clothing reference, name, image, labels, price,
 * related products and analytics values.
 */
package com.pelmebex.activities.core.domain.model.garment

interface GarmentPreview {
	
	val garmentId: String
	
	val colorId: String
	
	val clothingRef: ClothingRef
	
	val name: String
	
	val imageUrl: String
	
	val overlayLabel: String?
	
	val labels: List<String>
	
	val price: GarmentPrice
	
	val relatedGarments: List<RelatedProduct>
	
	val analytics: Map<String, String>
}
