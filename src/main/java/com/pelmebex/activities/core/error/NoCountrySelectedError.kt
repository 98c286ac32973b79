/*
 * Singleton error for when no country has been selected.
 */
package com.pelmebex.activities.core.error

object NoCountrySelectedError : MangoError()
