/*
 * Do-nothing click handler, private so only code in this file can use it.
 */
package com.pelmebex.ui.foundation

private object Header1PreviewAction : () -> Unit {
    override fun invoke() { }
}
