/*
 * ConnectorHandler backed by one CompositeDisposable. dispose and isDisposed are delegated to it,
 * so disposing the handler disposes every still-registered connector.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class StdConnectorHandler(private val compositeDisposable: CompositeDisposable = CompositeDisposable()): ConnectorHandler, Disposable by compositeDisposable {

    override fun registerConnector(connectorDisposable: Disposable) {
        compositeDisposable.add(connectorDisposable)
    }
    override fun unregisterConnector(connectorDisposable: Disposable) {
        // CompositeDisposable.remove also disposes the connector it removes.
        compositeDisposable.remove(connectorDisposable)
    }
}
