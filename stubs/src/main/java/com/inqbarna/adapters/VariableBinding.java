// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): the place an
// ItemBinder writes data binding variables into.
package com.inqbarna.adapters;

public interface VariableBinding {
    /** Sets the data binding variable {@code variableId} (a BR id) of the bound layout. */
    void bindValue(int variableId, Object value);
}
