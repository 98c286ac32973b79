/*
 * Shows a bottom sheet that lists the twelve month names in the device's primary locale, followed
 * by a row that clears the selection. Month names come from getMonthName, which reads
 * primaryLocale and asks Calendar for the long display name. Every row is a ButtonText. Tapping a
 * row reports a kotlinx Month, or null for the clearing row, before hiding the sheet.
 * getDateFieldOrder is a separate helper that derives the order of day, month and year from the
 * locale's short date pattern.
 */
package com.pelmebex.activities.client.date

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.theme.border
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.datetime.Month

/**
 * 월 선택하는 바텀시트
 */
@Composable
fun MonthSelectorBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    onOptionSelected: (Month?) -> Unit = {}
) {
    // Indices run 0-11, which matches the zero-based Calendar.MONTH values getMonthName expects.
    val monthNames = List(12) { index -> getMonthName(index) }

    // The content lambda receives hideDialog from the sheet. Each row calls it only after
    // reporting the choice.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        null,
        true,
        false,
    ) { hideDialog ->
        LazyColumn(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 10.dp
            ),
        ) {
            // The list index is zero-based, while kotlinx Month(number) takes 1-12, so index 0
            // becomes Month(1), January.
            itemsIndexed(monthNames) { index, optionName ->
                ButtonText(
                    text = optionName,
                    onClick = {
                        onOptionSelected(Month(index + 1))
                        hideDialog()
                    }
                )

                Divider(thickness = 0.5.dp, color = border.subtle)
            }
            // 선택 해제 버튼
            item {
                // Reports null instead of a month, and the sheet then closes the same way as for a
                // month row.
                ButtonText(
                    text = stringResource(R.string.common_dialog_delete_button),
                    onClick = {
                        onOptionSelected(null)
                        hideDialog()
                    }
                )
            }
        }
    }
}

/**
 * Renders a full-width clickable text row at least the default button size, with no ripple
 * indication and exposed to accessibility as a button.
 */
@Composable
private fun ButtonText(
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(
                minWidth = ButtonDefaults.minWidth,
                minHeight = ButtonDefaults.minHeight
            )
            .padding(
                ButtonDefaults.customContentPadding(
                    end = 13.dp,
                    bottom = 13.dp
                )
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
    )
}

/**
 * locale에 따른 월 이름을 반환
 * @param index 월 이름을 반환하고자 하는 월의 인덱스 (0-11)
 */
@Composable
fun getMonthName(index: Int): String {
    val locale = LocalContext.current.primaryLocale
    val calendar = Calendar.getInstance()
    calendar[Calendar.MONTH] = index
    // Without this step, a calendar sitting on the 31st and set to February would roll forward to
    // March and yield the wrong name.
    calendar[Calendar.DAY_OF_MONTH] = 1
    val monthName =
        calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)!!
    // Some locales return lowercase month names, so only the first character is upper-cased.
    return monthName.capitalize(locale)
}

private fun String.capitalize(locale: Locale): String {
    // Uses locale-aware titlecasing and leaves an already non-lowercase first character untouched.
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * 시스템 resource configuration의 첫 번째 locale을 반환
 */
val Context.primaryLocale: Locale
    get() = resources.configuration.locales[0]

/**
 * locale에 따른 날짜 필드의 순서를 반환
 * @param locale 날짜 필드의 순서를 가져오고 싶은 locale
 * @return locale에 따른 날짜 필드의 순서
 */
fun getDateFieldOrder(locale: Locale): String {
    // If the formatter is not a SimpleDateFormat, no pattern is available, so the default "dmy" is
    // returned.
    val dateFormat = DateFormat
        .getDateInstance(DateFormat.SHORT, locale) as? SimpleDateFormat
        ?: return "dmy"
    return buildString(3) {
        val pattern = dateFormat.toPattern()

        // Each field letter is appended once, at its first occurrence, and month is written
        // lowercase. For example, "M/d/yy" gives "mdy". A field missing from the pattern is left
        // out.
        pattern.forEach {
            when(it) {
                'd' -> if (!contains("d")) append("d")
                'M' -> if (!contains("m")) append("m")
                'y' -> if (!contains("y")) append("y")
            }
        }
    }
}
