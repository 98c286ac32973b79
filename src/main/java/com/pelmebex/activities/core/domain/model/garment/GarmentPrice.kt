package com.pelmebex.activities.core.domain.model.garment

/**
 * crossedOutPrice uses NaN for absence, so test it with isNaN, never with equality.
 */
interface GarmentPrice {
	
	val currencyIso: String
	
	/**price the garment is sold at*/
	val actualPrice: Double
	
	@Deprecated("Remove this field, we're just ignoring it everywhere and I've seen compute it locally (which is wrong)")
	val discountRate: Double
	
	/** This value is [NaN] when the price is not discounted*/
	val crossedOutPrice: Double
	
	/**
	 * True when a [crossedOutPrice] is present.
	 */
	val isDiscountedPrice
		get() = !crossedOutPrice.isNaN()
}
