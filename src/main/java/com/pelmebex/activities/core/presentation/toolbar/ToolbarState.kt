/*
 * Holds an immutable snapshot of toolbar settings, pushes it onto a ToolbarVM.ToolbarVisualState
 * through applyTo, and converts it to a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same sequence. Styles are stored as fixed
 * strings, and text is stored as a type tag followed by its payload. The private Parcel extensions
 * in the companion pair one writer with one reader for each kind of value.
 */
package com.pelmebex.activities.core.presentation.toolbar

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.parcelable.KParcelable
import com.pelmebex.activities.core.presentation.InstanceVisibilityOperations
import com.pelmebex.activities.core.presentation.VisibilityHelper
import com.pelmebex.activities.core.presenters.ViewState
import com.pelmebex.activities.core.util.exhaustive

/**
 * This class manages state of [ToolbarVM]
 */
data class ToolbarState(
    val mode: ToolbarVM.Mode,
    val backgroundStyle: ToolbarBackgroundStyle,
    val navigationButtonStyle: NavigationButtonStyle,
    val ownerTag: String = ToolbarState.INVALID_OWNER_TAG,
    val title: Simple? = null,
    val subtitle: Simple? = null,
    val subtitleVisible: Boolean = false,
    val subtitleAllCaps: Boolean = true,
    val alpha: Float = 1F
) :
    ViewState<ToolbarVM.ToolbarVisualState>, KParcelable {
    /**
     * Each call sets every field of the visual state, so applying a state overwrites whatever an
     * earlier state left behind. The exception is navigationButton, which keeps its old resource
     * when the style is Hidden.
     */
    override fun applyTo(viewModel: ToolbarVM.ToolbarVisualState) {
        val modeOperations: InstanceVisibilityOperations<ToolbarVM.Mode> = VisibilityHelper.instanceOperations(mode)

        viewModel.toolbarVisible.set(modeOperations.goneIfEq(ToolbarVM.Mode.MODE_HIDDEN))
        viewModel.editVisibility.set(modeOperations.visibleIfEq(ToolbarVM.Mode.MODE_INPUT_FIELD))
        viewModel.logoVisibility.set(modeOperations.visibleIfEq(ToolbarVM.Mode.MODE_FULL))
        viewModel.toolbarAlpha.set(alpha)

        if (navigationButtonStyle == Hidden) {
            viewModel.navigationButtonVisibility.set(View.GONE)
        } else {
            viewModel.navigationButtonVisibility.set(View.VISIBLE)
            viewModel.navigationButton.set(navigationButtonStyle.resource)
        }

        // Title and subtitle are shown only in MODE_TITLE. For example, MODE_FULL with
        // subtitleVisible = true still hides both, while MODE_TITLE with subtitleVisible = false
        // shows the title alone.
        if (mode == ToolbarVM.Mode.MODE_TITLE) {
            viewModel.titleVisibility.set(View.VISIBLE)
            viewModel.subtitleVisibility.set(if (!subtitleVisible) View.GONE else View.VISIBLE)
        } else {
            viewModel.titleVisibility.set(View.GONE)
            viewModel.subtitleVisibility.set(View.GONE)
        }

        viewModel.title.set(title)
        viewModel.subtitle.set(subtitle)
        viewModel.subtitleAllCaps.set(subtitleAllCaps)
        viewModel.backgroundColor.set(backgroundStyle.color)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the ordinal ties saved parcels to the declaration order of ToolbarVM.Mode, so
        // reordering its constants would restore a different mode.
        parcel.writeInt(mode.ordinal)
        backgroundStyle.let { style -> parcel.writeBackgroundStyle(style) }
        navigationButtonStyle.let { style -> parcel.writeNavigationButtonStyle(style) }
        // A null title or subtitle is written as empty constant text, so after a round trip the
        // restored state holds ConstantText("") instead of null.
        parcel.writeTextResource(title ?: Simple.ConstantText(""))
        parcel.writeTextResource(subtitle ?: Simple.ConstantText(""))

        parcel.writeInt(if (subtitleVisible) 1 else 0)
        parcel.writeInt(if (subtitleAllCaps) 1 else 0)
        parcel.writeFloat(alpha)
        // ownerTag is written last, and createFromParcel also reads it last, because Kotlin
        // evaluates named arguments in the order they appear at the call site, not in parameter
        // order.
        parcel.writeString(ownerTag)
    }

    companion object {
        /**
         * This tag is used when no owner has been specified
         */
        const val INVALID_OWNER_TAG = "<invalid-owner>"

        /**
         * These type tags are written before each text payload, so readTextResource knows which
         * Simple subtype and which fields follow.
         */
        private const val REGULAR_TEXT_TYPE = "regular-text"
        private const val MAPPING_TEXT_TYPE = "mapping-text"
        private const val QUANTITY_TEXT_TYPE = "quantity-text"
        private const val STRING_TEXT_TYPE = "string-text"

        /**
         * [Parcelable] creator
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolbarState> {
            // Reads the fields in exactly the order writeToParcel wrote them. An unknown style
            // string or text tag throws IllegalArgumentException, and an ordinal outside
            // ToolbarVM.Mode.values() throws on the array index.
            override fun createFromParcel(parcel: Parcel): ToolbarState =
                ToolbarState(
                    mode = ToolbarVM.Mode.values()[parcel.readInt()],
                    backgroundStyle = parcel.readBackgroundStyle(),
                    navigationButtonStyle = parcel.readNavigationButtonStyle(),
                    title = parcel.readTextResource(),
                    subtitle = parcel.readTextResource(),
                    subtitleVisible = parcel.readInt() != 0,
                    subtitleAllCaps = parcel.readInt() != 0,
                    alpha = parcel.readFloat(),
                    ownerTag = parcel.readString() ?: INVALID_OWNER_TAG
                )

            override fun newArray(size: Int): Array<ToolbarState?> = arrayOfNulls(size)
        }

        /**
         * Maps each of the three compared navigation styles to a fixed string that
         * readNavigationButtonStyle turns back into the same object.
         */
        private fun Parcel.writeNavigationButtonStyle(navigationButtonStyle: NavigationButtonStyle) =
            when {
                navigationButtonStyle == Hidden -> writeString("hidden")
                navigationButtonStyle == Clear -> writeString("clear")
                navigationButtonStyle == NavigationBack -> writeString("back")
                else -> {
                }
            }

        private fun Parcel.readNavigationButtonStyle(): NavigationButtonStyle = when (val value = readString()) {
            "hidden" -> Hidden
            "back" -> NavigationBack
            "clear" -> Clear
            else -> throw IllegalArgumentException("Unexpected value in parcel: $value")
        }

        /**
         * These strings must match readBackgroundStyle exactly; for instance,
         * NuclearWhiteToolbarStyle is stored as "nuclear", not under its type name.
         */
        private fun Parcel.writeBackgroundStyle(
            backgroundStyle: ToolbarBackgroundStyle
        ) = when (backgroundStyle) {
            RegularToolbarStyle -> writeString("regular")
            EditToolbarStyle -> writeString("edit")
            TransparentToolbarStyle -> writeString("transparent")
            NuclearWhiteToolbarStyle -> writeString("nuclear")
        }.exhaustive()

        private fun Parcel.readBackgroundStyle(): ToolbarBackgroundStyle = when (val value = readString()) {
            "regular" -> RegularToolbarStyle
            "edit" -> EditToolbarStyle
            "nuclear" -> NuclearWhiteToolbarStyle
            "transparent" -> TransparentToolbarStyle
            else -> throw IllegalArgumentException("Unexpected value in parcel: $value")
        }

        /**
         * Reads the tag first, then only the fields that writeTextResource wrote for that tag.
         * ResourceString format arguments come back as an array loaded with the Simple class
         * loader and are spread into the vararg.
         */
        private fun Parcel.readTextResource(): Simple {
            return when (readString()) {
                REGULAR_TEXT_TYPE -> Simple.ResourceString(
                    resourceId = readInt(),
                    formatArgs = *(readArray(Simple::class.java.classLoader) ?: emptyArray())
                )
                MAPPING_TEXT_TYPE -> Simple.ResourceText(
                    resourceId = readInt()
                )
                STRING_TEXT_TYPE -> Simple.ConstantText(
                    text = readString() ?: ""
                )
                QUANTITY_TEXT_TYPE -> Simple.QuantityString(
                    resourceId = readInt(),
                    quantity = readInt()
                )
                else -> throw IllegalArgumentException("Invalid serialized recommendation result")
            }
        }

        /**
         * Each branch writes the tag string and then its payload. A QuantityString, for example,
         * becomes tag, resourceId, quantity, and readTextResource consumes those three values in
         * that order.
         */
        private fun Parcel.writeTextResource(textResource: Simple) {
            when (textResource) {
                is Simple.ResourceString -> {
                    writeString(REGULAR_TEXT_TYPE)
                    writeInt(textResource.resourceId)
                    writeArray(textResource.formatArgs)
                }
                is Simple.ResourceText -> {
                    writeString(MAPPING_TEXT_TYPE)
                    writeInt(textResource.resourceId)
                }
                is Simple.ConstantText -> {
                    writeString(STRING_TEXT_TYPE)
                    writeString(textResource.text)
                }
                is Simple.QuantityString -> {
                    writeString(QUANTITY_TEXT_TYPE)
                    writeInt(textResource.resourceId)
                    writeInt(textResource.quantity)
                }
            }
        }
    }
}
