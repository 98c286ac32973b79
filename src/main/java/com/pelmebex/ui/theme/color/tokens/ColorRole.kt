/*
 * Marker type that bounds the role parameter of ColorToken.
 */
package com.pelmebex.ui.theme.color.tokens

sealed interface ColorRole
