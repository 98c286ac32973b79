/*
 * Holds data-binding adapters for the loyalty screens, which turn bound values into text, images,
 * visibility and guideline positions. These are instance methods, so data binding can only reach
 * them through a binding component at inflation. Likes values go through LikesFormatter and
 * TextFormatter to become plural or plain resource strings. The two card-button adapters share
 * setButtonMessage, and one of them then applies a font span over the result. The barcode adapter
 * adds a padding query parameter before Picasso loads the URL, and the wallet button picks a
 * locale-specific drawable with two fallbacks.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.appComponent
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.CardItemVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.LikesFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

class LoyaltyBinding @Inject constructor(@ApplicationContext private val context: Context,
                                         private val likesFormatter: LikesFormatter,
                                         private val textFormatter: TextFormatter) {

    /**
     * A null url leaves the ImageView unchanged.
     */
    @BindingAdapter("barcodeImageSrc")
    fun ImageView.barcodeImageBinding(url: Uri?) {
        url?.let {
            // For example, if the dimension resolves to 24 px, the request gets
            // lateralWhiteSpace=24 added after any query parameters it already has.
            val padding = this.context.resources.getDimensionPixelSize(R.dimen.barcode_max_lateral_white_space)
            val uri = it
                    .buildUpon()
                    .appendQueryParameter("lateralWhiteSpace", padding.toString())
                    .build()

            loadUrlIntoImageView(this, uri)
        }
    }

    private fun loadUrlIntoImageView(imageView: ImageView, url: Uri) {
        val expectedHeight = imageView.layoutParams.height
        val expectedWith = imageView.layoutParams.width

        // For example, a 300 px wide view with wrap_content height (negative) leads to resize(300,
        // 0).
        imageView.context.appComponent().picasso()
                .load(url)
                .run {
                    // Both zero or negative (match_parent, wrap_content) means the view has no
                    // fixed size, so Picasso loads at the source size. If only one side is, it is
                    // passed as zero and Picasso keeps the aspect ratio for it.
                    if (expectedWith <= 0 && expectedHeight <= 0)
                        this
                    else
                        resize(expectedWith.coerceAtLeast(0), expectedHeight.coerceAtLeast(0))
                }.into(imageView)
    }

    @BindingAdapter(value = ["loyaltyTransactionValue", "availableDate", "startDate"], requireAll = false)
    fun bindLoyaltyTransactionValue(view: TextView, value: Int, availableDate: Long, startDate: Long) {
        // The plural uses the magnitude only: a value of -30 formats the same text as 30, and the
        // sign is added back separately.
        val textRes = textFormatter.format(Simple.QuantityString(R.plurals.loyalty_loyaltyLikes, abs(value)))
        // With requireAll = false, missing dates arrive as 0, so 0 <= 0 adds the sign. A
        // transaction whose availableDate is after startDate shows the bare text.
        view.text = if (availableDate <= startDate)
            insertSymbol(value, textRes)
        else
            textRes
    }

    private fun insertSymbol(value: Int, textRes: CharSequence) =
            if (value < 0) "- $textRes" else "+ $textRes"

    @BindingAdapter("loyaltyText")
    fun applyTypeFaceToText(view: TextView, textID: Int) {
        // A resource id of 0 means nothing to show, and the view keeps its current text.
        if (textID == 0) return

        val text: String = textFormatter.getString(textID)
        // The localized loyalty name, wrapped in word boundaries, is the regex whose matches get
        // the italic typeface span.
        val wordToMatch = "(\\b)${textFormatter.getString(R.string.loyalty_moreNameLoyalty)}(\\b)"
        val pattern = Pattern.compile(wordToMatch)
        val spannableString = SpannableStringBuilder(text)
        val typedSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(view.context.assets, "fonts/Austin-LightItalic-Cy.otf"))
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            spannableString.setSpan(
                    typedSpan,
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.text = spannableString
    }

    @BindingAdapter("loyaltyNegativeLikesVisibility")
    fun bindLoyaltyNegativeLikesVisibility(v: View, likes: Int? = null) {
        v.visibility = if (areNegativeLikes(likes)) View.VISIBLE else View.GONE
    }

    private fun areNegativeLikes(likes: Int?) = likes != null && likes < 0

    @BindingAdapter(value = ["loyaltyCardItemButtonText", "text_font"], requireAll = true)
    fun bindLoyaltyCardItemButton(tv: TextView, buttonMessage: CardItemVM.ButtonMessage, mangoFont: String) {
        setButtonMessage(tv, buttonMessage)
        // If setButtonMessage left the text unchanged because the message has neither text nor
        // textId, the font is applied to whatever text was already there.
        tv.text?.let {
            val spannableString = SpannableStringBuilder(it)
            val typedSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(tv.context.assets, mangoFont))
            spannableString.setSpan(typedSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spannableString
        }
    }

    @BindingAdapter(value = ["likesValue", "likesFormat"], requireAll = true)
    fun formatLikes(textView: TextView, likesValue: Int, likesFormat: String) {
        val textToFormat = likesFormatter.formatLikes(likesValue, likesFormat)
        // The formatter decides the form: "text" gives a plain string resource, and any other
        // format gives a quantity string chosen by the likes count.
        textView.text = if (textToFormat.format == "text") {
            textFormatter.getString(textToFormat.idRes)
        } else {
            textFormatter.format(Simple.QuantityString(textToFormat.idRes, textToFormat.likes))
        }
    }

    @BindingAdapter("googlePayLanguage", "googlePlayCountry")
    fun setGooglePayImageSource(imageButton: ImageButton, isoLanguage: String?, isoCountry: String?) {
        // For example, language "en" and country "gb" look up
        // engb_add_to_google_wallet_wallet_button. getIdentifier returns 0 when no drawable has
        // that name, and a null language also gives 0.
        var resourceId = isoLanguage?.let {
            context.resources.getIdentifier("${it}${isoCountry ?: ""}_$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME", "drawable", context.packageName)
        } ?: 0

        if (resourceId == 0) {
            Timber.e("Google Wallet resource not found ${isoLanguage}${isoCountry ?: ""}_$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME")
            // Second try, by language alone, e.g. en_add_to_google_wallet_wallet_button.
            resourceId = context.resources.getIdentifier("${isoLanguage}_$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME", "drawable", context.packageName)
        }

        if (resourceId == 0) {
            Timber.e("Google Wallet resource not found ${isoLanguage}${isoCountry ?: ""}_$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME")
            // Last resort is a fixed drawable, so the button always gets an image.
            resourceId = R.drawable.engb_add_to_google_wallet_wallet_button
        }

        imageButton.setImageResource(resourceId)
    }

    @BindingAdapter("loyaltyProgressBarPercentage")
    fun bindLoyaltyProgressBarPercentage(guideLine: Guideline, percentage: Float) {
        // The value is a fraction of the parent, e.g. 0.25 puts the guideline a quarter of the way
        // across and so sets the progress bar's fill.
        guideLine.setGuidelinePercent(percentage)
    }

    @BindingAdapter("loyaltyProgressBarMessage")
    fun bindProgressBarMessage(tv: TextView, buttonMessage: CardItemVM.ButtonMessage) {
        setButtonMessage(tv, buttonMessage)
    }

    private fun setButtonMessage(tv: TextView, buttonMessage: CardItemVM.ButtonMessage) {
        val text = buttonMessage.text
        val textId = buttonMessage.textId
        // A literal text wins over textId. When likes is present it is passed as a format argument
        // to the string resource. If both text and textId are null, the TextView keeps its
        // previous text.
        when {
            text != null ->
                tv.text = text
            textId != null ->
                tv.text = if (buttonMessage.likes == null) textFormatter.getString(textId) else textFormatter.format(Simple.ResourceString(textId, buttonMessage.likes))
        }
    }

    companion object {
        private const val GOOGLE_PAY_ICON_BASE_RESOURCE_NAME = "add_to_google_wallet_wallet_button"
    }

}
