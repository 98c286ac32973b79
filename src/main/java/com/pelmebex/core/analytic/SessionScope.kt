/*
 * Declares the session setters, their dimension key constants and the ways to get a SessionScope.
 * The SessionScope factory function checks that the target's type is ScopeType.Session, so
 * asSessionScope throws on any other scope. Both withSessionScope functions create a fresh Session
 * scope and configure it fully before passing it on. The deprecated form attaches that scope to
 * the current tracker. The builder form appends the scope's dimensions to the event instead.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.di.MangoTrackerProviderModule
import com.pelmebex.core.analytic.impl.BasicScope
import com.pelmebex.core.analytic.impl.appendDimensionTo

interface SessionScope {

    fun onChatbotOpened()

    fun setDeliveryFreeAvailable(available: Boolean)

    fun setBrandName(brand: String)

    fun setNumColumns(n: Int)

    fun setBagItems(availableItems: Int, unavailableItems: Int)

}

private const val DIMENSION_BRAND = "marca"
const val DIMENSION_NUM_COLUMN = "numColumn"
const val DIMENSION_CHATBOT_USAGE = "usoChatbot"
const val DIMENSION_DELIVERY_FREE = "delivery_free"

const val DIMENSION_ENVIRONMENT = "entorno"
const val ENVIRONMENT_PRO = "pro"
const val ENVIRONMENT_DEV = "dev"

const val DIMENSION_BAG_ITEMS_AVAILABLE = "bag_items_available"
const val DIMENSION_BAG_ITEMS_UNAVAILABLE = "bag_items_unavailable"
const val DIMENSION_BAG_ITEMS_TOTAL = "bag_items_total"

/**
 * Named like the interface so that calls read like construction; it throws
 * IllegalArgumentException when the target is not a Session scope.
 */
fun SessionScope(target: AnalyticScope): SessionScope {
    require(target.type == ScopeType.Session) {
        "Expected scope of type ${ScopeType.Session}, received ${target.type}"
    }
    return SessionImpl(target)
}

fun AnalyticScope.asSessionScope(): SessionScope {
    return SessionScope(this)
}

@Deprecated("Data should be associated into EventAnalytic object")
fun withSessionScope(configure: SessionScope.() -> Unit) {
    val currentTracker = MangoTrackerProviderModule.currentTracker
    // A new scope is created on each call, so values set in an earlier call are not carried over
    // into this one.
    val scope = BasicScope(ScopeType.Session)
    SessionScope(scope).configure()
    currentTracker.attachScope(scope)
}

/**
 * Builder form: the session dimensions are appended to this event instead of being attached to
 * the tracker. The builder is returned for chaining.
 */
fun EventAnalytics.BaseBuilder<*>.withSessionScope(configure: SessionScope.() -> Unit): EventAnalytics.BaseBuilder<*> = apply {
    // Configuration runs before the dimensions are appended to the builder, and this scope is
    // never attached to a tracker.
    BasicScope(ScopeType.Session).also { SessionScope(it).configure(); it.appendDimensionTo(this) }
}
