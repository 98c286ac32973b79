/*
 * A single, stateless suggestion entry, shared as one instance because it is an object.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

object RecentHeader : SuggestionItem()
