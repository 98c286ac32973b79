/*
 * A filter list item that shows a note text and handles taps on it.
 */
package com.pelmebex.activities.presentation.filters

import android.view.View
import com.pelmebex.core.bindingadapter.TextDefinition

interface FilterNoteVM : FilterVM {
    fun onClickNote(view: View)
    val noteText: TextDefinition
}
