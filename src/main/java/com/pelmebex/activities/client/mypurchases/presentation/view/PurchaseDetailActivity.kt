/*
 * Shows the detail screen for one purchase. Callers build the intent with getCallingIntent, which
 * stores the purchase id and online-order flag through extension properties on Bundle. In onCreate
 * the screen inflates a data-bound layout and wires three view models into it: purchase detail,
 * toolbar and chatbot, all from the same injected factory. It then registers the detail model as a
 * lifecycle observer and claims the toolbar under a fixed owner tag, restoring saved state or
 * falling back to a title toolbar. Any toolbar navigation event finishes the activity.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM
import com.pelmebex.activities.databinding.ActivityPurchaseDetailBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.assignLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PurchaseDetailActivity : Hilt_PurchaseDetailActivity() {

    companion object {

        private const val EXTRA_ONLINE_ORDER = "com.pelmebex.EXTRA_ONLINE_ORDER"
        private const val EXTRA_PURCHASE_ID = "com.pelmebex.EXTRA_PURCHASE_ID"
        /**
         * Used both as the key passed to takeOwnership and as the owner inside the default
         * ToolbarState, so the two must match.
         */
        private const val OWNER_TAG = "purchase-detail-ownership"

        /**
         * Extension properties read and write the extras by key; getCallingIntent uses the
         * setters.
         */
        var Bundle.purchaseId: String
            get() = getString(EXTRA_PURCHASE_ID, null)
            set(value) = putString(EXTRA_PURCHASE_ID, value)

        /**
         * The getter falls back to false when the key is absent.
         */
        var Bundle.onlineOrder: Boolean
            get() = getBoolean(EXTRA_ONLINE_ORDER, false)
            set(value) = putBoolean(EXTRA_ONLINE_ORDER, value)

        @JvmStatic
        fun getCallingIntent(context: Context, purchaseId: String, onlineOrder: Boolean) =
            Intent(context, PurchaseDetailActivity::class.java).apply {
                // Extras go into a separate Bundle so the extension setters can be reused, then
                // putExtras copies them into the intent.
                val bundle = Bundle()
                bundle.purchaseId = purchaseId
                bundle.onlineOrder = onlineOrder
                putExtras(bundle)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory is lateinit and only usable after injection, so lazy defers reading it
     * until first use inside onCreate, after super.onCreate.
     */
    private val model: PurchaseDetailVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PurchaseDetailVM::class.java)
    }

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ToolbarVM::class.java)
    }
    /**
     * A plain instance, not a view model, so toolbar state across recreation comes only from the
     * saved Bundle.
     */
    private val toolbarStateManager = ToolbarStateManager()
    /**
     * Nullable; onSaveInstanceState writes toolbar state only when this holds an observer.
     */
    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    private val chatbotVM: ChatbotComponentVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ChatbotComponentVM::class.java)
    }

    private var binding: ActivityPurchaseDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityPurchaseDetailBinding>(
            this,
            R.layout.activity_purchase_detail,
            bindingComponent()
        ).apply {
            assignLifecycle(this@PurchaseDetailActivity)
            model = this@PurchaseDetailActivity.model
            toolbarModel = toolbarVM
            chatbotModel = chatbotVM

            // The layout must already have a LayoutTransition, or this dereference fails. CHANGING
            // also animates bound changes not caused by adding or removing children.
            constraintPurchaseDetail.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        }

        // Lets the detail model react to this activity's lifecycle events.
        lifecycle.addObserver(model)

        // Must run before takeOwnership so getOrElse can see the restored state;
        // savedInstanceState is null on first launch.
        toolbarStateManager.setFromBundle(savedInstanceState)
        // Restored toolbar state, or the default title toolbar when none was saved
        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                ToolbarState(
                    ToolbarVM.Mode.MODE_TITLE,
                    RegularToolbarStyle,
                    NavigationBack,
                    OWNER_TAG,
                    Simple.ResourceString(R.string.miscompras_myordersTicketdetailTitle)
                )
            }
        )

        // Any navigation event from the toolbar, such as the back arrow, closes the screen. The
        // subscription goes to addDisposable instead of being kept here.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe {
            finish()
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }
}
