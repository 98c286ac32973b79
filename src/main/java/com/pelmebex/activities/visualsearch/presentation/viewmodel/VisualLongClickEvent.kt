/*
 * Long-press event carrying the pressed view and the result item for the debug overlay.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData

data class VisualLongClickEvent(val view: View, val item: SimilarItemData)
