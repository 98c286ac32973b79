/*
 * Reports the sub-brand selector's close and selection events to MatchAnalytic; it holds no screen
 * state, so each call only forwards to the analytics object.
 */
package com.pelmebex.activities.match.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.settings.domain.Brand
import javax.inject.Inject

class SubBrandSelectorViewModel @Inject constructor(
    private val matchAnalytic: MatchAnalytic,
) : ViewModel() {

    fun closeAnalytic() = matchAnalytic.registerSubBrandClose()

    fun subBrandSelectedAnalytic(
        selected: Brand.Id,
    ) = matchAnalytic.registerSubBrandSelected(
        selected = selected
    )
}
