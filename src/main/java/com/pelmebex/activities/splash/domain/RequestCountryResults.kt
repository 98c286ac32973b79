/*
 * Result sink the screen calls to report whether the country choice succeeded or failed.
 */
package com.pelmebex.activities.splash.domain

interface RequestCountryResults {
    fun onSuccess()
    fun onError()
}
