/*
 * Singleton event named appLaunch that carries no other data.
 */
package com.pelmebex.core.analytic.criteo

object CriteoEventAppLaunch : CriteoEvent("appLaunch")
