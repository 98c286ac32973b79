/*
 * A query that also carries a display title; the query text is passed on to Query.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

class Suggestion(
    val title: String,
    query: String
) : Query(query)
