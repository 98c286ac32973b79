/*
 * Click handler that does nothing, visible only inside this file.
 */
package com.pelmebex.ui.foundation

private object Header4PreviewAction : () -> Unit {
    override fun invoke() {}
}
