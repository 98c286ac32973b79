package com.pelmebex.activities.core.navigator

import io.reactivex.disposables.Disposable

/**
 * Interface that represents a source of navigation of the app.
 */
interface INavigatorSource {

    /**
     * Set the navigator that will be used.
     */
    fun setNavigator(navigator: MangoNavigator): Disposable
}
