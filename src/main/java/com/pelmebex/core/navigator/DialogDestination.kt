/*
 * Defines three Parcelable dialog destinations on a base class that passes its request code to
 * TargetDestination, defaulting to INVALID_REQUEST_CODE. Each subclass flattens its fields in
 * writeToParcel and rebuilds them in a nested Creator that reads the same values in the same
 * order. That Creator is exposed as a static CREATOR so Android can unparcel the type. Changing a
 * field means editing the constructor, writeToParcel and createFromParcel together.
 */
package com.pelmebex.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

/**
 * A destination which creates a dialog. All dialog destinations have a request code which
 * can be used to identify the dialog
 */

abstract class DialogDestination(
    override val requestCode : Int = TargetDestination.INVALID_REQUEST_CODE
) : TargetDestination(requestCode) {
    /**
     * This creates a simple alert dialog
     *
     * @param buttonTextId Text which should be set on positive button
     * @param negativeButtonId Defaults to [INVALID_BUTTON_CODE]
     * @param neutralButtonId Defaults to [INVALID_BUTTON_CODE]
     */
    class MangoAlertDestination @JvmOverloads constructor(val message: Int,
                                     val title: Int = 0,
                                     val buttonTextId: Int = R.string.common_ok,
                                     val negativeButtonId: Int = INVALID_BUTTON_CODE,
                                     val neutralButtonId: Int = INVALID_BUTTON_CODE,
                                     override val requestCode  : Int = INVALID_REQUEST_CODE,
                                     val uppercaseButtons: Boolean = false) : DialogDestination() {

        companion object {
            const val NEGATIVE_RESPONSE_CODE = 0
            const val POSITIVE_RESPONSE_CODE = -1
            const val NEUTRAL_RESPONSE_CODE = 1
            const val INVALID_BUTTON_CODE = -1

            @JvmField
            val CREATOR: Parcelable.Creator<MangoAlertDestination> = Creator()
        }

        class Creator : Parcelable.Creator<MangoAlertDestination> {
            override fun createFromParcel(parcel: Parcel): MangoAlertDestination {
                // Reads the seven ints that writeToParcel wrote, in the same order, which is also
                // the constructor's parameter order; the last int turns back into the boolean,
                // with any nonzero value meaning true.
                return MangoAlertDestination(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<MangoAlertDestination?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Booleans go out as 1 or 0 because only ints are written; reordering any of these lines
         * without changing createFromParcel shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(message)
            dest.writeInt(title)
            dest.writeInt(buttonTextId)
            dest.writeInt(negativeButtonId)
            dest.writeInt(neutralButtonId)
            dest.writeInt(requestCode)
            dest.writeInt(if (uppercaseButtons) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * A destination which shows a quick chooser view to user.
     *
     * @param requestCode What request code should be used for response
     * @param options List of selectable options
     */
    class QuickChooserAlertDestination(override val requestCode: Int,
                                            val options: List<String>,
                                            val cancellable: Boolean = false,
                                            val title: Int? = null) : DialogDestination() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuickChooserAlertDestination> = Creator()
        }

        class Creator : Parcelable.Creator<QuickChooserAlertDestination> {
            override fun createFromParcel(parcel: Parcel): QuickChooserAlertDestination {
                // Arguments are evaluated left to right, so the reads follow the write order. The
                // title comes back only when the marker is nonzero: written 1, 7 gives title 7,
                // and written 0 gives null without reading further. The non-null assertion holds
                // because options is never null when written.
                return QuickChooserAlertDestination(parcel.readInt(), parcel.createStringArrayList()!!,
                        parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<QuickChooserAlertDestination?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(requestCode)
            dest.writeStringList(options)
            dest.writeInt(if (cancellable) 1 else 0)
            // A missing title is written as a single 0 marker
            if (title == null) {
                dest.writeInt(0)
            } else {
                // The 1 marker comes before the value, so a title id of 0 still reads back as 0
                // rather than null.
                dest.writeInt(1)
                dest.writeInt(title)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * A destination which shows a dialog fragment.
     */
    class DialogFragmentDestination(
        val fragmentName : String,
        val fragmentTag : String,
        override val requestCode : Int,
        val args : Bundle? = null,
        val userData : Parcelable? = null
    ) : DialogDestination() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable records the concrete class of userData, so the reader needs a class
         * loader that can find it; a null userData is written as null and reads back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fragmentName)
            dest.writeString(fragmentTag)
            dest.writeInt(requestCode)
            dest.writeBundle(args)
            dest.writeParcelable(userData, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogFragmentDestination> = Creator()
        }

        class Creator : Parcelable.Creator<DialogFragmentDestination> {
            override fun createFromParcel(parcel: Parcel): DialogFragmentDestination {
                // Both strings are asserted non-null because they were written from non-null
                // properties. The bundle and the parcelable are read with this class's loader so
                // that app-defined types inside them can be instantiated.
                return DialogFragmentDestination(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                        parcel.readBundle(DialogFragmentDestination::class.java.classLoader),
                        parcel.readParcelable(DialogFragmentDestination::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<DialogFragmentDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
