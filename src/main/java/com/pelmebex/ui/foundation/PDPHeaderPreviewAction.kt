/*
 * Empty callback object, private to this file, whose invoke does nothing.
 */
package com.pelmebex.ui.foundation

private object PDPHeaderPreviewAction : () -> Unit {
    override fun invoke() { }
}
