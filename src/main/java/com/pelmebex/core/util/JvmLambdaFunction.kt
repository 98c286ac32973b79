/*
 * Single-method interface that Java code can implement as a lambda.
 */
package com.pelmebex.core.util

fun interface JvmLambdaFunction<T, R>{

    fun run(it: T): R
}
