// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a tree adapter
// whose items are their own view models (NestableMarker), with children from NestableMarker.children()
// and identity from NestableMarker.getKey().
package com.inqbarna.adapters

open class LegacyTreeBindingAdapter<T : NestableMarker<T>> :
    TreeBindingAdapter<T, T>(NestableExtractor()) {

    init {
        setItemFactory(object : TreeItemVMFactory<T, T> {
            override fun createViewModel(item: T): T = item
        })
    }

    private class NestableExtractor<T : NestableMarker<T>> : DataExtractor<T> {
        override val T.children: List<T>
            get() = children()
        override val T.identityKey: Any?
            get() = key
    }
}
