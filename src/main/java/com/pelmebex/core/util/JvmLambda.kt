package com.pelmebex.core.util

import android.content.Intent
import io.reactivex.functions.Consumer

/**
 * Adapters that let Java callers pass Java functional types where Kotlin lambdas are expected;
 * Java and Kotlin both call them as JvmLambda.x(...).
 */
object JvmLambda {

    /**
     * Adapts a Java Consumer into a receiver lambda, where the receiver is the accepted value.
     */
    @JvmStatic
    fun <T : Any> fromConsumer(consumer: Consumer<T>): T.() -> Unit = { consumer.accept(this) }

    @JvmStatic
    fun <T : Any, R> fromJvmFunction(generator: JvmLambdaFunction<in T, out R>): (T) -> R = { generator.run(it) }

    @JvmStatic
    fun activityResultLambda(consumer: Consumer<ActivityResultData>): (Int, Intent?) -> Unit =
        { code, data -> consumer.accept(ActivityResultData(code, data)) }
}
