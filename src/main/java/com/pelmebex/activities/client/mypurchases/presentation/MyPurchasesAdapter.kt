/*
 * Shows purchase headers and items in a RecyclerView. setItemFactory turns each MyPurchasesElement
 * into a view model and binds it to data binding variable 3. While the adapter is attached, it
 * adds a divider decoration that marks every item and marks a header only when an item follows it.
 * Detaching removes that decoration again. A diff callback is registered at construction, so later
 * setItems calls compare old and new view models.
 */
package com.pelmebex.activities.client.mypurchases.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.adapters.VariableBinding
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElementVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesHeaderVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesItemVM
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import com.pelmebex.core.bindingadapter.ViewBindedAdapterDelegate
import com.pelmebex.core.presentation.decoration.DividerItemDecoration
import com.pelmebex.core.presentation.decoration.DividerItemDecorationCallback

// 3 is the data binding variable id the item view models are bound to
class MyPurchasesAdapter : BasicBindingAdapter<MyPurchasesElementVM>(
  BasicItemBinder(3)
), ItemReceiver<MyPurchasesElement, MyPurchasesElementVM> {

  private val viewBindingAdapterDelegate = ViewBindedAdapterDelegate(this)
  /**
   * Ignores the position and binds each entity to variable 3, the same id passed to
   * BasicItemBinder.
   */
  private val itemBinder = { itemBinding: VariableBinding, _: Int, entity: TypeMarker ->
    itemBinding.bindValue(3, entity)
  }
  private var factory: ItemViewModelFactory<in MyPurchasesElement, out MyPurchasesElementVM>? = null
  private var itemDecoration: DividerItemDecoration? = null

  /**
   * Chooses, row by row, which rows the DividerItemDecoration draws for.
   */
  private val callbacks = object : DividerItemDecorationCallback {

    override fun isItemDecorated(position: Int): Boolean {
      val item = getDataAt(position)
      return when {
        item is MyPurchasesItemVM -> {
          true
        }
        item is MyPurchasesHeaderVM -> {
          // A header is decorated only when the next row is an item, so a header followed by
          // another header gets no divider.
          getDataAt(position + 1) is MyPurchasesItemVM
        }
        else -> false
      }
    }

  }

  /**
   * Rows count as the same entity only when equals() says so. Content counts as equal only for two
   * items with the same purchaseId, so two headers are always reported as changed content.
   */
  private val itemDiffCallback = object : DiffCallback<MyPurchasesElementVM> {

    override fun areSameEntity(a: MyPurchasesElementVM, b: MyPurchasesElementVM): Boolean {
      return a == b
    }

    override fun areContentEquals(a: MyPurchasesElementVM, b: MyPurchasesElementVM): Boolean {
      return a is MyPurchasesItemVM && b is MyPurchasesItemVM &&
        a.purchaseId == b.purchaseId

    }

  }

  /**
   * Installs the binder and the diff callback before any items are set.
   */
  init {
    setItemBinder(itemBinder)
    setDiffCallback(itemDiffCallback)
  }

  /**
   * Stores the factory and replaces the whole list with one view model per element, in input
   * order.
   */
  override fun setItemFactory(
    items: List<MyPurchasesElement>,
    viewModelFactory: ItemViewModelFactory<MyPurchasesElement, MyPurchasesElementVM>
  ) {
    factory = viewModelFactory
    setItems(items.map {
      viewModelFactory.create(it)
    })
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    viewBindingAdapterDelegate.onAttachedToRecyclerView(recyclerView)

    // If the divider drawable can't be resolved, no decoration is added and itemDecoration stays
    // unchanged.
    ContextCompat.getDrawable(recyclerView.context, R.drawable.list_item_divider)?.let { divider ->
      DividerItemDecoration(divider, callbacks)
        .also {
          recyclerView.addItemDecoration(it)
          itemDecoration = it
        }
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    viewBindingAdapterDelegate.onDetachedFromRecyclerView(recyclerView)

    // Removes only the decoration added on attach. Because the field is then nulled, a second
    // detach removes nothing.
    itemDecoration?.let { recyclerView.removeItemDecoration(it) }
    itemDecoration = null
  }

}
