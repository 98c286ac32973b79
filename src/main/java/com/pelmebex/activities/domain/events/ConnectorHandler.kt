package com.pelmebex.activities.domain.events

import io.reactivex.disposables.Disposable

/**
 * Keeps the disposables of event connectors so that they are disposed together with the handler.
 */
interface ConnectorHandler: Disposable {

    /**
     * Adds a connector so disposing the handler also disposes it.
     */
    fun registerConnector(connectorDisposable: Disposable)
    fun unregisterConnector(connectorDisposable: Disposable)

}
