/*
 * Builds a SpannableString whose whole text is drawn in a typeface loaded from an asset path
 * through Calligraphy's TypefaceUtils. REGULAR is one such asset path.
 */
package com.pelmebex.activities.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/*TODO: Eliminar esta clase*/
@Deprecated
public class FontHacks {

    public static final String REGULAR = "fonts/MangoSans_Regular.otf";

    public static SpannableString getSpannableString(Context context, String text,
                                                     @FontPath String path) {

        SpannableString spannableString = new SpannableString(text);
        // The span runs from index 0 to the text length and is exclusive at both ends, so text
        // inserted later at either edge does not take the typeface.
        spannableString.setSpan(TypefaceUtils.getSpan(TypefaceUtils.load(context.getAssets(), path)),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public @interface FontPath {}
}
