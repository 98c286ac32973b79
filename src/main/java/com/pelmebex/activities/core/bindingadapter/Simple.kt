/*
 * Text definitions holding literal text, a resource id, a plural resource with a quantity, or a
 * resource with format arguments.
 */
package com.pelmebex.activities.core.bindingadapter

sealed class Simple : TextDefinition() {
    class QuantityString(val resourceId: Int, val quantity: Int) : Simple()
    class ConstantText(val text: String) : Simple()
    class ResourceString(val resourceId: Int, vararg val formatArgs: Any) : Simple()
    class ResourceText(val resourceId: Int) : Simple()
}
