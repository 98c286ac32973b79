package com.pelmebex.product.data.remote.model

/**
 * Stock keyed by colour id, then by size id.
 */
data class StockResponse(
    val colors: Map<String, ColorStockResponse> = emptyMap()
)

data class ColorStockResponse(
    val sizes: Map<String, SizeStockResponse> = emptyMap()
)

/**
 * warehouses lists the ids of the warehouses that hold the size.
 */
data class SizeStockResponse(
    val available: Boolean,
    val lastUnits: Boolean,
    val warehouses: List<String> = emptyList()
)
