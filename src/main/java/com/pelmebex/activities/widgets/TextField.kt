/*
 * A reusable text-input widget that inflates a layout holding an edit text, a floating-label
 * layout, helper and error texts, a password toggle and an optional leading view, and adds that
 * layout as its only direct child. Each public property setter stores its value and pushes it to
 * the child views. Setters that affect appearance, plus focus changes, call generateNextState.
 * That method derives one of six states from focus, emptiness and the error message and assigns it
 * to viewState. The observable viewState then calls renderViewState with the old and new state,
 * which applies only the differences for that pair. Saved instance state holds only the text.
 */
package com.pelmebex.activities.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.getSystemService
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ViewTextFieldBinding
import kotlin.properties.Delegates

/**
 * JvmOverloads generates the one- to four-argument constructors that Android calls when inflating
 * the view from XML.
 */
open class TextField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    companion object {
        private const val MAX_LENGTH_DEFAULT = 100
        /**
         * The default height in dp, used both in setUpEditTextLayout and as the initial value of
         * customHeight.
         */
        private const val CUSTOM_HEIGHT_DEFAULT = 40
        private const val MULTILINE_ENABLED_DEFAULT = false
    }

    /**
     * Enabled means unfocused and empty, Completed means unfocused with text, and Focused ignores
     * emptiness. Each WithError variant applies when errorMessage is neither null nor blank.
     */
    private sealed class ViewState {
        object Enabled : ViewState()
        object Focused : ViewState()
        object Completed : ViewState()
        object EnabledWithError : ViewState()
        object FocusedWithError : ViewState()
        object CompletedWithError : ViewState()
    }

    /**
     * The layout is inflated without a parent and then added. Because property initializers run in
     * declaration order, binding must come before every field that reads from it.
     */
    private val binding = ViewTextFieldBinding.inflate(LayoutInflater.from(context))
        .also { addView(it.root) }

    private val container = binding.container
    private val editTextLayout = binding.editTextLayout
    private val editText = binding.editText

    private val helpTextView = binding.textViewHelper
    private val errorTextView = binding.textViewError

    private val passwordImageButton = binding.buttonPassword
    private val startContainer = binding.containerStartView

    /**
     * Captured once so togglePasswordVisibility can reapply it, since changing an EditText to a
     * password input type can change its typeface.
     */
    private val editTextTypeface = editText.typeface

    /**
     * A function that listen when the focus state of the [editText] changed.
     */
    var onFocusChanged: (Boolean) -> Unit = {}

    /**
     * A [TextWatcher] object that listen change in edit text content.
     */
    var textChangeListener: TextWatcher? = null

    /**
     * A function that listens to editor action.
     */
    var onEditorAction: ((TextField, actionId: Int, event: KeyEvent?) -> Boolean) =
        { _, _, _ -> false }

    /**
     * The support text displayed when [editText] is focused.
     */
    var helpMessage: CharSequence? = null
        set(value) {
            // The text is always updated, but visibility is only changed here while Focused. In
            // every other state the helper's visibility is left to renderViewState on the next
            // transition.
            field = value
            helpTextView.text = value
            if (viewState is ViewState.Focused)
                visibleUnlessNullOrBlank(helpTextView, field)
        }

    /**
     * The support text displayed if the [errorMessage] is not null.
     */
    var errorMessage: CharSequence? = null
        set(value) {
            field = value
            errorTextView.text = value
            // Setting or clearing the message can move the field into or out of a WithError state.
            // Changing one non-blank message to another keeps the state, so only the shown text
            // changes.
            generateNextState()
        }

    /**
     * The floating label that will be used when the [editText] is not focused and empty.
     */
    var label: CharSequence? = null
        set(value) {
            field = value
            // Outside the unfocused-empty states the value is only stored. It becomes the hint the
            // next time renderViewState enters Enabled or EnabledWithError.
            if (viewState is ViewState.Enabled || viewState == ViewState.EnabledWithError)
                editTextLayout.hint = field
        }

    /**
     * The floating label that will be used when the [editText] is focused or has the text value.
     */
    var labelInUse: CharSequence? = null
        set(value) {
            field = value
            if (viewState is ViewState.Focused
                || viewState == ViewState.FocusedWithError
                || viewState == ViewState.Completed
                || viewState == ViewState.CompletedWithError
            )
                // As with label, in other states the value is only stored until a transition
                // applies labelInUse.
                editTextLayout.hint = field
        }

    /**
     * The placeholder text that shown when [editText] is empty and focused.
     */
    var placeholder: CharSequence? = null
        set(value) {
            field = value
            editTextLayout.placeholderText = value
        }

    /**
     * The value of the [editText].
     */
    var text: String
        set(value) {
            // setText runs the forwarding TextWatcher, so textChangeListener sees programmatic
            // changes too. Typing does not call generateNextState; a focus change picks up the new
            // emptiness instead.
            editText.setText(value)
            generateNextState()
        }
        get() = editText.text.toString()

    /**
     * The input type of [editText].
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            // While isPassword is true, the value is kept but not applied, because the password
            // type owns the input type. Turning isPassword off restores it.
            if (!isPassword)
                editText.inputType = value
        }

    /**
     * If password is true, the text will be hidden and the password toggler will be shown.
     */
    var isPassword: Boolean = false
        set(value) {
            field = value
            when {
                value -> {
                    // The button's selected flag means "password shown", so the current toggle
                    // position is reapplied whenever isPassword is set to true.
                    this.togglePasswordVisibility(passwordImageButton.isSelected)
                    this.passwordImageButton.visibility = View.VISIBLE
                    this.setUpPasswordImageButton()
                }
                else -> {
                    // Restores the stored non-password input type that the inputType setter held
                    // back.
                    editText.inputType = this.inputType
                    this.passwordImageButton.visibility = View.GONE
                    this.setUpPasswordImageButton()
                }
            }
        }

    /**
     * The maximum characters that can the [editText] holds.
     */
    var maxLength: Int = MAX_LENGTH_DEFAULT
        set(value) {
            // Zero and negative values fall back to the default, so maxLength = 0 gives a limit of
            // 100.
            field = if (value > 0) value else MAX_LENGTH_DEFAULT
            editText.setMaxLength(field)
        }

    /**
     * If [multiLineEnabled] is true, the field is no longer limited to a single line
     * and its raw input type is set to plain text.
     */
    var multiLineEnabled: Boolean = MULTILINE_ENABLED_DEFAULT
        set(value) {
            field = value
            // Derived from the property rather than the setter argument. Both are equal here
            // because the field was just assigned.
            editText.isSingleLine = !multiLineEnabled
            if (multiLineEnabled) {
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            }
        }

    /**
     * The custom options of the action button in keyboard
     */
    var imeAction: Int = EditorInfo.IME_ACTION_DONE
        set(value) {
            field = value
            editText.imeOptions = value
        }

    /**
     * A helper property to customize the height of the core interactable view of the field
     * The value should be in dp
     */
    var customHeight: Int = CUSTOM_HEIGHT_DEFAULT
        set(value) {
            field = value
            // dpToPx converts the dp value for both views. Mutating layoutParams in place does not
            // re-layout, so requestLayout follows for each view.
            container.layoutParams.height = dpToPx(context, field)
            editTextLayout.layoutParams.height = dpToPx(context, field)
            container.requestLayout()
            editTextLayout.requestLayout()
        }

    /**
     * The initial value is computed during construction from the current text and errorMessage,
     * and it is not rendered. The callback renders only when the new state differs from the old
     * one, so repeated assignments of the same state cost nothing.
     */
    private var viewState by Delegates.observable<ViewState>(
        when {
            text.isEmpty() -> when {
                errorMessage.isNullOrBlank() -> ViewState.Enabled
                else -> ViewState.EnabledWithError
            }
            else -> when {
                errorMessage.isNullOrBlank() -> ViewState.Completed
                else -> ViewState.CompletedWithError
            }
        }
    ) { _, old, new ->
        if (old != new)
            renderViewState(new, old)
    }

    init {
        // Enables onSaveInstanceState for this view. The framework still saves state only for
        // views that have an id.
        this.setSaveEnabled(true)

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TextField,
            defStyleAttr,
            defStyleRes
        )

        // Text is set before the error and labels. Each setter that calls generateNextState
        // re-evaluates the state against whatever has been assigned so far.
        text = attributes.getString(R.styleable.TextField_text) ?: ""

        label = attributes.getString(R.styleable.TextField_label)
        labelInUse = attributes.getString(R.styleable.TextField_labelInUse)
        placeholder = attributes.getString(R.styleable.TextField_placeholder)

        helpMessage = attributes.getString(R.styleable.TextField_helpMessage)
        errorMessage = attributes.getString(R.styleable.TextField_errorMessage)

        inputType = attributes.getInt(
            R.styleable.TextField_android_inputType,
            InputType.TYPE_CLASS_TEXT
        )

        isPassword = attributes.getBoolean(R.styleable.TextField_isPassword, false)

        maxLength = attributes.getInt(R.styleable.TextField_maxLength, MAX_LENGTH_DEFAULT)

        imeAction = attributes.getInt(
            R.styleable.TextField_android_imeOptions,
            EditorInfo.IME_ACTION_DONE
        )

        // The TypedArray must be recycled after the last read. No attribute is read past this
        // point.
        attributes.recycle()

        // The listeners are installed after the attribute text is set, so the initial setText is
        // not forwarded, and no focus callback can fire during setup.
        this.setUpEditTextLayout()
        this.setUpEditText()
    }

    private fun setUpEditTextLayout() {
        editTextLayout.setHintTextAppearance(R.style.HintTextAppearance)
        // Only the container gets the default height here. The customHeight setter, by contrast,
        // sizes both the container and the edit text layout.
        container.layoutParams.height = dpToPx(context, CUSTOM_HEIGHT_DEFAULT)
    }

    private fun setUpEditText() {
        // One forwarding watcher is registered for the life of the view, so textChangeListener can
        // be replaced or set to null at any time without re-registering.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textChangeListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangeListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                textChangeListener?.afterTextChanged(s)
            }
        })

        // The external callback runs before the state is recomputed, so it sees the view as it
        // looked before the focus transition was rendered.
        editText.setOnFocusChangeListener { _, focused ->
            onFocusChanged(focused)
            generateNextState()
        }

        // The callback's result is returned to the framework. The default false leaves the editor
        // action to the default handling.
        editText.setOnEditorActionListener { _, actionId, event ->
            onEditorAction(this@TextField, actionId, event)
        }
    }

    private fun setUpPasswordImageButton() {
        // Runs on every isPassword assignment. This either replaces the click listener or removes
        // it, so at most one toggle listener is attached.
        if (isPassword)
            passwordImageButton.setOnClickListener {
                // The selection flips before togglePasswordVisibility reads it. For example, a
                // first click changes isSelected from false to true and shows the text.
                passwordImageButton.toggleSelectionState()

                // Cache the edit text selection before toggling
                val selection = editText.selectionEnd

                // Toggle the password visibility
                this.togglePasswordVisibility(passwordImageButton.isSelected)

                // Restore the cached edit text selection
                if (selection >= 0) editText.setSelection(selection)
            }
        else passwordImageButton.setOnClickListener(null)
    }

    private fun togglePasswordVisibility(visible: Boolean) {
        // Both branches replace the whole input type with a text class, so any non-text inputType,
        // such as a number type, is not used while the field is a password.
        editText.inputType =
            if (visible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Reapplies the typeface cached at construction after the input type change.
        editText.setTypeface(editTextTypeface)
    }

    private fun generateNextState() {
        // Focus takes priority over emptiness. For example, an unfocused field with text "abc" and
        // errorMessage " " counts as blank, giving Completed; with errorMessage "Required" it
        // gives CompletedWithError.
        viewState = when {
            editText.hasFocus() -> when {
                errorMessage.isNullOrBlank() -> ViewState.Focused
                else -> ViewState.FocusedWithError
            }
            else -> when (text.isEmpty()) {
                true -> when {
                    errorMessage.isNullOrBlank() -> ViewState.Enabled
                    else -> ViewState.EnabledWithError
                }
                else -> when {
                    errorMessage.isNullOrBlank() -> ViewState.Completed
                    else -> ViewState.CompletedWithError
                }
            }
        }
    }

    /**
     * Each branch applies only the changes needed to go from old to state: hint, container
     * activated and error flags, and helper and error visibility. Any pair not listed falls into
     * an else branch and changes nothing.
     */
    private fun renderViewState(state: ViewState, old: ViewState) {

        when (old) {
            ViewState.Enabled -> {
                when (state) {
                    ViewState.Focused -> {
                        editTextLayout.hint = labelInUse
                        container.isActivated = true
                        visibleUnlessNullOrBlank(helpTextView, helpMessage)
                    }
                    ViewState.FocusedWithError -> {
                        editTextLayout.hint = labelInUse
                        // The error text fades in, while the helper text uses the non-animated
                        // path.
                        visibleUnlessNullOrBlank(errorTextView, errorMessage, true)
                        container.isError = true
                        container.isActivated = false
                    }
                    ViewState.EnabledWithError -> {
                        visibleUnlessNullOrBlank(errorTextView, errorMessage, true)
                        container.isError = true
                        container.isActivated = false
                    }
                    ViewState.Completed -> editTextLayout.hint = labelInUse
                    else -> Unit
                }
            }
            ViewState.Focused -> {
                when (state) {
                    ViewState.Enabled -> {
                        editTextLayout.hint = this.label
                        container.isActivated = false
                    }
                    ViewState.EnabledWithError -> {
                        editTextLayout.hint = this.label
                        visibleUnlessNullOrBlank(errorTextView, errorMessage, true)
                        container.isError = true
                        container.isActivated = false
                    }
                    ViewState.FocusedWithError -> {
                        visibleUnlessNullOrBlank(errorTextView, errorMessage, true)
                        container.isError = true
                        container.isActivated = false
                    }
                    else -> Unit
                }
                // Leaving Focused always fades the helper out, whichever state comes next.
                hide(helpTextView, true)
            }
            ViewState.Completed -> {
                when (state) {
                    // Completed and Focused both use labelInUse as the hint, so only the helper
                    // text needs showing.
                    ViewState.Focused -> visibleUnlessNullOrBlank(helpTextView, helpMessage)
                    ViewState.Enabled -> editTextLayout.hint = this.label
                    ViewState.CompletedWithError -> {
                        visibleUnlessNullOrBlank(errorTextView, errorMessage, true)
                        container.isError = true
                        container.isActivated = false
                    }
                    else -> Unit
                }
            }
            ViewState.FocusedWithError -> {
                when (state) {
                    // Only the hint changes. The error text and the container's error flag stay as
                    // they were.
                    ViewState.EnabledWithError -> editTextLayout.hint = this.label
                    ViewState.Focused -> {
                        visibleUnlessNullOrBlank(helpTextView, helpMessage)
                        hide(errorTextView)
                        container.isActivated = true
                        container.isError = false
                    }
                    else -> Unit
                }
            }
            ViewState.EnabledWithError -> {
                when (state) {
                    ViewState.Focused -> {
                        editTextLayout.hint = labelInUse
                        visibleUnlessNullOrBlank(helpTextView, helpMessage)
                        hide(errorTextView)
                        container.isActivated = true
                        container.isError = false
                    }
                    ViewState.FocusedWithError -> {
                        editTextLayout.hint = labelInUse
                        container.isError = true
                        container.isActivated = false
                    }
                    // EnabledWithError and Enabled share the label hint, so only the error display
                    // is cleared.
                    ViewState.Enabled -> {
                        hide(errorTextView)
                        container.isError = false
                    }
                    else -> Unit
                }
            }
            ViewState.CompletedWithError -> {
                when (state) {
                    ViewState.Focused -> {
                        visibleUnlessNullOrBlank(helpTextView, helpMessage)
                        hide(errorTextView)
                        container.isActivated = true
                        container.isError = false
                    }
                    ViewState.FocusedWithError -> {
                        container.isError = true
                        container.isActivated = false
                    }
                    ViewState.Completed -> {
                        hide(errorTextView)
                        container.isError = false
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null or blank text hides the view immediately with no fade, even when animate is true.
     */
    private fun visibleUnlessNullOrBlank(
        view: View,
        text: CharSequence?,
        animate: Boolean = false
    ) {
        when {
            text.isNullOrBlank() -> view.visibility = View.GONE
            else -> visible(view, animate)
        }
    }

    /**
     * When already visible, any running fade is stopped and the view is made fully opaque. The
     * animated path starts at alpha 0 and fades in over 300 ms.
     */
    private fun visible(view: View, animate: Boolean = false) {
        // Clearing the listener before cancelling stops a pending hide's end callback from setting
        // GONE after the view has been shown again.
        view.animate().setListener(null).cancel()
        when (view.visibility) {
            // An already visible view, possibly mid-fade, is simply snapped to full opacity.
            View.VISIBLE -> view.alpha = 1F
            else -> when (animate) {
                true -> {
                    view.alpha = 0F
                    view.visibility = View.VISIBLE

                    view.animate()
                        .alpha(1F)
                        .setDuration(300L)
                        .setListener(null)
                }
                else -> view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A view that is already GONE is left alone. A visible view, even a partly faded one, is
     * hidden.
     */
    private fun hide(view: View, animate: Boolean = false) {
        when (view.visibility) {
            View.GONE -> Unit
            else -> when (animate) {
                true -> {
                    view.animate()
                        .alpha(0F)
                        .setDuration(300L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Alpha is reset to 1 once the view is gone, so a later
                                // non-animated show appears fully opaque.
                                view.visibility = View.GONE
                                view.alpha = 1F
                            }
                        })
                }

                else -> view.visibility = View.GONE
            }
        }
    }

    private fun View.toggleSelectionState() {
        this.isSelected = !this.isSelected
    }

    private fun EditText.setMaxLength(maxLength: Int) {
        // Replace any previous length limit instead of stacking a new one on top
        val filters = this.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        // The new length filter is appended after all other filters, so those run first.
        this.filters = filters + InputFilter.LengthFilter(maxLength)
    }

    /**
     * The margin goes directly into the layout params, so it is in pixels. The cast throws if the
     * start container's layout params are not ConstraintLayout params. Each call adds another
     * view.
     */
    protected fun setStartView(view: View, margin: Int) {
        startContainer.addView(view)
        (startContainer.layoutParams as ConstraintLayout.LayoutParams).marginEnd = margin
        startContainer.visibility = View.VISIBLE
    }

    /**
     * Focusing the edit text fires the focus listener, which moves the state to Focused or
     * FocusedWithError before the soft keyboard is requested.
     */
    fun requestEditTextFocus() {
        editText.requestFocus()
        val imm = editText.context
            .getSystemService<InputMethodManager>()
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clears focus on both this view and the edit text, then hides the keyboard using the edit
     * text's window token. When the system service is unavailable, the keyboard step is skipped.
     */
    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
        val imm = editText.context
            .getSystemService<InputMethodManager>()
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Holds the parent's saved state together with the field's text.
     */
    class SavedState(
        val superSavedState: Parcelable?,
        val text: String
    ) : BaseSavedState(superSavedState), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the super state first and then the text. createFromParcel reads them back in the
         * same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superSavedState, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val superState = parcel.readParcelable<Parcelable>(SavedState::class.java.classLoader)
                    // The non-null assertion relies on writeToParcel having written a non-null
                    // String.
                    val text = parcel.readString()!!
                    return SavedState(superState, text)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        // Only the text is saved. Labels, messages and password visibility come from attributes or
        // callers.
        return SavedState(parcelable, text)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        var restorable = state
        // When no super state was stored, the incoming object itself is passed to the parent.
        if (savedState?.superSavedState != null) {
            restorable = savedState.superSavedState
        }
        super.onRestoreInstanceState(restorable)

        // Assigning text re-runs generateNextState. A state that is not a SavedState clears the
        // field to an empty string.
        text = savedState?.text ?: ""
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Stops child views, including the edit text, from saving under their own ids. The text is
        // restored only through SavedState, so several instances that inflate the same layout do
        // not share entries.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Mirrors the save side, so child views never receive restored state.
        dispatchThawSelfOnly(container)
    }
}
