/*
 * Provides the file-level debug logger, tagged "CustomTabs", used by the navigator and its
 * connection callback.
 */
@file:JvmName("CustomTabsNavigatorKt")

package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger

internal val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("CustomTabs", false)
