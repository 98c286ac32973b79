// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters), written from the
// app's callers: an item that knows its view type, which is the layout resource it is bound into.
package com.inqbarna.adapters;

public interface TypeMarker {
    /**
     * @return the layout resource id used to show this item; the adapters use it as view type.
     */
    int getItemType();
}
