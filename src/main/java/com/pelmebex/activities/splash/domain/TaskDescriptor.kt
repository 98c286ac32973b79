/*
 * A unit of work the resolvers can run by suspending on execute, tagged with an unattended flag.
 */
package com.pelmebex.activities.splash.domain

internal interface TaskDescriptor {
    val unattended: Boolean
    suspend fun execute()
}
