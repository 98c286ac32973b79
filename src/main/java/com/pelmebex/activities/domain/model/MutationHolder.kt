/*
 * Mutable holder pairing an optional family filter with a list of the remaining filters; both
 * start empty by default.
 */
package com.pelmebex.activities.domain.model

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo

internal class MutationHolder(var familyFilter: StandardFilterInfo? = null,
                             val remainingFilters: MutableList<FilterInfoBase> = mutableListOf())
