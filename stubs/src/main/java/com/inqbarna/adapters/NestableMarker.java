// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): an item of a tree
// that carries its own children, shown by LegacyTreeBindingAdapter.
package com.inqbarna.adapters;

import java.util.List;

public interface NestableMarker<T extends NestableMarker<T>> extends TypeMarker {
    /** Identity of the item inside its tree. */
    Object getKey();

    /** Direct children of this item, empty for a leaf. */
    List<T> children();
}
