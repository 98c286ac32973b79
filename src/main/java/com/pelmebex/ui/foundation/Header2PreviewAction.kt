/*
 * Empty no-argument action, private to this file, for use as a placeholder callback.
 */
package com.pelmebex.ui.foundation

private object Header2PreviewAction : () -> Unit {
    override fun invoke() { }
}
