/*
 * Pairs the clicked view with the bottom sheet item it shows.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem

class BottomSheetItemClickedEvent(val view: View, val item: BottomSheetItem)
