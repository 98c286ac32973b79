package com.pelmebex.navigator

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavOptionsBuilder
import kotlin.reflect.KClass

/**
 * An interface defining navigation actions within the application.
 */
sealed interface Navigator {
    /**
     * Indicates whether the current screen can navigate up.
     */
    val canNavigateUp: Boolean

    /**
     * Navigates to a specified destination.
     *
     * @param route The destination route.
     * @param builder A lambda function for configuring navigation options.
     */
    fun <T : Any> navigate(route: T, builder: NavOptionsBuilder.() -> Unit = {})

    /**
     * Navigates to a specified activity.
     *
     * @param clazz The class of the activity to navigate to.
     * @param setup A lambda function for configuring the intent used to start the activity.
     */
    fun <A : Activity> activity(clazz: KClass<A>, setup: Intent.() -> Unit = {})

    /**
     * Navigates to a specified [Intent].
     *
     * @param intent The [Intent] to navigate to.
     */
    fun intent(intent: Intent)

    /**
     * Performs backwards navigation.
     */
    fun goBack() = pop<Any>(null)

    /**
     * Pops up the back stack to a specified route.
     *
     * @param route The route to pop up to.
     * @param inclusive Whether the specified route should also be removed from the stack.
     */
    fun <T : Any> pop(route: T?, inclusive: Boolean = false)
}

/**
 * Navigates to the activity [A], letting [setup] configure the launching intent.
 */
inline fun <reified A : Activity> Navigator.activity(
    noinline setup: Intent.() -> Unit = {}
) = activity(A::class, setup)
