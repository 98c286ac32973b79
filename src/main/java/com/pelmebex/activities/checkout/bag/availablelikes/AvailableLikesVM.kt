/*
 * A bag list element that shows the logged-in user's loyalty balance, formatted as money, in its
 * title. The constructor reads a user snapshot with runBlocking, so the title is settled before
 * the object is returned. The title is replaced only when the user is a LoggedUser with loyalty
 * money and formatting succeeds; it then uses the named or unnamed resource string depending on
 * whether the user has a name. A close click is published as an event on the closeAvailableLikes
 * stream.
 */
package com.pelmebex.activities.checkout.bag.availablelikes

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVM
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.events.event
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

class AvailableLikesVM(
    private val userRepository: UserRepository,
    private val priceFormatterUseCase: PriceFormatterUseCase,
) : BagElementVM(KEY) {

    companion object {
        private const val KEY = "com.pelmebex.available_likes_vm"
    }

    /**
     * Stays as empty text when the user is not logged in, has no loyalty money, or price
     * formatting fails.
     */
    var title: TextDefinition = Simple.ConstantText("")
    var subtitle: TextDefinition = Simple.ResourceString(R.string.shoppingBag_inlineMessage_discount_loyalty_subtitle)

    val closeAvailableLikes: Observable<out CloseAvailableLikesClick> by event<CloseAvailableLikesClick>()

    init {
        // runBlocking blocks the constructing thread until the snapshot read and formatting
        // finish.
        runBlocking {
            (userRepository.getSnapshotUser() as? LoggedUser)?.let { user ->
                user.loyalty?.availableAsMoney?.let { availableAsMoney ->
                    priceFormatterUseCase.invoke(availableAsMoney, user.loyalty?.currency).onSuccess { prices ->
                        user.name?.let {
                            title = Simple.ResourceString(
                                R.string.shoppingBag_inlineMessage_discount_loyalty_name_title,
                                it,
                                prices.formattedPrice
                            )
                        } ?: run {
                            title = Simple.ResourceString(
                                R.string.shoppingBag_inlineMessage_discount_loyalty_noName_title,
                                prices.formattedPrice
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries no data; subscribers only learn that close was clicked.
     */
    object CloseAvailableLikesClick

    fun onCloseClick(view: View) {
        pushEvent(CloseAvailableLikesClick)
    }

    /**
     * The layout resource id also serves as the item type.
     */
    override fun getItemType(): Int = R.layout.item_bag_available_likes

    /**
     * Always reports that the content differs from any other element, even though content
     * comparison is declared supported.
     */
    override fun isContentEqualTo(other: BagElementVM): Boolean = false

    override fun supportsContentEqual(): Boolean = true
}
