// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): builds the view
// model a TreeBindingAdapter shows for a data item of its tree.
package com.inqbarna.adapters

interface TreeItemVMFactory<T, VM> {
    fun createViewModel(item: T): VM
}
