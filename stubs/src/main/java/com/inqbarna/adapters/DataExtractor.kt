// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters), written from the
// app's callers: tells a TreeBindingAdapter the children and the identity of each data item.
package com.inqbarna.adapters

interface DataExtractor<T> {
    val T.children: List<T>
    val T.identityKey: Any?
}
