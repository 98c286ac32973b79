package com.pelmebex.settings.data.remote

/**
 * Estimated delivery times of every warehouse of a country. Each warehouse has the times of its
 * main and of its secondary (standard) delivery.
 */
data class WarehousesResponse(
    val warehouses: List<Warehouse> = emptyList(),
) {
    data class Warehouse(
        val id: String,
        val mainInfo: WarehouseInfoResponse?,
        val secondaryInfo: WarehouseInfoResponse?,
    )

    /**
     * The secondary delivery times of the country's default warehouse; null when it is not
     * listed.
     */
    fun secondaryInfo(warehouse: WarehouseResponse): WarehouseInfoResponse? =
        warehouses.firstOrNull { it.id == warehouse.defaultId }?.secondaryInfo
}
