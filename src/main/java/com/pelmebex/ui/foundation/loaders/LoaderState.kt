/*
 * Defines three loader states: hidden, must show, or can hide.
 */
package com.pelmebex.ui.foundation.loaders

enum class LoaderState {
	Hidden,
	MustShow,
	CanHide
}
