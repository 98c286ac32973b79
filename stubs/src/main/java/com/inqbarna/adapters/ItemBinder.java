// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): decides which
// variables an item is bound to.
package com.inqbarna.adapters;

public interface ItemBinder {
    void bindVariables(VariableBinding variableBinding, int position, TypeMarker item);
}
