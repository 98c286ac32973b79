/*
 * Singleton event named viewHome with no payload, returned by createHomeView.
 */
package com.pelmebex.core.analytic.criteo

object CriteoEventHome : CriteoEvent("viewHome")
