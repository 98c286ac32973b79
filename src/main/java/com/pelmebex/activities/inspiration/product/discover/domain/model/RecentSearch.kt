/*
 * A query suggestion whose text is passed unchanged to Query as its query string.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

class RecentSearch(text: String) : Query(text)
