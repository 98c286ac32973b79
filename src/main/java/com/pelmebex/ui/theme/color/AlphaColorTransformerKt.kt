/*
 * Shared default transformer that applies alpha 0.8 to a color.
 */
@file:JvmName("AlphaColorTransformerKt")

package com.pelmebex.ui.theme.color

public val baseAlphaColorTransformer: ColorTransformer = AlphaColorTransformer(alpha = 0.8f)
