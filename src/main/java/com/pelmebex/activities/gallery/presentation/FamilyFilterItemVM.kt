/*
 * Contract for one family filter item: click, label, optional icon and observable selection.
 */
package com.pelmebex.activities.gallery.presentation

import android.view.View
import androidx.databinding.ObservableField

interface FamilyFilterItemVM {

    fun onClick(view: View)

    fun getText(): String

    fun getIcon(): String?

    val selected: ObservableField<Boolean>
}
