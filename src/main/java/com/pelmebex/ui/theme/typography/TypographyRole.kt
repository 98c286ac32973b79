/*
 * Sealed marker that tags tokens by role; BodyRole and TitleRole extend it.
 */
package com.pelmebex.ui.theme.typography

sealed interface TypographyRole
