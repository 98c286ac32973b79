package com.pelmebex.activities.domain.helpers

import com.pelmebex.activities.domain.di.FactoryMarker

/**
 * In the WorkerFactory pattern, each factory knows how to create a worker type of a specific aspect
 * @param <P> The parameters we need to create the Worker
 * @param <T> The type of worker provided by this factory
 */
interface ContextualFactory<in P, out T> : FactoryMarker {

    /**
     * Factories without parameters take Void? and are called with null through the create()
     * extension.
     */
    fun create(params: P): T
}
