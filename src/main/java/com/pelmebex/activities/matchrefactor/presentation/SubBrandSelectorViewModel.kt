/*
 * Sends analytics for the sub-brand selector. The screen-view event fires once, when the view
 * model is created. Close and selection events fire only when the screen calls them.
 */
package com.pelmebex.activities.matchrefactor.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.settings.domain.Brand
import javax.inject.Inject

class SubBrandSelectorViewModel @Inject constructor(
    private val matchAnalytic: MatchAnalytic,
) : ViewModel() {
    init {
        matchAnalytic.registerSubBrandScreenViewed()
    }

    fun closeAnalytic() {
        matchAnalytic.registerSubBrandClose()
    }

    fun subBrandSelectedAnalytic(idSelected: String) {
        // The raw id is passed through Brand.Id before it is reported.
        matchAnalytic.registerSubBrandSelected(Brand.Id[idSelected])
    }
}
