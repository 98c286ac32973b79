package com.pelmebex.core.error

open class FeatureError(val target: Any) : MangoError() {

    /**
     * Extract the target of this FeatureError as [T].
     *
     * @param T The type to extract, this is an unsafe cast, so invoke only when
     *          the type of the target is somehow ensured
     */
    inline fun <reified T> unsafeCast(): T {
        // Throws ClassCastException when target is not a T, e.g. unknownFeatureError's Unit
        // target.
        return target as T
    }
}
