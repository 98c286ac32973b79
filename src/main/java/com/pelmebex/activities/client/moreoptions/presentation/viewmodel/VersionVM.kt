/*
 * Menu row for the version, with its own layout and an empty click stream, so it never emits
 * clicks.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import com.pelmebex.activities.R
import io.reactivex.Observable

class VersionVM : OptionVM {

    override val onOptionClickedEvent: Observable<out OptionVM.OptionClickedEvent> = Observable.empty()

    override fun getItemType(): Int = R.layout.more_option_item_version
}
