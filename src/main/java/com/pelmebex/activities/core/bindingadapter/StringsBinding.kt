/*
 * Instance binding adapters turn TextDefinition values, resource names and error flags into text
 * on TextViews and TextInputLayouts through an injected TextFormatter. Because the methods are not
 * static, data binding needs a component that supplies this injected instance. Every text path
 * goes through formatted, which maps a null definition to empty text. The error path wraps
 * messages in a font span and a red color span before handing them to the layout. A companion
 * helper titles menu items from a map of item ids to string resources.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.res.AssetManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.formatter.TextFormatter

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

import javax.inject.Inject

import timber.log.Timber

class StringsBinding @Inject constructor(private val textFormatter: TextFormatter) {

    @BindingAdapter(
        value = ["errorVisibility", "lokaliseErrorId", "errorMsg"],
        requireAll = false
    )
    @Deprecated("Avoid use it, it's setting old font style")
    fun bindErrorVisibility(
        view: TextInputLayout,
        visible: Boolean,
        textId: Int,
        errorMessage: String?
    ) {
        setErrorInputLayout(view, visible, textId, errorMessage, R.style.Temp_Font_Mango_Title_XS)
    }

    private fun setErrorInputLayout(
        view: TextInputLayout,
        visible: Boolean,
        textId: Int,
        errorMessage: String?,
        style: Int
    ) {
        // A zero textId makes the whole call a no-op, even when errorMessage is given, so the
        // error state and style stay as they were.
        if (textId != 0) {
            // A non-null errorMessage takes precedence over the text looked up from textId.
            val message = errorMessage ?: textFormatter.getText(textId)
            val msg = if (visible) {
                wrapInMangoFont(view, message, view.context.assets, R.color.mng_red)
            } else {
                null
            }
            // Hiding clears the message and disables the error area; the style is reapplied on
            // every call in either case.
            view.error = msg
            view.isErrorEnabled = visible
            view.setErrorTextAppearance(style)
        }
    }

    /**
     * Wraps the text in the Mango Sans regular font, optionally tinted with the given color resource.
     */
    private fun wrapInMangoFont(
        view: View,
        myText: String,
        assetManager: AssetManager,
        textColor: Int? = null
    ): Spannable {
        // The font is loaded from the app's assets by path on each call, and both spans cover the
        // full text from 0 to its length.
        val font = TypefaceUtils.load(assetManager, "fonts/MangoSans_Regular.otf")
        val fontTypefaceSpan = CalligraphyTypefaceSpan(font)
        val styledText = SpannableString(myText)
        styledText.setSpan(
            fontTypefaceSpan, 0, myText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textColor?.let {
            styledText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, it)),
                0,
                myText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return styledText
    }

    /**
     * With requireAll false, a missing underline arrives as false and a missing textDefinition
     * gives empty text; when underline is set, one UnderlineSpan covers the whole formatted text.
     */
    @BindingAdapter(value = ["textDefinition", "underline"], requireAll = false)
    fun bindText(textView: TextView, textDef: TextDefinition?, underline: Boolean) {
        val text = formatted(textDef)
        val styledText = if (underline) {
            SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else text
        textView.text = styledText
    }

    @BindingAdapter(value = ["textHintDefinition", "animated_fade"], requireAll = false)
    fun bindTextHint(textView: TextView, textDef: TextDefinition?, animatedFade: Boolean?) {
        // A missing animated_fade attribute is treated as no animation, so the hint is set at
        // once.
        val animated = animatedFade ?: false
        val text = formatted(textDef)
        if (!animated) {
            textView.hint = text
        } else {
            textView.fadedTextSet(textView, TextView::setHint, text)
        }
    }

    @BindingAdapter("textInputHintDefinition")
    fun bindTextHint(textInputLayout: TextInputLayout, textDef: TextDefinition?) {
        textInputLayout.hint = formatted(textDef)
    }

    @BindingAdapter("textByName")
    fun bindTextByStringName(textView: TextView, stringName: String?) {
        stringName?.let {
            // getIdentifier returns 0 when no string resource has that name, and that 0 is still
            // passed on to the formatter; a null name leaves the text untouched.
            val id = textView.context.resources.getIdentifier(
                it, "string", textView.context.packageName
            )
            textView.text = formatted(Simple.ResourceString(id))
        }
    }

    private fun formatted(textDef: TextDefinition?): CharSequence {
        return if (textDef == null) "" else textFormatter.format(textDef)
    }

    companion object {
        fun bindTextOnMenus(menu: Menu, textFormatter: TextFormatter, mapOfStringRes: Map<Int, Int>) {
            // A size mismatch is only logged: the loop still runs over every menu item, and extra
            // map entries are ignored.
            if (menu.size() != mapOfStringRes.size) {
                Timber.e("Strings map resources size should be equals than menu size")
            }
            (0 until menu.size()).forEach { i ->
                menu.getItem(i).apply {
                    // getValue throws NoSuchElementException for any item whose id is absent from
                    // the map; for example, a three-item menu with a two-entry map stops at the
                    // unmapped item.
                    title = textFormatter.getString(mapOfStringRes.getValue(itemId))
                }
            }
        }
    }
}
