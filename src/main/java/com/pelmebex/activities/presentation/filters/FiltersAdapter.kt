/*
 * Tree adapter for filter groups in which at most one top-level group is open at a time. Items
 * come from the factory, which passes groupCallbacks to each one. A group click routes into
 * openNode or closeNode. Both update lastSelectedItem and then push the opened flag to every group
 * view model. The behaviour supplies the default group, whether groups may close, and a hook that
 * can veto opening.
 */
package com.pelmebex.activities.presentation.filters

import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.LegacyTreeBindingAdapter
import com.inqbarna.adapters.TreeNode
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.presentation.filters.impl.FilterGroupImplVM

class FiltersAdapter(
    private val factory: FilterItemsVMFactory,
    private val behaviour: FiltersAdapter.AdapterBehaviour,
    items: List<FilterInfoBase>,
) : LegacyTreeBindingAdapter<FilterVM>() {
    // 13 is the generated data binding variable id for the item model
    private val binder = ItemBinder { binding, pos, model -> binding.bindValue(13, model) }

    private var lastSelectedItem: TreeNode<FilterVM>? = null

    private val groupCallbacks = object : FilterGroupVM.FilterGroupCallbacks {
        override fun toggleGroupOpenState(who: FilterGroupVM) {
            // The clicked group is matched by equality against top-level node data; if nothing
            // matches, the click is ignored. If the group is already open, or it is the current
            // selection, the click can only close it, and only when closing is allowed.
            toplevelItems.firstOrNull { it.data == who }?.let {
                if (!it.isOpened && it != lastSelectedItem) {
                    openNode(it)
                } else if (behaviour.allowGroupClose) {
                    closeNode(it)
                }
            }
        }
    }

    init {
        setItemBinder(binder)
        setFilterItems(items, true)
    }

    private fun openNode(targetNode: TreeNode<FilterVM>) {
        // Closes the previous selection first, which keeps a single group open.
        lastSelectedItem?.close(animate = true)

        val childrens = childrenOfNode(targetNode)
        val dontOpen = behaviour.onNodeOpenIntercept(childrens)
        if (!dontOpen) {
            targetNode.open(animate = true)
        }
        // The node becomes the selection even when the hook vetoed opening. Its group is then
        // marked opened, and a further click takes the close path.
        lastSelectedItem = targetNode
        updateTopNodeStates()
    }

    private fun updateTopNodeStates() {
        toplevelItems.asSequence()
            .map { it to it.data as? FilterGroupVM }
            .filterNot { it.second == null }
            .forEach { (node, vm) ->
                vm!!
                // Only the selected group gets true. Example: when the second of three groups is
                // selected, the result is false, true, false.
                vm.opened = node == lastSelectedItem && lastSelectedItem != null
            }
    }

    private fun closeNode(targetNode: TreeNode<FilterVM>) {
        if (targetNode.isOpened) {
            targetNode.close(true)
        }
        // Clearing the selection makes every group's opened flag false.
        lastSelectedItem = null
        updateTopNodeStates()
    }


    //region public interface

    fun setFilterItems(items: List<FilterInfoBase>, force: Boolean = false) {
        setItems(items.mapTo(ArrayList()) { factory.create(it, groupCallbacks) })

        behaviour.defaultOpenedFilter?.let {
            // Only applies the default group when nothing is selected or when forced; init forces
            // it.
            if (lastSelectedItem == null || force) {
                findWithKey(FilterGroupImplVM.keyForFilter(it))?.let(::openNode)
            }
        }
    }

    fun findWithKey(key: Any): TreeNode<FilterVM>? = toplevelItems.firstOrNull { it.data.key == key }

    //endregion

    //region private helpers

    private fun childrenOfNode(node: TreeNode<FilterVM>): List<FilterVM> {
        // Drops the node itself and stops at the first entry whose parent differs, which yields
        // only direct children.
        return breadthFirstExtractorIterator(node).asSequence()
            .drop(1)
            .takeWhile { o -> o.node.parent == node }
            .map { it.data as FilterVM }
            .toList()
    }

    //endregion

    interface AdapterBehaviour {
        val defaultOpenedFilter: FilterInfoBase?
        val allowGroupClose: Boolean

        /**
         * @return true to intercept caller node-to-open needs
         */
        fun onNodeOpenIntercept(children: List<FilterVM>): Boolean
    }
}
