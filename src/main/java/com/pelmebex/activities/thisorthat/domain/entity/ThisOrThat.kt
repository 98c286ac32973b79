package com.pelmebex.activities.thisorthat.domain.entity

/**
 * A This or That game: the steps are played in order, one pair of products each.
 */
data class ThisOrThat(
    val id: String,
    val contentType: String,
    val steps: List<Step>,
)
