/*
 * Holds the observable values the loyalty tile layout binds to: a title resource id, a subtitle,
 * and two button texts, each optional part with its own visibility.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class LoyaltyTileViewState {
    val titleText: ObservableData<Int> = ObservableData()

    /**
     * Until data is applied, the defaults show only the primary button.
     */
    val subtitleTextVisibility: ObservableInt = ObservableInt(GONE)

    val subtitleText: ObservableData<TextDefinition> = ObservableData()

    val primaryButtonVisibility: ObservableInt = ObservableInt(VISIBLE)
    val primaryButtonText: ObservableData<TextDefinition> = ObservableData()

    val secondaryButtonVisibility: ObservableInt = ObservableInt(GONE)
    val secondaryButtonText: ObservableData<TextDefinition> = ObservableData()
}
