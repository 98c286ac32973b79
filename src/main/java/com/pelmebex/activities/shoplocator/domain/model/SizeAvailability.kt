/*
 * Pairs a numeric size id with its text label.
 */
package com.pelmebex.activities.shoplocator.domain.model

class SizeAvailability (val sizeId: Int, val sizeLabel: String)
