/*
 * A list item that shows a fixed display name, runs the supplied action on every click and is
 * drawn with the purchase-condition header layout.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.viewmodels

import android.view.View
import androidx.annotation.LayoutRes
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM

class SimpleTextVM(
  override val displayName: String,
	private val clickAction: () -> Unit
) : TextOnlyLikeVM {
  override fun performClick(view: View) {
		clickAction.invoke()
  }

	@LayoutRes
	override fun getItemType(): Int =
		R.layout.item_header_purchase_condition
}
