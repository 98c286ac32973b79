/*
 * Extends the border, content and background roles and is sealed against outside implementations.
 */
package com.pelmebex.ui.theme.color.tokens

sealed interface SemanticRole : BorderRole, ContentRole, BackgroundRole
