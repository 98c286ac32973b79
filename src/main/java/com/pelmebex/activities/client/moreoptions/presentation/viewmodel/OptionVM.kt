/*
 * Common contract for option rows: each row exposes an Rx stream of click events.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import android.view.View
import androidx.annotation.IdRes
import com.inqbarna.adapters.TypeMarker
import io.reactivex.Observable

interface OptionVM : TypeMarker {
    val onOptionClickedEvent: Observable<out OptionClickedEvent>

    /**
     * Carries the clicked view, the option's view id and the login state at the time of the click.
     */
    class OptionClickedEvent(val view: View, @IdRes val optionId: Int, val loggedIn: Boolean)
}
