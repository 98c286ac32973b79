/*
 * Passes the first favourite count, or 0 if the stream completes empty, to onCount, and logs any
 * error.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.FavouritesDao
import timber.log.Timber

inline fun FavouritesDao.countFavourites(crossinline onCount: (Int) -> Unit) {
    getFavouriteCountStream().first(0).subscribe({
        onCount(it)
    }, {
        Timber.e(it, "Failed to count favourites")
    })
}
