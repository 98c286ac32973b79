/*
 * Hosts the product detail screen. onCreate renders a themed Compose navigation host and gives it
 * the tracker and two callbacks that open the bag or the chatbot through the older navigator. The
 * companion offers two ways to start this activity: a deprecated builder that returns an
 * IntentTargetDestination, and a Navigator extension. Both go through addExtras, so they write the
 * same four extras.
 */
package com.pelmebex.activities.pdp.presentation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.bag.navigation.BagDestinationsFactory.createBagDestination
import com.pelmebex.activities.client.chatbot.navigation.ChatbotDestinationsFactory
import com.pelmebex.activities.pdp.presentation.navigation.ProductDetailNavHost
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var tracker: MangoTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // The host gets method references, so bag and chatbot navigation stay in the
                // activity and are not handled by the composables.
                ProductDetailNavHost(
                    tracker = tracker,
                    openBag = ::openShoppingBag,
                    openChatbot = ::openChatbot,
                )
            }
        }
    }

    private fun openShoppingBag() {
        val bagDestination = targetDestinationHelper.createBagDestination()

        oldNavigator.navigateTo(bagDestination)
    }

    private fun openChatbot() {
        // openChatbotWebView runs inside a coroutine, so it is launched in lifecycleScope. That
        // scope is cancelled when the activity is destroyed, which then stops the navigation.
        lifecycleScope.launch {
            val destination = ChatbotDestinationsFactory.openChatbotWebView(targetDestinationHelper)
            oldNavigator.navigateTo(destination)
        }
    }

    companion object {

        /**
         * Keys under which addExtras stores the launch arguments in the intent's extras.
         */
        const val EXTRA_ITEM_ID = "item"
        const val EXTRA_PRODUCT_LIST_ID = "product_list_id"
        const val EXTRA_BAG_ACTION_ENABLED = "bag_action_enabled"
        const val EXTRA_SHOP_THE_LOOK_ITEM_ID = "shop_the_look_item"

        /**
         * Delegates to the three-parameter overload with bagActionEnabled set to true. This gives
         * Java callers a two-argument form, since they cannot use Kotlin default arguments.
         */
        @JvmStatic
        @Deprecated("Use openProductDetail instead")
        fun TargetDestinationHelper.createProductDetailDestination(
            id: Id,
            productListId: String,
        ): IntentTargetDestination = createProductDetailDestination(id, productListId, true)

        @JvmStatic
        @Deprecated("Use openProductDetail instead")
        fun TargetDestinationHelper.createProductDetailDestination(
            id: Id,
            productListId: String,
            bagActionEnabled: Boolean = true,
        ): IntentTargetDestination {
            // appContext comes from the TargetDestinationHelper receiver.
            val intent = Intent(appContext, ProductDetailActivity::class.java)

            addExtras(intent, id, productListId, bagActionEnabled)

            return IntentTargetDestination(
                intent,
                modalMode = IntentTargetDestination.ModalMode.None,
            )
        }

        /**
         * Only this entry point can pass shopTheLookItemId. The deprecated builders always leave
         * it at its default of null.
         */
        fun Navigator.openProductDetail(
            id: Id,
            productListId: String,
            bagActionEnabled: Boolean = true,
            shopTheLookItemId: Id? = null,
        ) {
            activity(ProductDetailActivity::class) {
                addExtras(this, id, productListId, bagActionEnabled, shopTheLookItemId)
            }
        }

        private fun addExtras(
            intent: Intent,
            id: Id,
            productListId: String,
            bagActionEnabled: Boolean,
            shopTheLookItemId: Id? = null,
        ) {
            // Ids are stored by their key, not as objects. A null shopTheLookItemId still puts its
            // key in the bundle, with a null value.
            intent.putExtras(
                bundleOf(
                    EXTRA_ITEM_ID to id.key,
                    EXTRA_PRODUCT_LIST_ID to productListId,
                    EXTRA_BAG_ACTION_ENABLED to bagActionEnabled,
                    EXTRA_SHOP_THE_LOOK_ITEM_ID to shopTheLookItemId?.key,
                ),
            )
        }
    }
}
