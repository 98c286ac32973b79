/*
 * Adds isUserNotLogged to SensitiveUserDataProvider as the negation of isUserLogged.
 */
@file:JvmName("SensitiveUserDataProviderKt")

package com.pelmebex.core.client.preferences

val SensitiveUserDataProvider.isUserNotLogged: Boolean
    get() = !isUserLogged
