/*
 * Holds a first product id plus a map from string, string and ProductSelection triples to strings.
 */
package com.pelmebex.activities.matchrefactor.domain.entity

import com.pelmebex.activities.match.data.tree.entity.ProductSelection

data class MatchMap(
    val firstProduct: String,
    val products: HashMap<Triple<String, String, ProductSelection>, String>
)
