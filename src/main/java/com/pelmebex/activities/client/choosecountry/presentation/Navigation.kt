/*
 * A data-free navigation side effect; ScreenState's collector ignores it.
 */
package com.pelmebex.activities.client.choosecountry.presentation

internal object Navigation : SideEffect
