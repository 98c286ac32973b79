/*
 * Phone adapter behaviour: no group opens by default, groups may close, and node opening is never
 * intercepted.
 */
package com.pelmebex.activities.presentation.filters

import com.pelmebex.activities.data.remote.responses.FilterInfoBase

internal class PhoneBehaviour : FiltersAdapter.AdapterBehaviour {
    override val defaultOpenedFilter: FilterInfoBase? = null

    override val allowGroupClose: Boolean = true

    override fun onNodeOpenIntercept(children: List<FilterVM>): Boolean = false
}
