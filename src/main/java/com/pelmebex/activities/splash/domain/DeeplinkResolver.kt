/*
 * Helpers shared by the splash resolvers: running pending tasks without a deeplink, starting an
 * options builder, and wrapping a suspend block as a task.
 */
package com.pelmebex.activities.splash.domain

import kotlin.UnsupportedOperationException

/**
 * Only the two known resolver classes can run their pending tasks; any other implementation throws
 * UnsupportedOperationException.
 */
suspend fun IDeeplinkResolver.proceedWithoutDeeplink() = when (this) {
    is RequiredTaskExecutor -> executePendingTasks()
    is JustDeeplinkResolver -> executePendingTasks()
    else -> throw UnsupportedOperationException("This can only be executed with rx for the RequiredTaskExecutor")
}

fun resolverOptions() = OptionsBuilder()

/**
 * The returned task reports the given flag as unattended and runs the block each time execute is
 * called.
 */
internal fun createTask(isUnattended: Boolean, block: suspend () -> Unit) =
    object : TaskDescriptor {
        override val unattended: Boolean
            get() = isUnattended

        override suspend fun execute() {
            block()
        }
    }
