/*
 * Enumerates the two local sources, Favourites and Bag, that LocalGarments carries.
 */
package com.pelmebex.activities.detail.presentation.view

enum class LocalGarmentSource {
    Favourites, Bag
}
