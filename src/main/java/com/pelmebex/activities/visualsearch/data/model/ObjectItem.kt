/*
 * A detected object's type and score, with its own matches and total.
 */
package com.pelmebex.activities.visualsearch.data.model

class ObjectItem(
    type: String,
    score: Double,
    val total: Int,
    val result: List<MatchedResult>
):ProductType(type,score)
