/*
 * Sealed root of the banner types, each exposing a string id.
 */
package com.pelmebex.activities.client.acquisition.domain

sealed interface CustomerAcquisitionBanner {
    val id: String
}
