// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters), written from the
// app's callers: a BindingAdapter over a tree of data items. The rows are the top-level items plus
// the children of every opened node; each row shows the view model the TreeItemVMFactory builds for
// its item (built once per node).
package com.inqbarna.adapters

import java.util.IdentityHashMap

open class TreeBindingAdapter<T, VM : TypeMarker>(private val extractor: DataExtractor<T>) : BindingAdapter() {

    /** A node of the tree with the view model built for it so far (null if none yet). */
    class TreeData<T, VM>(val node: TreeNode<T>, val viewModel: VM?) {
        val data: T
            get() = node.data
    }

    private var factory: TreeItemVMFactory<T, VM>? = null
    private val viewModels = IdentityHashMap<TreeNode<T>, VM>()
    private var roots: List<TreeNode<T>> = emptyList()
    private var flat: List<TreeNode<T>> = emptyList()

    val toplevelItems: List<TreeNode<T>>
        get() = roots

    val toplevelItemsData: List<T>
        get() = roots.map { it.data }

    /** The nodes shown as rows, in row order. */
    val flattenedItems: List<TreeNode<T>>
        get() = flat

    @Suppress("UNCHECKED_CAST")
    fun setItemFactory(factory: TreeItemVMFactory<*, *>) {
        this.factory = factory as TreeItemVMFactory<T, VM>
        viewModels.clear()
        notifyDataSetChanged()
    }

    /** Replaces the tree; every node starts closed. */
    open fun setItems(items: List<T>) {
        roots = items.map { TreeNode(it, null, this) }
        viewModels.clear()
        rebuild()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = flat.size

    override fun getDataAt(position: Int): VM = viewModelFor(flat[position])

    fun extractDataAtPos(position: Int, createViewModel: Boolean): TreeData<T, VM>? {
        val node = flat.getOrNull(position) ?: return null
        return TreeData(node, if (createViewModel) viewModelFor(node) else viewModels[node])
    }

    /** Nodes breadth first, from [start] (included) or from all top-level nodes when null. */
    fun breadthFirstNodeIterator(start: TreeNode<T>?): Sequence<TreeNode<T>> = sequence {
        val queue = ArrayDeque<TreeNode<T>>()
        if (start != null) queue.add(start) else queue.addAll(roots)
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            yield(node)
            queue.addAll(node.children)
        }
    }

    fun breadthFirstExtractorIterator(start: TreeNode<T>? = null): Sequence<TreeData<T, VM>> =
        breadthFirstNodeIterator(start).map { TreeData(it, viewModels[it]) }

    /** Nodes depth first, parents before children, from [start] or from all top-level nodes. */
    fun preOrder(start: TreeNode<T>?, includeStart: Boolean): Sequence<TreeNode<T>> = sequence {
        suspend fun SequenceScope<TreeNode<T>>.visit(node: TreeNode<T>) {
            yield(node)
            node.children.forEach { visit(it) }
        }
        if (start == null) {
            roots.forEach { visit(it) }
        } else {
            if (includeStart) yield(start)
            start.children.forEach { visit(it) }
        }
    }

    /** The deepest node that is an ancestor of both, or null when they share none. */
    fun commonParent(first: TreeNode<T>, second: TreeNode<T>): TreeNode<T>? {
        val ancestors = generateSequence(first.getParent()) { it.getParent() }.toList()
        return generateSequence(second.getParent()) { it.getParent() }.firstOrNull { candidate ->
            ancestors.any { it === candidate }
        }
    }

    fun findNodeForItem(item: T): TreeNode<T>? {
        val key = with(extractor) { item.identityKey }
        return breadthFirstNodeIterator(null).firstOrNull { node ->
            node.data === item || with(extractor) { node.data.identityKey } == key
        }
    }

    fun isExpanded(item: T): Boolean = findNodeForItem(item)?.isOpened == true

    fun close(item: T, animate: Boolean) {
        findNodeForItem(item)?.close(animate)
    }

    internal fun childrenOf(data: T): List<T> = with(extractor) { data.children }

    /** Applies an open/close of [node] and tells the RecyclerView which rows came or went. */
    internal fun toggle(node: TreeNode<T>, animate: Boolean, change: () -> Unit) {
        val position = flat.indexOfFirst { it === node }
        val before = node.visibleDescendants()
        change()
        rebuild()
        if (position < 0) return
        val after = node.visibleDescendants()
        if (!animate) {
            notifyDataSetChanged()
        } else if (after > before) {
            notifyItemRangeInserted(position + 1 + before, after - before)
        } else if (before > after) {
            notifyItemRangeRemoved(position + 1 + after, before - after)
        }
    }

    private fun viewModelFor(node: TreeNode<T>): VM = viewModels.getOrPut(node) {
        val currentFactory = checkNotNull(factory) { "Set an item factory before showing items" }
        currentFactory.createViewModel(node.data)
    }

    private fun rebuild() {
        val rows = ArrayList<TreeNode<T>>()
        fun add(node: TreeNode<T>) {
            rows.add(node)
            if (node.isOpened) node.children.forEach { add(it) }
        }
        roots.forEach { add(it) }
        flat = rows
    }
}
