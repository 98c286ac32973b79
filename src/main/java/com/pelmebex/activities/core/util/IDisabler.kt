/*
 * In FastClickDisabler, disableTemporarily returns true only when it switches the state from
 * enabled to disabled.
 */
package com.pelmebex.activities.core.util

interface IDisabler {

    fun disableTemporarily(): Boolean

    val isDisabled: Boolean

    fun forcedEnable()
}
