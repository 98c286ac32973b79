/*
 * Immutable value pairing a category with a description for one favourite item.
 */
package com.pelmebex.activities.favourites.data.remote

data class Analytics(val category: String, val description: String)
