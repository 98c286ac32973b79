@file:JvmName("StockKt")

package com.pelmebex.product.domain.model

/**
 * First entry matching both color and size, or null when none does.
 */
fun List<Stock>.getStockFor(color: String, size: String): Stock? =
    firstOrNull { it.color == color && it.size == size }

// A color without any stock entries is treated as in stock.
fun List<Stock>.hasColorStock(color: String): Boolean {
    val hasStockInfo = any { it.color == color }
    return hasStockInfo.not() || any { it.color == color && it.available }
}
