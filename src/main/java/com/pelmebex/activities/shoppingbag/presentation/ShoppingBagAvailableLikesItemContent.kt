/*
 * Renders the available-likes message as one lazy-list row, passing the stored likes and the close
 * callback to AvailableLikesMessage with a fixed test tag.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import com.pelmebex.activities.shoppingbag.presentation.components.AvailableLikesMessage

internal class ShoppingBagAvailableLikesItemContent(
    private val likes: AvailableLikes,
    private val onCloseAvailableLikesMessage: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The qualified this picks the constructor's likes field, and the let rebinds it as a
            // local name for the call.
            this@ShoppingBagAvailableLikesItemContent.likes.let { likes ->
                AvailableLikesMessage(
                    likes,
                    onCloseAvailableLikesMessage,
                    modifier = Modifier.shoppingBagTestTag(
                        value = "loyaltyDiscountMessage"
                    )
                )
            }
        }
    }
}
