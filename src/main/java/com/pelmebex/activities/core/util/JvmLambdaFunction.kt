package com.pelmebex.activities.core.util

/**
 * JVM stub definition for us to call from Java
 */
interface JvmLambdaFunction<T, R> {

    /**
     * JvmLambda.fromJvmFunction adapts this into a Kotlin (T) -> R.
     */
    fun run(param: T): R
}
