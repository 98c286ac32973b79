package com.pelmebex.activities.core.error

// Error that carries a feature-specific target value
class FeatureError(val target: Any) : MangoError() {

    /**
     * The cast is checked against the reified T and throws ClassCastException when target is
     * another type.
     */
    inline fun <reified T> unsafeCast(): T {
        return target as T
    }

    /**
     * Identity check, so only the shared instance matches, never another FeatureError(Unit).
     */
    fun isUnknown() =  this === unknownFeatureError
    fun isNoCountry() =  this === noCountryFeatureError
}
