// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): an ItemBinder that
// binds every item to one data binding variable.
package com.inqbarna.adapters

open class BasicItemBinder<T : TypeMarker>(private val variableId: Int) : ItemBinder {
    override fun bindVariables(variableBinding: VariableBinding, position: Int, item: TypeMarker) {
        variableBinding.bindValue(variableId, item)
    }
}

/**
 * Lets Kotlin callers write `BasicItemBinder(id)` where nothing fixes the item type.
 */
fun BasicItemBinder(variableId: Int): BasicItemBinder<TypeMarker> = BasicItemBinder<TypeMarker>(variableId)
