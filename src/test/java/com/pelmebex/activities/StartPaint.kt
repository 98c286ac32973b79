// Text positions for the start only: Robolectric's default graphics measure a text at one pixel a character
// (Paint.measureText), but answer the advance of a run up to an offset with the whole run's, give its characters
// no advances and no cursor positions, so every character but the first sits at the line's end and a touch on
// a text lands on its start or its end. Here a character is one pixel wide throughout and the cursor moves one
// character at a time, so a finger on a link's own words (`tap:TEXT` on a ClickableText) lands on them.
package com.pelmebex.activities

import android.graphics.Paint
import android.graphics.RectF
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

@Implements(Paint::class)
class StartPaint : ShadowPaint() {

    @Implementation
    fun getRunAdvance(text: CharArray, start: Int, end: Int, contextStart: Int, contextEnd: Int, isRtl: Boolean, offset: Int): Float =
        (offset - start).toFloat()

    @Implementation
    fun getRunCharacterAdvance(
        text: CharArray, start: Int, end: Int, contextStart: Int, contextEnd: Int, isRtl: Boolean, offset: Int,
        advances: FloatArray?, advancesIndex: Int, drawBounds: RectF?, runInfo: Paint.RunInfo?,
    ): Float {
        advances?.fill(1f, advancesIndex, advancesIndex + end - start)
        return (offset - start).toFloat()
    }

    @Implementation
    fun getTextRunCursor(text: CharArray, contextStart: Int, contextLength: Int, isRtl: Boolean, offset: Int, cursorOpt: Int): Int =
        cursor(contextStart, contextStart + contextLength, offset, cursorOpt)

    @Implementation
    fun getTextRunCursor(text: CharSequence, contextStart: Int, contextEnd: Int, isRtl: Boolean, offset: Int, cursorOpt: Int): Int =
        cursor(contextStart, contextEnd, offset, cursorOpt)

    private fun cursor(contextStart: Int, contextEnd: Int, offset: Int, cursorOpt: Int) = when (cursorOpt) {
        Paint.CURSOR_AFTER -> (offset + 1).coerceAtMost(contextEnd)
        Paint.CURSOR_BEFORE -> (offset - 1).coerceAtLeast(contextStart)
        else -> offset
    }
}
