/*
 * Hosts the product list Compose navigation inside the app theme, with edge-to-edge enabled.
 * Callers start it either with the Intent from getCallingIntent or through the Navigator
 * extension. Both paths go through addExtras, so the extras carry at most 350 item keys, the title
 * and the list id.
 */
package com.pelmebex.activities.plp.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity() {

    /**
     * Hilt injects this during onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    companion object {

        /**
         * The items extra is stored as an Array<String> of Id keys, not as a list.
         */
        const val EXTRA_ITEMS = "items"
        const val EXTRA_TITLE = "title"
        const val EXTRA_LIST_ID = "list_id"
        /**
         * Keeps the bundle bounded: for 500 ids, only the first 350 are passed, in their original
         * order.
         */
        private const val MAX_ITEMS = 350

        fun getCallingIntent(
            context: Context,
            itemIds: List<Id>,
            title: String,
            listId: String
        ): Intent {
            return Intent(context, ProductListActivity::class.java).apply {
                addExtras(this, itemIds, title, listId)
            }
        }

        fun Navigator.openProductList(itemIds: List<Id>, title: String, listId: String) {
            activity(ProductListActivity::class) {
                addExtras(this, itemIds, title, listId)
            }
        }

        private fun addExtras(intent: Intent, itemIds: List<Id>, title: String, listId: String) {
            // Lists shorter than the cap pass whole, and an empty list gives an empty array.
            val items = itemIds.take(MAX_ITEMS).map { it.key }
            val bundle = bundleOf(
                EXTRA_ITEMS to items.toTypedArray(),
                EXTRA_TITLE to title,
                EXTRA_LIST_ID to listId
            )
            intent.putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent so the window is already edge-to-edge when content first draws.
        enableCustomEdgeToEdge()

        setContent {
            MangoThemeProviders {

                ProductListNavHost(
                )
            }
        }
    }
}
