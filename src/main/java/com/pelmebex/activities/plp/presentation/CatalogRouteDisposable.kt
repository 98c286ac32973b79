/*
 * A Compose effect disposal result whose dispose step does nothing.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.DisposableEffectResult

class CatalogRouteDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
