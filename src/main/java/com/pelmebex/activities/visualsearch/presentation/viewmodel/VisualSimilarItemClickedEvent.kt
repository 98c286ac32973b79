/*
 * Tap event carrying the tapped view and the garment to open.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View
import com.pelmebex.core.domain.model.garment.ExtendedGarment

data class VisualSimilarItemClickedEvent(val view: View, val item: ExtendedGarment)
