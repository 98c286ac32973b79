@file:JvmName("JvmLambda")

package com.pelmebex.core.util

import android.content.Intent
import io.reactivex.functions.Consumer

/**
 * Adapts a Java Consumer into a receiver lambda, where the receiver is the accepted value.
 */
fun <T : Any> fromConsumer(consumer: Consumer<T>): T.() -> Unit = { consumer.accept(this) }

fun <T : Any, R> fromJvmFunction(generator: JvmLambdaFunction<in T, out R>): (T) -> R = { generator.run(it) }

fun activityResultLambda(consumer: Consumer<ActivityResultData>): (Int, Intent?) -> Unit =
    { code, data -> consumer.accept(ActivityResultData(code, data)) }
