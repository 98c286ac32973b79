/*
 * Describes one store as decoded from the store-finder service; Jackson maps the JSON keys
 * addresses and sizesIds onto the address and sizes properties.
 */
package com.pelmebex.activities.shoplocator.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

class StoreInfoResponse(
    val id: String,
    @JsonProperty("addresses")
    val address: AddressResponse,
    val timeSchedule: List<TimeScheduleResponse>,
    val phone: String?,
    val isCorner: Boolean,
    val urlVisitStore: String?,
    val showVisitStore: Boolean,
    val collections: List<String>,
    @JsonProperty("sizesIds")
    val sizes: List<SizeIdResponse>
)
