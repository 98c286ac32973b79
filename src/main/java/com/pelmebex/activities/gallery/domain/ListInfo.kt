/*
 * Value pair naming a product list and its type, compared by value.
 */
package com.pelmebex.activities.gallery.domain

data class ListInfo(
    val listName: String,
    val listType: String
)
