/*
 * Defines the dialog targets the navigator can open as a sealed, parcelable hierarchy: a
 * resource-based alert, a chooser of plain string options, and a dialog fragment named by class.
 * Each subclass passes its request code to the TargetDestination base. Each subclass's
 * writeToParcel calls the base first and then writes its own fields. Its Parcel constructor calls
 * super(parcel) first and then reads the same fields in the same order, so the two must be changed
 * together.
 */
package com.pelmebex.activities.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelmebex.activities.R

/**
 * The constructors are private, so only the nested classes below can extend it.
 */
sealed class DialogDestination : TargetDestination {

    private constructor(requestCode: Int = TargetDestination.INVALID_REQUEST_CODE) : super(
            requestCode = requestCode)

    private constructor(parcel: Parcel) : super(parcel)

    /**
     * An alert built from resource ids: a message, an optional title (0 by default) and up to
     * three buttons.
     */
    class MangoAlertDestination : DialogDestination {
        val message: Int
        val title: Int
        val buttonCodeId: Int
        val negativeCodeId: Int
        // Both the negative and neutral defaults come to -1, because POSITIVE_RESPONSE_CODE and
        // INVALID_BUTTON_CODE share that value.
        val neutralCodeId: Int
        val uppercaseButtons: Boolean

        /**
         * @param title           Title of the dialog. 0 by default
         * @param message         Message of the alert here
         * @param buttonText      Button text value
         * @param negativeButton  Negative button. -1 by default
         * @param neutralButton   Neutral button. -1 by default
         * @param requestCode     Request code of the dialog
         * @param uppercaseButtons True to enforce uppercase text buttons, false if not
         */
        @JvmOverloads constructor(
                message: Int,
                title: Int = 0,
                @StringRes buttonText: Int = R.string.common_ok,
                @StringRes negativeButton: Int = POSITIVE_RESPONSE_CODE,
                @StringRes neutralButton: Int = INVALID_BUTTON_CODE,
                requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
                uppercaseButtons: Boolean = false)
                : super(requestCode = requestCode) {
            this.message = message
            this.title = title
            buttonCodeId = buttonText
            this.negativeCodeId = negativeButton
            this.neutralCodeId = neutralButton
            this.uppercaseButtons = uppercaseButtons
        }

        // Fields are written in the exact order the Parcel constructor reads them. Adding a field
        // means adding it at the same position in both places.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(message)
            dest.writeInt(title)
            dest.writeInt(buttonCodeId)
            dest.writeInt(negativeCodeId)
            dest.writeInt(neutralCodeId)
            // Parcel has no boolean call here, so true is written as 1 and false as 0.
            dest.writeInt(if (uppercaseButtons) 1 else 0)
        }

        constructor(parcel: Parcel) : super(parcel) {
            message = parcel.readInt()
            title = parcel.readInt()
            buttonCodeId = parcel.readInt()
            negativeCodeId = parcel.readInt()
            neutralCodeId = parcel.readInt()
            // Any nonzero value reads back as true.
            uppercaseButtons = parcel.readInt() != 0
        }

        companion object {
            /**
             * INVALID_BUTTON_CODE and POSITIVE_RESPONSE_CODE share -1, so a button code of -1
             * cannot be told apart by value alone.
             */
            const val INVALID_BUTTON_CODE = -1
            const val POSITIVE_RESPONSE_CODE = -1
            const val NEUTRAL_RESPONSE_CODE = 1
            const val NEGATIVE_RESPONSE_CODE = 0

            @JvmField val CREATOR = object : Parcelable.Creator<MangoAlertDestination> {
                override fun newArray(size: Int): Array<MangoAlertDestination?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): MangoAlertDestination {
                    return MangoAlertDestination(source)
                }
            }
        }
    }

    /**
     * A chooser whose options are literal strings rather than resource ids.
     */
    class QuickChooserAlertDestination : DialogDestination {
        val options: List<String>
        /**
         * Null means no title. However, writeToParcel stores null as 0 and the Parcel constructor
         * reads an Int, so after a round trip a null title comes back as 0, not null.
         */
        val title: Int?
        val cancellable: Boolean

        @JvmOverloads constructor(
                requestCode: Int,
                options: List<String>,
                cancellable: Boolean = false,
                title: Int? = null)
                : super(requestCode) {
            this.options = options
            this.title = title
            this.cancellable = cancellable
        }

        constructor(parcel: Parcel) : super(parcel) {
            // If the parcel yields no list, options falls back to an empty list rather than
            // failing.
            options = parcel.createStringArrayList() ?: emptyList()
            title = parcel.readInt()
            cancellable = parcel.readInt() != 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeStringList(options)
            // 0 stands in for a missing title.
            dest.writeInt(title ?: 0)
            dest.writeInt(if (cancellable) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<QuickChooserAlertDestination> {
                override fun newArray(size: Int): Array<QuickChooserAlertDestination?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): QuickChooserAlertDestination {
                    return QuickChooserAlertDestination(source)
                }
            }
        }
    }

    /**
     * A dialog fragment identified by its class name and tag, with optional arguments and an extra
     * Parcelable.
     */
    class DialogFragmentDestination : DialogDestination {
        /**
         * The fully qualified class name of the fragment to load.
         */
        val fragmentName: String
        val fragmentTag: String
        val args: Bundle?
        val userData: Parcelable?

        /**
         * @param fragmentName Name of the fragment to be loaded
         * @param fragmentTag  Unique identifier for the target fragment
         * @param requestCode  Request code result to be set
         * @param args         Optional [Bundle] with associated data
         * @param userData     Extra user data to be set as reference
         */
        constructor(
                fragmentName: String,
                fragmentTag: String,
                requestCode: Int,
                args: Bundle? = null,
                userData: Parcelable? = null)
                : super(requestCode) {
            this.fragmentName = fragmentName
            this.fragmentTag = fragmentTag
            this.args = args
            this.userData = userData
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(fragmentName)
            dest.writeString(fragmentTag)
            dest.writeBundle(args)
            dest.writeParcelable(userData, flags)
        }

        constructor(parcel: Parcel) : super(parcel) {
            // requireNotNull throws IllegalArgumentException if the parcel holds no string here,
            // so both names must always have been written.
            fragmentName = requireNotNull(parcel.readString())
            fragmentTag = requireNotNull(parcel.readString())
            // This class's loader is passed to readBundle and readParcelable. It lets app-defined
            // Parcelable types inside args or userData be found when they are unparceled.
            val classLoader = javaClass.classLoader
            args = parcel.readBundle(classLoader)
            userData = parcel.readParcelable(classLoader)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<DialogFragmentDestination> {
                override fun newArray(size: Int): Array<DialogFragmentDestination?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): DialogFragmentDestination {
                    return DialogFragmentDestination(source)
                }
            }
        }
    }
}
