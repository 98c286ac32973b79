/*
 * Private no-op callback that can be passed wherever a `() -> Unit` is required.
 */
package com.pelmebex.ui.foundation

private object Header6PreviewAction : () -> Unit {
    override fun invoke() { }
}
