/*
 * Chooses which help FAQs to show on the account screen and loads them from the help repository,
 * returning a Result. It reads the settings and a snapshot of the user up front. If the recent
 * order has a status, the keys depend on that status and on whether the order mixes available and
 * out-of-stock lines. Otherwise, for a logged user, the keys depend on the loyalty setting, the
 * likes count, the birth date and whether there was a previous online purchase. With no order
 * status and no logged user, it succeeds with an empty list and skips the repository.
 */
package com.pelmebex.activities.client.myaccount.domain

import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.model.FaqKey
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetMyAccountHelpUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val helpRepository: HelpRepository
) {

    /**
     * A null order, or an order with a null status, falls through to the user-based choice.
     */
    suspend operator fun invoke(recentPurchaseOrder: PurchaseOrder?): Result<List<FaqModel>> {
        return try {
            // Settings are read before any branching because isLoyalty is used in both the order
            // and the user cases. A throw from this call or the next one becomes Result.failure.
            val settings = settingsRepository.get()
            val purchaseOrder = recentPurchaseOrder
            val currentUser = userRepository.getSnapshotUser()

            // This is a local function so it can read settings.isLoyalty without taking it as a
            // parameter. Example: Rejected always gives just REFUNDS, whatever the multiline flag
            // or loyalty setting.
            fun getRecentPurchaseFaqs(status: OldOrderStatus, isMultiline: Boolean): List<FaqKey> {
                return when (status) {
                    is OldOrderStatus.Created,
                    is OldOrderStatus.Reserved,
                    is OldOrderStatus.Received -> listOf(
                        FaqKey.CHANGE_ADDRESS,
                        FaqKey.CANCEL_ORDER,
                        FaqKey.GARMENT_CARE
                    )
                    is OldOrderStatus.Cancelled -> {
                        // Among the statuses handled here, loyalty affects only Cancelled and
                        // Anulled. Cancelled adds CHECK_LIKES for loyalty users.
                        when {
                            settings.isLoyalty -> listOf(
                                FaqKey.RETURNS_STATUS,
                                FaqKey.REFUNDS,
                                FaqKey.CHECK_LIKES
                            )
                            else -> listOf(
                                FaqKey.RETURNS_STATUS,
                                FaqKey.REFUNDS
                            )
                        }
                    }
                    is OldOrderStatus.Rejected,
                    is OldOrderStatus.Denied -> listOf(
                        FaqKey.REFUNDS
                    )
                    is OldOrderStatus.Anulled -> {
                        when {
                            // Must stay above the plain isMultiline case. Otherwise loyalty users
                            // would not get CHECK_LIKES.
                            isMultiline && settings.isLoyalty -> listOf(
                                FaqKey.ORDER_INCOMPLETE,
                                FaqKey.REFUNDS,
                                FaqKey.CHECK_LIKES
                            )
                            // Example: an Anulled multiline order for a non-loyalty user reaches
                            // this case and gets ORDER_INCOMPLETE and REFUNDS. A single-line
                            // Anulled order gets the returns-oriented set instead.
                            isMultiline -> listOf(
                                FaqKey.ORDER_INCOMPLETE,
                                FaqKey.REFUNDS
                            )
                            else -> listOf(
                                FaqKey.ONLINE_RETURNS,
                                FaqKey.DEFECTIVE_ITEM,
                                FaqKey.GARMENT_CARE
                            )
                        }
                    }
                    is OldOrderStatus.InPreparation,
                    is OldOrderStatus.Shipped,
                    is OldOrderStatus.OnInternationalTransit,
                    is OldOrderStatus.OnDelivery -> listOf(
                        FaqKey.ORDER_STATUS,
                        FaqKey.CHANGE_ADDRESS,
                        FaqKey.CANCEL_ORDER
                    )
                    is OldOrderStatus.InDroppoint,
                    is OldOrderStatus.InStore -> listOf(
                        FaqKey.ORDER_PICKUP_TIMES,
                        FaqKey.GARMENT_CARE
                    )
                    is OldOrderStatus.Delivered -> {
                        when {
                            // Delivered ignores loyalty. A multiline delivered order swaps the
                            // returns FAQs for ORDER_INCOMPLETE and REFUNDS.
                            isMultiline -> listOf(
                                FaqKey.ORDER_INCOMPLETE,
                                FaqKey.REFUNDS,
                                FaqKey.GARMENT_CARE
                            )
                            else -> listOf(
                                FaqKey.ONLINE_RETURNS,
                                FaqKey.DEFECTIVE_ITEM,
                                FaqKey.GARMENT_CARE
                            )
                        }
                    }
                    else -> {
                        // Any status not matched above falls back to the same returns, defect and
                        // care set.
                        listOf(
                            FaqKey.ONLINE_RETURNS,
                            FaqKey.DEFECTIVE_ITEM,
                            FaqKey.GARMENT_CARE
                        )
                    }
                }
            }
            /**
             * Picks the FAQ keys from the recent order or, without one, from the logged user's attributes
             */
            val faqKeys: List<FaqKey> = when {
                // if there's a recent purchase order, get their attributes. If not, get general tips
                purchaseOrder?.status != null -> {
                    // The flag is true only when lines is non-null and holds at least one
                    // AVAILABLE line and at least one OUTOFSTOCK line. Example: [AVAILABLE,
                    // OUTOFSTOCK] gives true, [AVAILABLE, AVAILABLE] gives false, and null lines
                    // give false because of the == true comparison.
                    val isMultiline = (purchaseOrder.lines?.any { it.status == PurchaseLineStatus.AVAILABLE } == true
                            && purchaseOrder.lines?.any { it.status == PurchaseLineStatus.OUTOFSTOCK } == true)
                    // Status is known to be non-null here because of the branch condition.
                    getRecentPurchaseFaqs(purchaseOrder.status, isMultiline)
                }

                currentUser.isLogged -> {
                    // If the user is logged but is not a LoggedUser, the cast yields null. The
                    // purchase-date check then fails, and the later birthDate checks treat the
                    // user as having no birth date.
                    val loggedUser = currentUser as? LoggedUser
                    when {
                        // A user with a previous online purchase gets GARMENT_CARE variants.
                        // Everyone else gets SIZE_GUIDE variants with the same loyalty logic.
                        loggedUser?.commercialInfo?.lastOnlinePurchaseDate != null -> {
                            when {
                                // The cases run from likes ≤ 0 with a birth date, to likes > 0
                                // with a birth date, to likes > 0 without one. Anything left for a
                                // loyalty user is likes ≤ 0 with no birth date. Example: loyalty
                                // on, 0 likes, no birth date reaches the plain isLoyalty case and
                                // gets BIRTHDAY_GIFT, USE_LIKES and GARMENT_CARE. loggedUser needs
                                // no safe call here because the check above proved it non-null.
                                settings.isLoyalty && currentUser.likesCountOrZero <= 0 && loggedUser.birthDate != null -> listOf(
                                    FaqKey.DISCOVER_CLUB,
                                    FaqKey.GET_LIKES,
                                    FaqKey.GARMENT_CARE
                                )
                                settings.isLoyalty && currentUser.likesCountOrZero > 0 && loggedUser.birthDate != null -> listOf(
                                    FaqKey.USE_LIKES,
                                    FaqKey.GARMENT_CARE,
                                    FaqKey.BENEFITS
                                )
                                settings.isLoyalty && currentUser.likesCountOrZero > 0 && loggedUser.birthDate == null -> listOf(
                                    FaqKey.BIRTHDAY_GIFT,
                                    FaqKey.DISCOVER_CLUB,
                                    FaqKey.GARMENT_CARE
                                )
                                settings.isLoyalty -> listOf(
                                    FaqKey.BIRTHDAY_GIFT,
                                    FaqKey.USE_LIKES,
                                    FaqKey.GARMENT_CARE
                                )
                                else -> listOf(
                                    FaqKey.GARMENT_CARE,
                                    FaqKey.USE_GIFT_CARD
                                )
                            }
                        }

                        // The same likes-and-birth-date matrix applies to users without a recorded
                        // online purchase, ending in SIZE_GUIDE.
                        settings.isLoyalty && currentUser.likesCountOrZero <= 0 && loggedUser?.birthDate != null -> listOf(
                            FaqKey.DISCOVER_CLUB,
                            FaqKey.GET_LIKES,
                            FaqKey.SIZE_GUIDE
                        )
                        settings.isLoyalty && currentUser.likesCountOrZero > 0 && loggedUser?.birthDate != null -> listOf(
                            FaqKey.USE_LIKES,
                            FaqKey.SIZE_GUIDE,
                            FaqKey.BENEFITS
                        )
                        settings.isLoyalty && currentUser.likesCountOrZero > 0 && loggedUser?.birthDate == null -> listOf(
                            FaqKey.BIRTHDAY_GIFT,
                            FaqKey.DISCOVER_CLUB,
                            FaqKey.SIZE_GUIDE
                        )
                        // This plain isLoyalty case catches loyalty users with likes ≤ 0 and no
                        // birth date. Non-loyalty users fall through to payment and gift card
                        // help.
                        settings.isLoyalty -> listOf(
                            FaqKey.BIRTHDAY_GIFT,
                            FaqKey.USE_LIKES,
                            FaqKey.SIZE_GUIDE
                        )
                        else -> listOf(
                            FaqKey.PAYMENT_METHODS,
                            FaqKey.USE_GIFT_CARD,
                            FaqKey.SIZE_GUIDE
                        )
                    }
                }

                // no recent order and no logged user: nothing to ask the repository for
                else -> return Result.success(emptyList())
            }

            // Each key is converted to its key value before the call. Because the repository call
            // is inside the try, its failures also become Result.failure.
            Result.success(helpRepository.getFaqs(faqKeys.map { it.key }))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates to the caller
            // instead of turning into a failed Result.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, including Errors, is returned as a failure rather than
            // thrown.
            Result.failure(e)
        }
    }

}
