/*
 * Lists the named colors as singleton objects grouped by category, plus a Custom case holding a
 * raw Color, and tags each entry with its category through the type parameter so callers can
 * require one kind of color.
 */
package com.pelmebex.core.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * T is only a compile-time tag and is invariant, so a ColorSpec<Content> cannot be passed where a
 * ColorSpec<Border> or ColorSpec<ColorType> is expected.
 */
sealed class ColorSpec<T : ColorType> {
    /** Content **/
    object Content1 : ColorSpec<Content>()
    object Content2 : ColorSpec<Content>()
    object Content3 : ColorSpec<Content>()
    object ContentInverse : ColorSpec<Content>()

    /** Border **/
    object Border1 : ColorSpec<Border>()
    object Border2 : ColorSpec<Border>()
    object Border3 : ColorSpec<Border>()
    object BorderInverse : ColorSpec<Border>()

    /** Background **/
    object Background1 : ColorSpec<Background>()
    object Background2 : ColorSpec<Background>()
    object Background3 : ColorSpec<Background>()
    object Background4 : ColorSpec<Background>()
    object BackgroundBlack50 : ColorSpec<Background>()
    object BackgroundBlack80 : ColorSpec<Background>()
    object BackgroundWhite50 : ColorSpec<Background>()
    object BackgroundWhite80 : ColorSpec<Background>()
    object BackgroundInverse1 : ColorSpec<Background>()
    object BackgroundInverse2 : ColorSpec<Background>()

    /** Semantic **/
    object Highlight1 : ColorSpec<Semantic>()
    object Highlight2 : ColorSpec<Semantic>()
    object Highlight3 : ColorSpec<Semantic>()
    object Danger : ColorSpec<Semantic>()
    object Warning : ColorSpec<Semantic>()
    object Success : ColorSpec<Semantic>()
    /**
     * Unspecified is typed as Semantic, so it is accepted only where Semantic specs are.
     */
    object Unspecified : ColorSpec<Semantic>()

    /** Disabled **/
    object Disabled : ColorSpec<State>()

    /** Custom **/
    data class Custom<T : ColorType>(val color: Color) : ColorSpec<T>()
}
