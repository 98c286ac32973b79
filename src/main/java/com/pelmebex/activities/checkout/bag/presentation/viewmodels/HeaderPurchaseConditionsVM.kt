/*
 * Builds a three-page purchase-conditions slider and auto-advances it on a timer. At construction,
 * setupConditions turns the PurchaseConditionsModel into shipping, refund and payment texts
 * through PurchaseConditionsTextCreator. Each text is wrapped in a SimpleTextVM and handed to a
 * private binding adapter, which the view reads through adapter. Clicking a page reports an
 * analytics event chosen by that page's index. fakeActivator's two callbacks start and stop a
 * fixed-rate task that calls scroller.nextPage. Equality with another element compares only the
 * conditions model.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import androidx.recyclerview.widget.RecyclerView

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.BindingHolder
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.PurchaseConditionsTextCreator
import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.viewmodels.SimpleTextVM
import com.pelmebex.activities.widgets.InfinitePagedRecyclerView
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.util.FakeActivator

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * View model for the slider of purchase conditions (shipping, refund and payment).
 */
class HeaderPurchaseConditionsVM @Inject constructor(
    private val conditions: PurchaseConditionsModel,
    private val textCreator: PurchaseConditionsTextCreator,
    private val bagAnalytics: BagAnalytics,
    appThreadingModel: AppThreadingModel
) : BagElementVM(KEY) {
    /**
     * The auto-scroll Runnable runs on this executor, so scroller.nextPage is called from whatever
     * thread the executor provides.
     */
    private val currentExecutor: ScheduledExecutorService = appThreadingModel.executorScheduler
    /**
     * Holds the handle of the running auto-scroll task so stopAutoScrollTask can cancel it; it is
     * null while stopped.
     */
    private var scheduledTask: ScheduledFuture<*>? = null

    /**
     * The first lambda starts the auto-scroll schedule and the second stops it; both go through
     * scheduledTask.
     */
    val fakeActivator = FakeActivator({
        startAutoScrollTask()
    }, {
        stopAutoScrollTask()
    })

    val scroller = InfinitePagedRecyclerView.InfinitePagerScroller()

    override fun getItemType(): Int {
        return R.layout.item_header_purchase_conditions
    }

    override fun supportsContentEqual(): Boolean {
        return true
    }

    override fun isContentEqualTo(other: BagElementVM): Boolean {
        // An element of any other type is never content-equal.
        if (other !is HeaderPurchaseConditionsVM) return false
        return other.conditions == conditions
    }

    private var shippingConditions: String? = null
    private var refundConditions: String? = null
    private var paymentConditions: String? = null

    private val pageAdapter = PurchaseConditionsPageAdapter()

    val adapter: RecyclerView.Adapter<BindingHolder>
        get() = pageAdapter

    companion object {
        const val KEY = "com.pelmebex.header_purchase_conditions_vm_key"
        /**
         * Serves as both the initial delay and the period, so the first page change comes 5000 ms
         * after start and then every 5000 ms.
         */
        const val PAGER_AUTO_SCROLL_DELAY = 5000L // 5 seconds auto scrolling delay.

        /**
         * These indices match the list order built in setupConditions, which onClickCondition
         * depends on to pick the analytics event.
         */
        const val SHIPPING_CONDITIONS = 0
        const val REFUND_CONDITIONS = 1
        const val PAYMENT_CONDITIONS = 2
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below pageAdapter and the three text fields, or populateAdapter would find pageAdapter
     * uninitialized and the null initializers would overwrite the texts.
     */
    init {
        setupConditions()
    }

    private class PurchaseConditionsPageAdapter : BasicBindingAdapter<SimpleTextVM>(BasicItemBinder<SimpleTextVM>(13))

    private fun populateAdapter(conditionTexts: List<String?>){
        /**
         * A null text becomes an empty page, and each click lambda captures its own index i, so
         * the second page always reports REFUND_CONDITIONS.
         */
        val items = conditionTexts.mapIndexed { i, s -> SimpleTextVM(s ?: "") { onClickCondition(i) } }
        pageAdapter.setItems(items)
    }

    private fun onClickCondition(pos: Int) {
        // Any index other than 0, 1 or 2 reports nothing.
        when(pos){
            SHIPPING_CONDITIONS -> bagAnalytics.onClickShippingPurchaseCondition()
            REFUND_CONDITIONS -> bagAnalytics.onClickRefundPurchaseCondition()
            PAYMENT_CONDITIONS -> bagAnalytics.onClickPaymentPurchaseCondition()
        }
    }

    private fun setupConditions() {

        shippingConditions = textCreator.freeShippingConditionText(
            conditions.freeShippingOver,
            conditions.currencyFormat
        )

        refundConditions = textCreator.refundConditionText(conditions.refundType, conditions.refundTime)
        paymentConditions = textCreator.paymentConditionText()
        populateAdapter(listOf(shippingConditions, refundConditions, paymentConditions))
    }

    private val autoScrollTask = Runnable {
        scroller.nextPage()
    }

    private fun startAutoScrollTask(){
        // For example, a start at time 0 gives page changes at 5 s, 10 s, 15 s and so on until
        // cancelled.
        scheduledTask = currentExecutor.scheduleAtFixedRate(
            autoScrollTask,
            PAGER_AUTO_SCROLL_DELAY,
            PAGER_AUTO_SCROLL_DELAY,
            TimeUnit.MILLISECONDS)
    }

    private fun stopAutoScrollTask(){
        // Passing false lets a nextPage call that is already running finish without interruption,
        // and clearing the field makes a repeated stop a no-op.
        scheduledTask?.cancel(false)
        scheduledTask = null
    }


}
