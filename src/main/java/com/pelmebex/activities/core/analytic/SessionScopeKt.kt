/*
 * Dimension keys for session data, plus the ways to obtain a SessionScope. The SessionScope
 * factory accepts only Session-typed scopes. Each withSessionScope function builds a fresh Session
 * BasicScope and runs the caller's configuration on it. The deprecated one then attaches that
 * scope to the current tracker, and the builder one copies its dimensions into an event builder.
 */
@file:JvmName("SessionScopeKt")

package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.di.MangoTrackerProviderModule
import com.pelmebex.activities.core.analytic.impl.BasicScope
import com.pelmebex.activities.core.analytic.impl.appendDimensionTo

private const val DIMENSION_BRAND = "marca"

const val DIMENSION_DELIVERY_FREE = "delivery_free"

const val DIMENSION_CHATBOT_USAGE = "usoChatbot"

const val ENVIRONMENT_PRO = "pro"
const val ENVIRONMENT_DEV = "dev"

const val DIMENSION_ENVIRONMENT = "entorno"

const val DIMENSION_EXPERIMENT_VARIANT_AB = "variant_ab"

const val DIMENSION_NUM_COLUMN = "numColumn"

const val DIMENSION_BAG_ITEMS_TOTAL = "bag_items_total"

const val DIMENSION_BAG_ITEMS_AVAILABLE = "bag_items_available"

const val DIMENSION_BAG_ITEMS_UNAVAILABLE = "bag_items_unavailable"

fun AnalyticScope.asSessionScope() = SessionScope(this)


/**
 * Any other type, including an IdBasedScope, throws IllegalArgumentException.
 */
fun SessionScope(target: AnalyticScope): SessionScope = when(target.type) {
    ScopeType.Session -> SessionImpl(target)
    else -> throw IllegalArgumentException("Expected scope of type ${ScopeType.Session}, received ${target.type}")
}


@Deprecated(
    message = "Data should be associated into EventAnalytic object",
    replaceWith = ReplaceWith("EventAnalytics.EventBuilder.withSessionScope()")
)
/**
 * The scope attaches to whichever tracker is current at call time.
 */
fun  withSessionScope(configure: SessionScope.() -> Unit) = MangoTrackerProviderModule.currentTracker.let {
    val newScope = BasicScope(ScopeType.Session).apply{ SessionScope(this).configure() }
    it.attachScope(newScope)
}


/**
 * Returns the same builder so that calls can be chained.
 */
infix fun EventAnalytics.BaseBuilder<*>.withSessionScope(configure: SessionScope.() -> Unit): EventAnalytics.BaseBuilder<*> = apply {
    BasicScope(ScopeType.Session).also { scope ->
        SessionScope(scope).configure()
        scope appendDimensionTo this
    }
}
