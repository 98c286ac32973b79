/*
 * Exposes only the tracker from the application graph to login initialization.
 */
package com.pelmebex.activities.init

import com.pelmebex.core.analytic.MangoTracker

interface LoginInitializerEntryPoint {
    val tracker: MangoTracker
}
