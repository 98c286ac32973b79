/*
 * Base hit scope that exposes the wrapped analytic scope to its subclasses.
 */
package com.pelmebex.core.analytic

internal abstract class BaseHitScope<T : HitScope<T>>(protected val scope: AnalyticScope) : HitScope<T>
