/*
 * Two flags choosing whether bag and favourites items get loaded.
 */
package com.pelmebex.activities.detail.presentation.view

internal interface ItemLoadOptions {

    val loadBag: Boolean

    val loadFavourites: Boolean
}
