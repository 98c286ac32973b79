/*
 * Do-nothing action, private to this file, usable as an empty click handler.
 */
package com.pelmebex.ui.foundation

private object ModalHeaderPreviewAction : () -> Unit {
    override fun invoke() { }
}
