/*
 * Shared transformer instances with fixed alpha values: 0.8 base, 0.64 for light colors, 0.4 for
 * dark.
 */
@file:JvmName("AlphaColorTransformerKt")

package com.pelmebex.core.ui.theme.colors

val baseAlphaColorTransformer: ColorTransformer = AlphaColorTransformer(0.8f)

val transformerForLightColors: ColorTransformer = AlphaColorTransformer(0.64f)

val transformerForDarkColors: ColorTransformer = AlphaColorTransformer(0.4f)
