/*
 * Builds a labelled text field by inflating a Material text input layout into this frame and
 * forwarding its focus, text-change and editor-action events to replaceable callback properties.
 * The hint switches between label and labelInUse whenever focus, text or either label changes, all
 * through updateHint. Construction inflates and attaches the view, installs the listeners, then
 * assigns the initial label, labelInUse, placeholder and text, so the secondary constructor's
 * maxLength and inputType are applied only after all of that.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ViewInputTextBinding

/**
 * Custom text field, which wraps a Material text input layout.
 *
 * It contains its own focus, text and editor action listeners.
 */
@Suppress("LeakingThis", "unused")
open class InputText(context: Context, label: CharSequence? = null, labelInUse: CharSequence? = null, placeholder: CharSequence? = null, text: String = "") :
    FrameLayout(context, null, 0, 0) {

    /**
     * Inflated without a parent; init attaches its root to this frame.
     */
    private val binding = ViewInputTextBinding.inflate(LayoutInflater.from(context))
    protected val inputLayout: TextInputLayout = binding.inputLayout
    protected val editText: TextInputEditText = binding.editText
    protected val icon: ImageButton = binding.icon

    /**
     * Hint shown when the field is not focused and empty
     * */
    var label: CharSequence? = null
        set(value) {
            field = value
            updateHint()
        }

    /**
     * Hint shown when the field is focused or filled
     * */
    var labelInUse: CharSequence? = null
        set(value) {
            field = value
            updateHint()
        }

    /**
     * Callbacks default to no-ops so the listeners installed in setupEditText can call them before
     * a caller assigns any.
     */
    var onFocusChanged: (Boolean) -> Unit = {}
    var onTextChanged: (String) -> Unit = {}
    /**
     * The Boolean result is returned from the editor action listener; the default false reports
     * the action as not consumed.
     */
    var onEditorAction: (InputText, Int, KeyEvent?) -> Boolean = { _, _, _ -> false }

    /**
     * Setting text also fires afterTextChanged, so updateHint and onTextChanged run as well as the
     * direct updateHint call.
     */
    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
            updateHint()
        }

    var placeholder: CharSequence?
        get() = inputLayout.placeholderText
        set(value) {
            inputLayout.placeholderText = value
        }

    /**
     * Null when the EditText has no LengthFilter; setting null, zero or a negative value is
     * ignored and leaves any existing limit in place.
     */
    var maxLength: Int?
        get() = editText.getMaxLength()
        set(value) {
            if (null != value && value > 0) {
                editText.setMaxLength(value)
            }
        }

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    constructor(context: Context, maxLength: Int, inputType: Int, label: CharSequence? = null, labelInUse: CharSequence? = null, placeholder: CharSequence? = null, text: String = "") : this(
        context,
        label = label,
        labelInUse = labelInUse,
        placeholder = placeholder,
        text = text
    ) {
        // Runs after the primary constructor and its init block have finished.
        this.maxLength = maxLength
        this.inputType = inputType
    }

    init {
        addView(binding.root)

        id = View.generateViewId()
        /* Background to field */
        background = ContextCompat.getDrawable(context, R.drawable.background_text_field)
        // The frame takes its drawable state from its parent view.
        isDuplicateParentStateEnabled = true

        // Listeners are installed before the initial values below, so assigning text already fires
        // afterTextChanged and the default onTextChanged.
        setupInputLayout()
        setupEditText()

        // Property setters are used so each assignment refreshes the hint; with empty text and no
        // focus the hint ends as label.
        this.label = label
        this.labelInUse = labelInUse
        this.placeholder = placeholder
        this.text = text
    }

    private fun setupInputLayout() {
        inputLayout.setHintTextAppearance(R.style.HintTextAppearance)
    }

    private fun setupEditText() {

        editText.setOnFocusChangeListener { _, hasFocus ->
            updateHint()
            onFocusChanged(hasFocus)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateHint()
                onTextChanged("$s")
            }
        })

        // Passes this wrapper rather than the inner EditText to the callback.
        editText.setOnEditorActionListener { _, actionId, event -> onEditorAction(this, actionId, event) }
    }

    /**
     * Example: label "Name" and labelInUse "Your name"; unfocused with empty text shows "Name",
     * typing "a" switches it to "Your name".
     */
    private fun updateHint() {
        inputLayout.hint = when {
            /* Focused or filled: display labelInUse
             * Unfilled {not focus}: display label */
            editText.hasFocus() || text.isNotEmpty() -> labelInUse
            else -> label
        }
    }

    /**
     * The inner EditText holds focus itself; if it had focus, its focus listener then runs
     * updateHint and onFocusChanged(false).
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }

    /**
     * Shows "next" as the keyboard action
     */
    fun setImeActionNext() {
        // Assignment replaces all imeOptions flags with this single action value.
        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    /**
     * Leaves the keyboard action unspecified
     */
    fun setImeActionUnspecified() {
        editText.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
    }
}
