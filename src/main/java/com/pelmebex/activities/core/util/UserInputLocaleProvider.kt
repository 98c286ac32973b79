/*
 * Provides a text Collator for the default locale and a private resolver that logs the input
 * method state at warning level before returning the default locale. The collator getter builds a
 * fresh instance on each read, and the resolver's logging does not change its result.
 */
package com.pelmebex.activities.core.util

import android.content.Context
import android.os.Build
import android.util.StringBuilderPrinter
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class UserInputLocaleProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * PRIMARY strength ignores case and accents, so "a", "A" and "á" compare equal. Canonical
     * decomposition also makes precomposed and decomposed accented letters match.
     */
    val currentInputCollator
        get() = Collator.getInstance().apply {
            strength = Collator.PRIMARY
            decomposition = Collator.CANONICAL_DECOMPOSITION
        }

    private fun resolveLocale(): Locale = with(context) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentSubtype = manager.currentInputMethodSubtype
        if (currentSubtype == null) {
            Timber.w("There's actually no subtype selected")
        } else {
            Timber.w("Actual selected subtype: %s", getLang(currentSubtype))
        }
        val lastSubtype = manager.lastInputMethodSubtype
        if (lastSubtype == null) {
            Timber.w("Last subtype was null")
        } else {
            Timber.w("Last subtype: %s", getLang(lastSubtype))
        }
        for ((i, inputMethod) in manager.enabledInputMethodList.withIndex()) {
            StringBuilder().run {
                Timber.w("===== Enabled method %d ====", i)
                // dump writes the method's description through the printer into this
                // StringBuilder, prefixing each line with the index.
                inputMethod.dump(StringBuilderPrinter(this), "$i: ")
                Timber.w(toString())
            }
            Timber.w("****** Langs ******")
            if (inputMethod.subtypeCount > 0) {
                inputMethod.run {
                    // Here inputMethod names the subtype index and shadows the outer loop
                    // variable.
                    repeat(subtypeCount) { inputMethod ->
                        val subtype = getSubtypeAt(inputMethod)
                        Timber.w("Lang %d: %s", inputMethod, getLang(subtype))
                    }
                }
            }
            Timber.w("******* Enabled subtypes *****")
            // Passing false leaves out implicitly selected subtypes and lists only those the user
            // enabled.
            for ((pos, subtype) in manager.getEnabledInputMethodSubtypeList(inputMethod, false).withIndex()) {
                Timber.w("Enb Subtype at (%d): %s", pos, getLang(subtype))
            }
            Timber.w("\n=====================")
        }
        Locale.getDefault()
    }

    /**
     * API 24 and later read the language tag, and older versions fall back to the deprecated
     * locale string.
     */
    @Suppress("DEPRECATION")
    private fun getLang(currentSubtype: InputMethodSubtype): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentSubtype.languageTag
        } else {
            currentSubtype.locale
        }
}
