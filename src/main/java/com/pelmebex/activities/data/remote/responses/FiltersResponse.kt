package com.pelmebex.activities.data.remote.responses

/** @return the [StandardFilterInfo] items of this iterable */
fun Iterable<FilterInfoBase>.getStandardFilters(): List<StandardFilterInfo> = filterIsInstance<StandardFilterInfo>()

/** @return the first [PriceFilterInfo] of this iterable, or null */
fun Iterable<FilterInfoBase>.priceFilterInfo() = filterIsInstance<PriceFilterInfo>().firstOrNull()
