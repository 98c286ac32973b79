/*
 * App-wide registry that holds observer references and starts each observer as it is added.
 */
package com.pelmebex.activities.init

object AnalyticObserverContainer {

    private val observers: MutableList<AnalyticObserver> = mutableListOf()

    fun add(observer: AnalyticObserver) {
        observers.add(observer)
        observer.startObserving()
    }
}
