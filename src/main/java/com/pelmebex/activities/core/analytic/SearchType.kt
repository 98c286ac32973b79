/*
 * Search sources, each carrying the value that setSearchType writes as user_type_search.
 */
package com.pelmebex.activities.core.analytic

enum class SearchType(val analytic: String) {
    Keyword("kw"),
    Recientes("kw-recientes"),
    Sugerencia("kw-auto-completado")
}
