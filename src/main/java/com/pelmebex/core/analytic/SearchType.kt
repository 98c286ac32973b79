/*
 * Lists the search kinds, each carrying the code that SearchHitScopeImpl writes to the search type
 * dimension.
 */
package com.pelmebex.core.analytic

enum class SearchType(val analytic: String) {
    Keyword("kw"),
    Recientes("kw-recientes"),
    Sugerencia("kw-auto-completado"),
}
