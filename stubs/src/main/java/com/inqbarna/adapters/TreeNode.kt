// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters), written from the
// app's callers: one node of the tree a TreeBindingAdapter shows. Opening a node shows its children
// right below it; closing hides them (and closes them too).
package com.inqbarna.adapters

class TreeNode<T> internal constructor(
    val data: T,
    private val parentNode: TreeNode<T>?,
    private val owner: TreeBindingAdapter<T, *>
) {
    @get:JvmName("parentNode")
    val parent: TreeNode<T>?
        get() = parentNode

    fun getParent(): TreeNode<T>? = parentNode

    var isOpened: Boolean = false
        private set

    private var builtChildren: List<TreeNode<T>>? = null

    /** Built from the data on first use. */
    val children: List<TreeNode<T>>
        get() = builtChildren ?: owner.childrenOf(data).map { TreeNode(it, this, owner) }.also { builtChildren = it }

    val hasChildren: Boolean
        get() = children.isNotEmpty()

    fun open(animate: Boolean = false) {
        if (!isOpened) {
            owner.toggle(this, animate) { isOpened = true }
        }
    }

    /** Closes this node and every node below it. */
    fun close(animate: Boolean = false) {
        if (isOpened) {
            owner.toggle(this, animate) { closeSubtree() }
        }
    }

    /** Whether [node] is a child of this one (any level below when [recursive]). */
    fun isChild(node: TreeNode<T>, recursive: Boolean): Boolean {
        var current = node.parentNode
        while (current != null) {
            if (current === this) return true
            if (!recursive) return false
            current = current.parentNode
        }
        return false
    }

    /** Opens this node and every node down to [child], [child] included. */
    fun openToChild(child: TreeNode<T>, animate: Boolean) {
        require(child === this || isChild(child, true)) { "Node is not below this one" }
        val path = generateSequence(child) { if (it === this) null else it.parentNode }.toList().asReversed()
        path.forEach { it.open(animate) }
    }

    /** Closes every child, leaving this node as it is. */
    fun closeChildren(animate: Boolean) {
        children.forEach { it.close(animate) }
    }

    internal fun closeSubtree() {
        isOpened = false
        builtChildren?.forEach { it.closeSubtree() }
    }

    /** Rows shown below this node while it is open. */
    internal fun visibleDescendants(): Int =
        if (!isOpened) 0 else children.sumOf { 1 + it.visibleDescendants() }
}
