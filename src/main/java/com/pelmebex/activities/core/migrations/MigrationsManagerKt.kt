/*
 * Exposes the migrations version as a compile-time constant.
 */
@file:JvmName("MigrationsManagerKt")

package com.pelmebex.activities.core.migrations

const val MIGRATIONS_VERSION = 18
