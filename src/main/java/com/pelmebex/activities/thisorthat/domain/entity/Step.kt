package com.pelmebex.activities.thisorthat.domain.entity

/**
 * One pair to choose between, shown under [title].
 */
data class Step(
    val id: String,
    val title: String,
    val left: ProductOption,
    val right: ProductOption,
)
