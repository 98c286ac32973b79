/*
 * Attaches a navigator, returning a Disposable tied to that attachment.
 */
package com.pelmebex.core.navigator

import io.reactivex.disposables.Disposable

interface INavigatorSource {
    fun setNavigator(navigator: MangoNavigator): Disposable
}
