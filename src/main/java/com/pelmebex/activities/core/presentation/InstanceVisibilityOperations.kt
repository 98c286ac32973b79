/*
 * Declares Int visibility results that come from comparing a held value with one or several
 * candidates.
 */
package com.pelmebex.activities.core.presentation

interface InstanceVisibilityOperations<T> {
    fun visibleIfEq(value: T) :Int
    fun goneIfEq(value: T) :Int
    fun visibleIfEqToAny(vararg values: T) :Int
    fun goneIfEqToAny(vararg values: T) :Int
}
