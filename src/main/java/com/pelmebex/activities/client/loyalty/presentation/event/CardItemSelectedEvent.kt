/*
 * Immutable event carrying a selected benefit, its view and availability.
 */
package com.pelmebex.activities.client.loyalty.presentation.event

import android.view.View
import com.pelmebex.activities.client.loyalty.domain.model.Benefit

data class CardItemSelectedEvent(val itemData: Benefit, val view: View, val available: Boolean)
