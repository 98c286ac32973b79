package com.pelmebex.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * Funciones auxiliares para establecer un fondo con formas según un [ColorToken] de tipo [BackgroundRole].
 *
 * @param color de tipo [BackgroundRole].
 * @param shape de tipo forma en el que se puede utilizar una forma preestablecida o una definida a medida.
 */
fun Modifier.background(color: ColorToken<out BackgroundRole>, shape: Shape = RectangleShape) =
    background(
        color = color.value,
        shape = shape
    )

/**
 * Funciones auxiliares para establecer un fondo con formas según un [ColorToken] de tipo [ContentRole].
 *
 * @param color de tipo [ContentRole].
 * @param shape de tipo forma en el que se puede utilizar una forma preestablecida o una definida a medida.
 */
fun Modifier.backgroundContent(color: ColorToken<out ContentRole>, shape: Shape = RectangleShape) =
    background(
        color = color.value,
        shape = shape
    )

/**
 * Funciones auxiliares para establecer un fondo degradado verticalmente según un [ColorToken] de tipo
 * [BackgroundRole].
 *
 * @param firstColor de tipo [BackgroundRole] para el color inicial.
 * @param secondColor de tipo [BackgroundRole] para el color final.
 * @param alpha para establecer la transparencia del color final.
 */
fun Modifier.backgroundVerticalGradient(
    firstColor: ColorToken<out BackgroundRole>,
    secondColor: ColorToken<out BackgroundRole>,
    alpha: Float = 1f
) = background(
    brush = Brush.verticalGradient(
        listOf(
            firstColor.value,
            secondColor.value.copy(alpha = alpha)
        )
    )
)

/**
 * Fondo según un [ColorSpec] de fondo, resuelto a su color fijo de la paleta.
 */
fun Modifier.background(color: ColorSpec<out BackgroundRole>, shape: Shape = RectangleShape) =
    background(
        color = color.resolveValue(),
        shape = shape
    )
