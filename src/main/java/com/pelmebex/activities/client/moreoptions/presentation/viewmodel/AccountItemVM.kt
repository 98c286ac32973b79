/*
 * Option row for the account entry, which can show a badge while the user is logged out.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmebex.activities.client.moreoptions.domain.OptionItem

class AccountItemVM(val option: OptionItem.AccountOptionItem) : RegularOptionVM(option) {
    /**
     * Fixed at construction: loggedIn=false with showBadge=true gives VISIBLE, and any other pair
     * gives GONE.
     */
    override val badgeVisibility = if (!option.loggedIn && option.showBadge) {
        ObservableInt(View.VISIBLE)
    } else {
        ObservableInt(View.GONE)
    }

    /**
     * The custom getter builds a new LiveData holding "1" on each read.
     */
    override val badgeNumber: LiveData<String> get() = MutableLiveData("1")
}
