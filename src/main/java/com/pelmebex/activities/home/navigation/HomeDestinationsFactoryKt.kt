/*
 * Runs a lambda with HomeDestinationsFactory as receiver and returns its result.
 */
@file:JvmName("HomeDestinationsFactoryKt")

package com.pelmebex.activities.home.navigation

fun <T> destinationsToHome(config: HomeDestinationsFactory.() -> T): T =
    HomeDestinationsFactory.config()
