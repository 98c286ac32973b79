/*
 * Holds a shipment price and a free-delivery amount as doubles.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class Shipment(val price: Double, val freeDelivery: Double)
