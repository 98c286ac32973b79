/*
 * Presents one regular entry of the more-options menu. It maps the option's id to an icon drawable
 * and a title string, and takes the separator visibility from the option. Clicks become an
 * OptionClickedEvent pushed through the delegated event manager. Subclasses may override the badge
 * visibility and number, which stay hidden and empty here.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmebex.activities.R
import com.pelmebex.activities.client.moreoptions.domain.OptionItem
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import io.reactivex.Observable
import timber.log.Timber

open class RegularOptionVM(
        private val option: OptionItem.RegularOptionItem
) : OptionVM, EventManager by standardEventManager() {

    /**
     * Subscribers receive the events that performClick pushes; the stream comes from the delegated
     * standardEventManager.
     */
    override val onOptionClickedEvent: Observable<out OptionVM.OptionClickedEvent> by event()

    override fun getItemType(): Int = R.layout.more_options_menu_item
    /**
     * Read once at construction from the option's separator flag.
     */
    val separatorVisibility = ObservableInt(if (option.separator) View.VISIBLE else View.GONE)
    open val badgeVisibility = ObservableInt(View.GONE)
    open val badgeNumber: LiveData<String> = MutableLiveData()

    val icon: Int
        /**
         * Unknown ids log an error and yield 0, leaving the image empty; the getter runs again on
         * every read.
         */
        @DrawableRes get() = when (option.optionId) {
            R.id.option_my_purchases -> R.drawable.ic_product_filled
            R.id.option_shops -> R.drawable.ic_store_filled
            R.id.option_loyalty -> R.drawable.ic_mango_gray
            R.id.option_my_account -> R.drawable.ic_account_filled
            R.id.option_help -> R.drawable.ic_help_filled
            R.id.option_language_select -> R.drawable.ic_nationality_filled
            R.id.option_inbox_notifications -> R.drawable.ic_inbox_notifications
            else -> 0.also { Timber.e("Invalid option id: ${option.optionId}, icon will be left empty") }
        }

    val title: TextDefinition
        get() = Simple.ResourceString(when (option.optionId) {
            R.id.option_my_purchases -> R.string.miscompras_myordersMyOrdersTitle
            R.id.option_shops -> R.string.navbars_NavBarTiendas
            R.id.option_loyalty -> R.string.loyalty_moreNameLoyalty
            // The account entry shows the account title when logged in and the register link
            // otherwise.
            R.id.option_my_account -> if (option.loggedIn) R.string.navbars_NavBarMiCuenta else R.string.bottomBar_more_register_link
            R.id.option_help -> R.string.home_help
            R.id.option_language_select -> R.string.home_countries
            R.id.option_inbox_notifications -> R.string.notifications_NotificationsTitle
            else -> 0.also { Timber.e("Invalid option id: ${option.optionId}, title will be left empty") }
        })

    fun performClick(view: View) {
        // Carries the clicked view together with the option's id and login state.
        pushEvent(OptionVM.OptionClickedEvent(view, option.optionId, option.loggedIn))
    }

}
