package com.pelmebex.core.presentation.formatter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import com.pelmebex.core.bindingadapter.ReplacementScope
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.TextDefinitionScope
import timber.log.Timber

/**
 * Spannable calls are delegated to builder, so spans set through this scope land in the same
 * buffer that append writes to.
 */
class StringResourceSpannableBuilder(
    override val context: Context,
    private val formatter: TextFormatter,
    private val builder: SpannableStringBuilder,
) : TextDefinitionScope,
    ReplacementScope,
    Spannable by builder {

    override fun append(resource: TextDefinition) {
        builder.append(formatter.format(resource))
    }

    override fun append(constantText: String) {
        builder.append(constantText)
    }

    /**
     * $ In this function, to understand how it's performed you must be able to speak regexp syllable in
     * your brain repeating "Dollar Occurrence Categorized" and "Dollar Occurrence Sequence" concepts.
     * In a certain string as "%1$s %2$d and ends with %3$s", we will have 3 "Dollar Occurrence Categorized"
     * organizing a "Dollar Occurrence Sequence". Following this, we want to replace each "Dollar Occurrence" with
     * a SpannableStringBuilder each.
     */
    override fun appendWithPlaceholders(
        formatDefinition: TextDefinition,
        replacementProvider: ReplacementScope.(position: Int) -> Unit
    ) {
        // In this section we take advantage of the Formatter pattern, this means a `%(\d+)\$(\w)`.
        var resource: CharSequence = formatter.format(formatDefinition)
        // Both lists grow together, so index i pairs a placeholder with its replacement, as
        // TextUtils.replace expects.
        val originalReplacements = mutableListOf<String>()
        val newReplacements = mutableListOf<CharSequence>()

        // Placeholders are searched in the already formatted text, so only specifiers that
        // formatter.format left unfilled are replaced here.
        PlaceholderPattern.findAll(resource)
            .forEach { result ->
                // A "Dollar Occurrence Categorized" is a three-pack item where:
                // 1. First element is the position at which a "DOC" is located... The thing is about
                //    Language human flexibility in word order. Consider next String format where
                //    first %1$s must represent a person name and another String format there exists
                //    %2$s where it must represent the country that person comes from in example:
                //    <string name="country_of_origin_text">
                //            Hello! I'm %1$s and I came from %2$s.
                //    </string>
                //    In Russian the same may look this way:
                //    <string name="country_of_origin_text">
                //            Привет! Меня зовут %1$s, и я из %2$s.
                //    </string>
                //   If inside our Java logic we would need to account only the first occurrence then we
                //   would have to change all locales when ever syntax of one CHANGES even a little bit.
                //   In this regard we have here a "Dollar Occurrence Sequence"; however, the order
                //   is specified with this number at the beginning
                //
                // 2. The Type of dolar occurrence.
                // 3. The raw String format of the dollar occurrence which would be like "%1$s"
                val (argPosition, argTypeS) = result.destructured

                // Other specifier types are still replaced by the provider output; they only add a
                // warning.
                if (argTypeS != "s") {
                    Timber.w(
                        "This utility is thought to textual substitutions, for other kind of " +
                                "format specifiers might not work. Current specifier is " +
                                "'$argTypeS'. FmtDefinition = $formatDefinition"
                    )
                }

                // The whole placeholder, e.g. "%1$s", is what gets replaced later on
                originalReplacements.add(result.value)

                // Here comes the trick. We will find every placeholder string, and we would want
                // to replace it with the same StringResourceSpannableBuilder builder; therefore,
                // we will create one for each occurrence, and send it to the user within the lambda call.
                // When the user ends the span definitions, then we will recollect the raw contents
                // of each builder and define a new substitution for the original String format.
                //
                // e.g. <string name="country_of_origin_text">
                //        Hello! I'm <span> %1$s </span> and I came from <i> %2$s</i>.
                //      </string>
                //      When we reach this line resource is "Hello! I'm %1$s and I came from  %2$s."
                //      This spannableResult variable collects what the provider builds for the current placeholder
                //      The originalReplacements collector ends up as
                //      ["%1$s", "%2$s"] getting ready for a later replace process
                val spannableResult = SpannableStringBuilder()
                // Each placeholder gets its own nested builder sharing this formatter, so the
                // provider can nest more placeholders.
                val partialBuilder = StringResourceSpannableBuilder(context, formatter, spannableResult)
                // The provider gets a zero-based index: "%1$s" is passed as 0, "%3$s" as 2.
                val argumentPosition = argPosition.toInt()
                // Compile the body of the substitution
                replacementProvider(partialBuilder, argumentPosition - 1)
                // The provider's output is stored as an immutable SpannedString, keeping the spans
                // it set.
                newReplacements += SpannedString.valueOf(spannableResult)
            }

        // Without placeholders the formatted text is appended unchanged.
        if (newReplacements.isNotEmpty()) {
            resource = TextUtils.replace(
                resource,
                originalReplacements.toTypedArray(),
                newReplacements.toTypedArray()
            )
        }

        // Appended once, after all placeholders are replaced, so spans from earlier appends keep
        // their offsets.
        builder.append(resource)
    }
}
