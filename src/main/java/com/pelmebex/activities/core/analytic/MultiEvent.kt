/*
 * Receiver used by `sendSafeEvents` to queue single events, event lists or legacy `EventAnalytics`
 * builders for a later send.
 */
package com.pelmebex.activities.core.analytic

interface MultiEvent {
    @Deprecated("Use newer event model")
    fun next(eventBuilder: () -> EventAnalytics)
    fun addSingle(factoryMethod: () -> MangoEvent<*>)
    fun addSequence(factoryMethod: () -> List<MangoEvent<*>>)
}
