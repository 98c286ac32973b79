/*
 * Error callback that logs through Timber at error level; only the throwable's message is logged,
 * not the throwable itself.
 */
package com.pelmebex.activities.favourites.presentation

import timber.log.Timber

internal object RxSingleErrorLogger : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Timber.e("Something wrong has happened with rxSingle: %s", throwable.message)
    }
}
