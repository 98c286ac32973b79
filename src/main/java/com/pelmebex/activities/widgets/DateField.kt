/*
 * Builds a date entry from a day input, a month selector and a year input, placed in BaseField's
 * container in the order the locale's short date pattern uses. Typing in the day or year input
 * parses the text into _day or _year, while the month changes only when month is assigned; a click
 * on the selector only calls onMonthClicked. Every change calls updateState, and generateNextState
 * turns focus, empty input and errorMessage into one of BaseField's six states. Focus callbacks of
 * the children are merged into hasFocus, which refreshes the state and then reports to
 * onFocusChanged.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import com.pelmebex.activities.R
import com.pelmebex.core.util.hideKeyboard
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.properties.Delegates
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle
import timber.log.Timber

/**
 * Converts a [dp] value to pixels
 */
fun dpToPx(context: Context, dp: Int): Int {
    // toInt truncates toward zero: at density 1.5, 8 dp gives 12 px and 3 dp gives 4 (from 4.5).
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * The first locale of the current configuration; DateField takes it once as its default and uses
 * it for month names and field order.
 */
fun getPrimaryLocale(context: Context): Locale = context.resources.configuration.locales[0]

class DateField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private var locale: Locale = getPrimaryLocale(context)
) :
    BaseField(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned in init; monthField holds a TextSelectorView, so that view is an InputText subtype,
     * but its text is written only by the month setter.
     */
    private val dayField: InputText
    private val monthField: InputText
    private val yearField: InputText

    /**
     * State is refreshed before onFocusChanged fires, so a listener already sees the rendered
     * state; assigning the current value again does nothing.
     */
    var hasFocus: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            updateState()
            onFocusChanged(new)
        }
    }

    var onFocusChanged: (Boolean) -> Unit = {}
    /**
     * Receives year, month and day in that order, matching the parameter types Int?, Month?, Int?.
     */
    var onDateChanged: (Int?, Month?, Int?) -> Unit = {_,_,_ -> }
    var onMonthClicked: (DateField) -> Unit = {}
    /**
     * Called only for IME_ACTION_DONE from the day or year input; its result is ignored and the
     * input reports the action as handled.
     */
    var onEditorAction: (DateField, Int, KeyEvent?) -> Boolean = {_,_,_ -> false}

    /**
     * The setter writes only dayField's text; _day is assigned nowhere but in dayField's
     * onTextChanged handler in init, and year works the same way with _year.
     */
    var day: Int?
        get() = _day
        set(value) {
            dayField.text = value?.toString() ?: ""
            updateState()
        }

    private var _day: Int? = null

    var dayLabel: CharSequence? = null
        set(value) {
            field = value
            dayField.label = value
        }

    var dayLabelInUse: CharSequence? = null
        set(value) {
            field = value
            dayField.labelInUse = value
        }

    /**
     * Unlike day and year, the value is kept here and shown as the full localized name with its
     * first letter title-cased, e.g. Month.MARCH in French shows Mars; null shows an empty text.
     */
    var month: Month? = null
        set(value) {
            field = value
            monthField.text =
                value?.getDisplayName(
                    TextStyle.FULL,
                    locale
                )
                    ?.replaceFirstChar { it.titlecase(locale) } ?: ""
            updateState()
            onDateChanged(year, month, day)
        }

    var monthLabel: CharSequence? = null
        set(value) {
            field = value
            monthField.label = value
        }

    var monthLabelInUse: CharSequence? = null
        set(value) {
            field = value
            monthField.labelInUse = value
        }

    var year: Int?
        get() = _year
        set(value) {
            yearField.text = value?.toString() ?: ""
            updateState()
        }

    private var _year: Int? = null

    var yearLabel: CharSequence? = null
        set(value) {
            field = value
            yearField.label = value
        }

    var yearLabelInUse: CharSequence? = null
        set(value) {
            field = value
            yearField.labelInUse = value
        }

    // Derives the order of day, month and year ("DMY", "MDY", "YMD", ...) from the locale's short date pattern.
    private fun getDateOrder(): String {
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)
        var datePattern = ""
        var dateOrder = ""
        var containsYear = false
        var containsMonth = false
        var containsDate = false

        // A DateFormat that is not a SimpleDateFormat leaves the pattern empty, and the fallback
        // below then yields MDY.
        if (dateFormat is SimpleDateFormat)
            datePattern = dateFormat.toPattern()
        Timber.d("date pattern: $datePattern")

        // Only the first y, M and d count; separators and other letters are skipped, so dd.MM.yyyy
        // gives DMY and y-MM-dd gives YMD.
        for (i in datePattern.indices) {
            when (datePattern[i]) {
                'y' -> if (!containsYear) {
                    dateOrder = ("${dateOrder}Y")
                    containsYear = true
                }
                'M' -> if (!containsMonth) {
                    dateOrder = ("${dateOrder}M")
                    containsMonth = true
                }
                'd' -> if (!containsDate) {
                    dateOrder = ("${dateOrder}D")
                    containsDate = true
                }
            }
        }

        // Letters missing from the pattern are appended in M, D, Y order, so d/M gives DMY and an
        // empty pattern gives MDY.
        if (!containsMonth)
            dateOrder = ("${dateOrder}M")
        if (!containsDate)
            dateOrder = ("${dateOrder}D")
        if (!containsYear)
            dateOrder = ("${dateOrder}Y")

        Timber.d("date order: $dateOrder")

        return dateOrder
    }

    private fun initField() {
        val dateOrder = getDateOrder()
        // Only DMY and YMD have their own layout; MDY and any other order get month, day, year.
        // The 80 dp width goes to the first view in the first two orders and to the middle one
        // otherwise, while the month always gets 0.
        when (dateOrder) {
            "DMY" -> {
                // The first numeric input gets the Next action and the last gets the unspecified
                // one; the month selector between or before them is not typed into.
                dayField.setImeActionNext()
                yearField.setImeActionUnspecified()
                addViews(dayField, monthField, yearField, 80, 0)
            }
            "YMD" -> {
                yearField.setImeActionNext()
                dayField.setImeActionUnspecified()
                addViews(yearField, monthField, dayField, 80, 0)
            }
            else -> {
                dayField.setImeActionNext()
                yearField.setImeActionUnspecified()
                addViews(monthField, dayField, yearField, 0, 80)
            }
        }
    }

    /**
     * applyTo takes a ConstraintLayout, so ErrorStateLayout is one; the three views are added
     * first because the constraints refer to their ids.
     */
    private fun addViews(
        startView: InputText,
        middleView: InputText,
        endView: InputText,
        startViewWidth: Int,
        middleViewWidth: Int
    ) {
        containerLayout.addView(startView)
        containerLayout.addView(middleView)
        containerLayout.addView(endView)

        val constraintSet = ConstraintSet()
        constraintSet.apply {
            constrainWidth(startView.id, dpToPx(context, startViewWidth))
            constrainHeight(startView.id, dpToPx(context, 40))
            connect(startView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(
                startView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                startView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            // Start, middle and end are linked in both directions, which ConstraintLayout treats
            // as a chain; a 0 dp width means match constraint, so in a 320 dp container, 320 - 80
            // - 80 - 16 leaves 144 dp for that view.
            connect(
                startView.id,
                ConstraintSet.END,
                middleView.id,
                ConstraintSet.START
            )

            constrainWidth(middleView.id, dpToPx(context, middleViewWidth))
            constrainHeight(middleView.id, dpToPx(context, 40))
            connect(
                middleView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                middleView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                middleView.id,
                ConstraintSet.START,
                startView.id,
                ConstraintSet.END,
                dpToPx(context, 8)
            )
            connect(
                middleView.id,
                ConstraintSet.END,
                endView.id,
                ConstraintSet.START,
                dpToPx(context, 8)
            )

            // The end view is 80 dp wide whatever widths are passed in.
            constrainWidth(endView.id, dpToPx(context, 80))
            constrainHeight(endView.id, dpToPx(context, 40))
            connect(
                endView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                endView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                endView.id,
                ConstraintSet.START,
                middleView.id,
                ConstraintSet.END
            )
            connect(
                endView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
        }

        constraintSet.applyTo(containerLayout)
    }

    init {
        dayField = InputText(context, 2, InputType.TYPE_CLASS_NUMBER).apply {
            // hasFocus is true while any of the three views has focus, not only the one calling
            // back.
            onFocusChanged = { focused ->
                Timber.d("dayField - onFocusChanged")
                this@DateField.hasFocus =
                    focused || this@DateField.yearField.hasFocus() || this@DateField.monthField.hasFocus()
            }
            // Empty text becomes null, and other text is parsed with no range check, so 45 stays
            // 45; text that is not an Int, such as one too large, is logged and becomes null.
            onTextChanged = { text ->
                Timber.d("dayField - onTextChanged text=$text")
                this@DateField._day = if (text.isEmpty()) {
                    null
                } else {
                    runCatching { text.toInt() }
                        .onFailure {
                            Timber.e("Unexpected string $text! Number is needed to represent the day.")
                        }
                        .getOrNull()
                }
                this@DateField.updateState()
                this@DateField.onDateChanged(year, month, _day)
            }
            // Only DONE is forwarded and consumed; returning false for other actions lets the
            // input handle them as usual. Unlike the year input, focus is not cleared first.
            onEditorAction = { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@DateField.onEditorAction(this@DateField, actionId, event)
                    true
                } else false
            }
        }

        monthField = TextSelectorView(context).apply {
            setOnClickListener {
                // hasFocus is set after the focused view is cleared, so the month click keeps the
                // field in its focused state.
                Timber.d("monthField  - clicked")
                // findFocus on the root view finds the focused view anywhere in the window, not
                // only in this field, and that view loses both keyboard and focus.
                rootView.findFocus()?.apply {
                    hideKeyboard()
                    clearFocus()
                }
                this@DateField.hasFocus = true
                this@DateField.onMonthClicked(this@DateField)
            }
        }

        yearField = InputText(context, 4, InputType.TYPE_CLASS_NUMBER).apply {
            onFocusChanged = { focused ->
                Timber.d("yearField - onFocusChanged")
                this@DateField.hasFocus =
                    focused || this@DateField.dayField.hasFocus() || this@DateField.monthField.hasFocus()
            }
            onTextChanged = { text ->
                Timber.d("yearField - onTextChanged  text=$text")
                this@DateField._year = if (text.isEmpty()) {
                    null
                } else {
                    runCatching { text.toInt() }
                        .onFailure {
                            Timber.e("Unexpected string $text! Number is needed to represent the year.")
                        }
                        .getOrNull()
                }
                this@DateField.updateState()
                this@DateField.onDateChanged(year, month, _day)
            }
            // DONE first hides the keyboard and clears focus on whatever view holds it, then
            // forwards the action.
            onEditorAction = { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    rootView.findFocus()?.apply {
                        hideKeyboard()
                        clearFocus()
                    }
                    this@DateField.onEditorAction(this@DateField, actionId, event)
                    true
                } else false
            }
        }

        // XML attributes are read once; day, month and year are strings parsed as numbers, and a
        // missing or non-numeric one becomes null, e.g. month "3" gives Month.MARCH.
        context.obtainStyledAttributes(attrs, R.styleable.DateField, defStyleAttr, defStyleRes)
            .apply {
                day = runCatching { getString(R.styleable.DateField_day)?.toInt() }.getOrNull()
                month = runCatching { getString(R.styleable.DateField_month)?.toInt() }.getOrNull()?.let {
                    Month.of(it)
                }
                year = runCatching { getString(R.styleable.DateField_year)?.toInt() }.getOrNull()
                dayLabel = getString(R.styleable.DateField_dayLabel)
                dayLabelInUse = getString(R.styleable.DateField_dayLabelInUse)
                monthLabel = getString(R.styleable.DateField_monthLabel)
                monthLabelInUse = getString(R.styleable.DateField_monthLabelInUse)
                yearLabel = getString(R.styleable.DateField_yearLabel)
                yearLabelInUse = getString(R.styleable.DateField_yearLabelInUse)
                // Like the day, month and year setters above, these call updateState before
                // initField has added the inputs to the container.
                helpMessage = getString(R.styleable.DateField_helpMessage)
                errorMessage = getString(R.styleable.DateField_errorMessage)
                recycle()
            }

        // The layout is built after the attributes are read, and the final updateState sets the
        // state for the loaded values.
        initField()
        updateState()
    }

    /**
     * Focus wins over content, and content counts as empty only when both texts are empty and
     * month is null; e.g. unfocused with only day 12 typed and no error gives Completed.
     */
    override fun generateNextState(): State {
        Timber.d("generateNextState - hasFocus = $hasFocus")
        return if (this.hasFocus) {
            if (errorMessage.isNullOrBlank())
                State.Focused
            else
                State.FocusedWithError
        } else if (dayField.text.isEmpty() && month == null && yearField.text.isEmpty()) {
            if (errorMessage.isNullOrBlank())
                State.Enabled
            else
                State.EnabledWithError
        } else {
            if (errorMessage.isNullOrBlank())
                State.Completed
            else
                State.CompletedWithError
        }
    }

    /**
     * Only the day and year inputs are asked to drop focus, without calling the base method;
     * hasFocus changes only through those inputs' focus handlers.
     */
    override fun clearFocus() {
        this.dayField.clearFocus()
        this.yearField.clearFocus()
    }
}
