package com.pelmebex.core.analytic

sealed interface MultiEvent {

    @Deprecated(message = "Use newer event model")
    fun next(eventBuilder: () -> EventAnalytics)

    /**
     * next method, but safer: accepts any [MangoEvent].
     */
    fun addSingle(factoryMethod: () -> MangoEvent<*>)

    /**
     * Adds an entire list of events built by a single factory.
     */
    fun addSequence(factoryMethod: () -> List<MangoEvent<*>>)
}
