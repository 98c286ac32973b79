package com.pelmebex.activities.search.searcher.presentation

// A query counts as a product reference when its first 8 characters are all digits.
fun String.isByReference(): Boolean = take(8).all(Char::isDigit)

/**
 * Always reports one result, e.g. "12345678" gives "search_results:12345678:1".
 */
val String.referenceSearchListId get() = "search_results:$this:1"
