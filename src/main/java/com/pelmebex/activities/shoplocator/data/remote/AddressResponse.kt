/*
 * Holds one store's address fields, coordinates and optional shopping-center name.
 */
package com.pelmebex.activities.shoplocator.data.remote

class AddressResponse(
    val address: String,
    val city: String,
    val postalCode: String,
    val coordinates: CoordinatesResponse,
    val shoppingCenter: String?
)
