/*
 * Wraps Java functional types, RxJava 2 Consumer, RxJava 1 Func0 and Action2, Runnable and
 * JvmLambdaFunction, in Kotlin function types so Java callers can pass them to Kotlin APIs. Each
 * lambda calls the wrapped object on every call.
 */
package com.pelmebex.activities.core.util

import android.content.Intent

object JvmLambda {

    /**
     * The result is a lambda with a receiver: the receiver object is passed to accept.
     * consumerAsMethod does the same through a normal parameter.
     */
    @JvmStatic
    fun <T : Any> fromConsumer(consumer: io.reactivex.functions.Consumer<T>): T.() -> Unit =
        { consumer.accept(this) }

    @JvmStatic
    fun <T : Any> consumerAsMethod(consumer: io.reactivex.functions.Consumer<T>): (T) -> Unit =
        { consumer.accept(it) }

    @JvmStatic
    fun fromRunnable(runnable: Runnable): () -> Unit = { runnable.run() }

    @JvmStatic
    fun <T> fromFunc0(generator: rx.functions.Func0<T>): () -> T = { generator.call() }

    @JvmStatic
    fun <T : Any, R> fromJvmFunction(generator: JvmLambdaFunction<in T, out R>): (T) -> R = { generator.run(it) }

    /**
     * The receiver becomes the first argument of call and the lambda parameter becomes the second.
     */
    @JvmStatic
    fun <T : Any, P : Any> fromAction2(func: rx.functions.Action2<T, P>): T.(P) -> Unit =
        { param: P -> func.call(this, param) }

    /**
     * Wraps the result code and the Intent in ActivityResultData before passing them on.
     */
    @JvmStatic
    fun activityResultLambda(consumer: io.reactivex.functions.Consumer<ActivityResultData>): (Int, Intent?) -> Unit =
        { resultCode: Int, intent: Intent? -> consumer.accept(ActivityResultData(resultCode, intent)) }
}
