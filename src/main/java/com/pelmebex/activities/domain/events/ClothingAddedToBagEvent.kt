/*
 * Event carrying the garment that was just added to the shopping bag.
 */
package com.pelmebex.activities.domain.events

import com.pelmebex.core.domain.model.garment.Garment

class ClothingAddedToBagEvent(val garment : Garment)
