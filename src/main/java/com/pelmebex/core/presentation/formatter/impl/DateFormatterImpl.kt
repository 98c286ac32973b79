/*
 * Formats dates and elapsed time with a Locale fixed at construction: calendar dates use java.time
 * localized short or full styles, java.util.Date uses java.text short style, and relative time
 * uses Android DateUtils.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.text.format.DateUtils
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.ui.getLocale
import java.text.DateFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

internal class DateFormatterImpl(private val locale: Locale) : DateFormatter {

    /**
     * The Dagger path reads settings synchronously on the constructing thread. It falls back to
     * English when the settings read or its locale lookup yields null.
     */
    @Inject
    constructor(settingsRepository: SettingsRepository) : this(
        settingsRepository.getBlockingOrNull()?.id?.getLocale() ?: Locale(DEFAULT_LANGUAGE),
    )

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
        private const val DEFAULT_FORMATTING_STYLE = DateFormat.SHORT
    }

    override fun format(date: Date): String = DateFormat.getDateInstance(
        DEFAULT_FORMATTING_STYLE,
        locale,
    ).format(date)

    override fun format(date: LocalDate): String {
        return date.toJavaLocalDate()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale))
    }

    override fun formatAsFullDate(date: LocalDate): String {
        return date.toJavaLocalDate()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale))
    }

    override fun formatAsFullDateCapitalized(date: LocalDate): String {
        // Only a lowercase first character is title-cased, using the held locale; an empty result
        // stays empty.
        return formatAsFullDate(date).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
    }

    override fun timeSince(date: Date): String {
        val timeElapsed = (System.currentTimeMillis() - date.time)
        val oneMinute = TimeUnit.MINUTES.toMillis(1)
        val oneWeek = TimeUnit.DAYS.toMillis(7)
        // Elapsed time is counted in whole days, truncated. With 3 days the count is 3, which is
        // under 7, so the smallest unit reported is a minute. With 10 days the count is 10, so the
        // span is reported in weeks. A future date gives a negative or zero count and also takes
        // the minute path.
        val oneDayPassed =
            TimeUnit.DAYS.convert(timeElapsed, TimeUnit.MILLISECONDS).toInt() < 7
        val scale = when {
            oneDayPassed -> oneMinute
            else -> oneWeek
        }

        return DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            scale,
        ).toString()
    }
}
