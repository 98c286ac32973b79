/*
 * Models tracking as number plus link, link only, or number only; sealed, so when can be
 * exhaustive.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

sealed class Tracking {
    class ClickableNormalTracking(val number: String, val url: String) : Tracking()
    class ClickableGenericTracking(val url: String) : Tracking()
    class NormalTracking(val number: String) : Tracking()
}
