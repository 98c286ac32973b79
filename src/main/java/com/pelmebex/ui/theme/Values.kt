/*
 * Turns the theme's abstract tokens into concrete Compose values. ColorSpec specs resolve to
 * palette colors, and TextSpec specs resolve to TextStyles copied from one base style built on the
 * two-face font family. Spacing and the color token groups are exposed as composable getters. The
 * token getters read MangoTheme.colors, so they need a composition under the theme. Neither
 * resolveValue has an else branch, so a new spec object fails to compile until it gets its own
 * branch here.
 */
package com.pelmebex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelmebex.ui.R
import com.pelmebex.ui.theme.color.Beige10
import com.pelmebex.ui.theme.color.BackgroundTokens
import com.pelmebex.ui.theme.color.BorderTokens
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.ContentTokens
import com.pelmebex.ui.theme.color.Gray10
import com.pelmebex.ui.theme.color.Gray100
import com.pelmebex.ui.theme.color.Gray20
import com.pelmebex.ui.theme.color.Gray30
import com.pelmebex.ui.theme.color.Gray50
import com.pelmebex.ui.theme.color.Gray60
import com.pelmebex.ui.theme.color.Green70
import com.pelmebex.ui.theme.color.Orange80
import com.pelmebex.ui.theme.color.Red60
import com.pelmebex.ui.theme.color.Red80
import com.pelmebex.ui.theme.color.White
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.typography.fonts.styleFromFontFamily

/**
 * Only the Light and Normal faces ship; heavier weights asked by a TextSpec are synthesized.
 */
val mangoSansFontFamily: FontFamily = FontFamily(
    Font(R.font.mango_sans_light, FontWeight.Light),
    Font(R.font.mango_sans_regular, FontWeight.Normal),
)

/** Function forms of the theme token groups, for callers that read them as getX(). */
@JvmName("contentTokens")
@Composable
@ReadOnlyComposable
fun getContent(): ContentTokens = MangoTheme.colors.content

@JvmName("backgroundTokens")
@Composable
@ReadOnlyComposable
fun getBackground(): BackgroundTokens = MangoTheme.colors.background

/**
 * Same pattern: Java sees borderTokens(), Kotlin sees getBorder().
 */
@JvmName("borderTokens")
@Composable
@ReadOnlyComposable
fun getBorder(): BorderTokens = MangoTheme.colors.border

/** Spacing steps of the layout grid. */
class Spacing(
    val xs: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 32.dp,
)

/**
 * Built once from the constructor defaults: xs 4dp, s 8dp, m 16dp, l 24dp, xl 32dp.
 */
private val DefaultSpacing = Spacing()

/**
 * Every read returns the same shared instance, so spacing does not change with the theme or
 * composition.
 */
val spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = DefaultSpacing

/**
 * Custom returns its stored color as is; every other spec maps to a fixed palette color.
 */
fun ColorSpec<*>.resolveValue(): Color = when (this) {
    is ColorSpec.Custom -> color
    // copy(alpha) replaces the palette color's alpha, so Gray100 drawn at 50% opacity becomes a
    // translucent scrim.
    ColorSpec.BackgroundBlack50 -> Gray100.copy(alpha = 0.5f)
    ColorSpec.BackgroundBlack80 -> Gray100.copy(alpha = 0.8f)
    ColorSpec.BackgroundWhite50 -> White.copy(alpha = 0.5f)
    ColorSpec.BackgroundWhite80 -> White.copy(alpha = 0.8f)

    // Several specs share one palette color: Border1, Content1, BackgroundInverse1, Highlight1 and
    // BackgroundBlack50/80 all come from Gray100, so changing Gray100 moves them all.
    ColorSpec.Border1 -> Gray100
    ColorSpec.Border2 -> Gray50
    ColorSpec.Border3 -> Gray30
    ColorSpec.BorderInverse -> White

    ColorSpec.Content1 -> Gray100
    ColorSpec.Content2 -> Gray60
    ColorSpec.Content3 -> Gray50
    ColorSpec.ContentInverse -> White

    ColorSpec.Background1 -> White
    ColorSpec.Background2 -> Gray10
    ColorSpec.Background3 -> Gray20
    ColorSpec.Background4 -> Beige10
    ColorSpec.BackgroundInverse1 -> Gray100
    ColorSpec.BackgroundInverse2 -> Red80
    ColorSpec.BackgroundInverseHover -> Gray60

    ColorSpec.Danger -> Red60
    ColorSpec.Success -> Green70
    ColorSpec.Warning -> Orange80

    ColorSpec.Highlight1 -> Gray100
    ColorSpec.Highlight2 -> White
    ColorSpec.Highlight3 -> Red60

    // Color.Unspecified tells Compose components to use their own default color instead of drawing
    // one.
    ColorSpec.Unspecified -> Color.Unspecified
}

/**
 * Evaluated once when the file is initialised; every TextSpec branch copies it, so its font family
 * applies to every text style.
 */
private val baseTextStyle: TextStyle = mangoSansFontFamily.styleFromFontFamily()

/**
 * Sizes are in sp, so font size and line height follow the user's font scale. Title is always
 * Normal; Body and Uppercase take the weight of their spec object.
 */
fun TextSpec.resolveValue(): TextStyle = when (this) {
    is TextSpec.Title -> baseTextStyle.copy(fontWeight = FontWeight.Normal).let { title ->
        when (this) {
            // Title line heights run about 1.5× the font size at small sizes (12sp → 18sp) and
            // tighten at large ones (40sp → 48sp, 1.2×).
            TextSpec.Title.S -> title.copy(fontSize = 12.sp, lineHeight = 18.sp)
            TextSpec.Title.M -> title.copy(fontSize = 14.sp, lineHeight = 22.sp)
            TextSpec.Title.L -> title.copy(fontSize = 16.sp, lineHeight = 24.sp)
            TextSpec.Title.XL -> title.copy(fontSize = 20.sp, lineHeight = 30.sp)
            TextSpec.Title.XXL -> title.copy(fontSize = 32.sp, lineHeight = 40.sp)
            TextSpec.Title.XXXL -> title.copy(fontSize = 40.sp, lineHeight = 48.sp)
        }
    }

    is TextSpec.Body -> baseTextStyle.copy(fontWeight = fontWeight).let { body ->
        when (this) {
            is TextSpec.Body.S -> body.copy(fontSize = 12.sp, lineHeight = 18.sp)
            is TextSpec.Body.M -> body.copy(fontSize = 14.sp, lineHeight = 22.sp)
            // S and M are matched by type because they are classes carrying a weight, while L is
            // matched as a single object; all three take fontWeight from the spec instance.
            TextSpec.Body.L -> body.copy(fontSize = 16.sp, lineHeight = 24.sp)
        }
    }

    is TextSpec.Uppercase -> baseTextStyle.copy(fontWeight = fontWeight).let { upper ->
        when (this) {
            TextSpec.Uppercase.XXL -> upper.copy(fontSize = 20.sp, lineHeight = 30.sp)
            TextSpec.Uppercase.XL -> upper.copy(fontSize = 16.sp, lineHeight = 24.sp)
            TextSpec.Uppercase.L -> upper.copy(fontSize = 13.sp, lineHeight = 20.sp)
            TextSpec.Uppercase.M -> upper.copy(fontSize = 12.sp, lineHeight = 18.sp)
            // S and XS share the 10sp font size and differ only in line height, 16sp against 14sp.
            TextSpec.Uppercase.S -> upper.copy(fontSize = 10.sp, lineHeight = 16.sp)
            TextSpec.Uppercase.XS -> upper.copy(fontSize = 10.sp, lineHeight = 14.sp)
        }
    }
}
