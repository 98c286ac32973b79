package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * True when some line lacks a field the order detail shows (name, image, size, colour image or
 * reference): the catalogue had no data for it.
 */
fun List<LineDetail>.isSomeFieldEmpty(): Boolean = any { line ->
    listOf(line.name, line.imageURL, line.size, line.colorImage, line.reference).any { it.isNullOrBlank() }
}

fun LineDetail.outOfStock(): Boolean = status.isOutOfStock()
