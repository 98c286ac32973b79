/*
 * Holds a first product string and a HashMap from value-compared Triples of nullable string,
 * string and ProductSelection to strings.
 */
package com.pelmebex.activities.match.domain.entity

import com.pelmebex.activities.match.data.tree.entity.ProductSelection

import java.util.HashMap

import kotlin.Triple

data class MatchMap(
    val firstProduct: String,
    val products: HashMap<Triple<String?, String, ProductSelection>, String>
)
