/*
 * Declares a module-internal logger tagged "Scroll", created with debug set to false.
 */
@file:JvmName("IUpdatingAdapterKt")

package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger

internal val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("Scroll", debug = false)
