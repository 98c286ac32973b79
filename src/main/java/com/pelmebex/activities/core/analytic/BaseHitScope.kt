package com.pelmebex.activities.core.analytic

/**
 * Base for hit scopes that keeps the creating AnalyticScope available to subclasses.
 */
internal abstract class BaseHitScope<out T: HitScope<T>>(protected val scope: AnalyticScope) : HitScope<T>
