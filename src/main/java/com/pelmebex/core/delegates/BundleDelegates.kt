/*
 * Factory functions that pair typed Bundle writers and readers with a default and hand them to
 * BundleDelegatedProperty, which builds the key and decides whether to read or fall back. Readers
 * run only when the key is present, so several treat a null result as a broken precondition
 * through requireNotNull. Nullable strings are written through putOrRemove, so storing null
 * deletes the entry instead of keeping a null.
 */
package com.pelmebex.core.delegates

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * The delegate applies the default before getInt runs, so with defaultValue 5 a missing key reads
 * 5 but a stored 0 reads 0.
 */
fun bundledInt(namePrefix: String? = null, defaultValue: Int = 0): ReadWriteProperty<BundleProvider, Int> =
    BundleDelegatedProperty(
        Bundle::writeInt,
        Bundle::readInt,
        { defaultValue },
        namePrefix
    )

/**
 * Assigning null removes the key, so a later read returns defaultValue rather than null; with
 * defaultValue "x", assigning null and then reading gives "x".
 */
fun bundledNullableString(namePrefix: String? = null, defaultValue: String? = null): ReadWriteProperty<BundleProvider, String?> =
    BundleDelegatedProperty(
        Bundle::writeNullableString,
        Bundle::readNullableString,
        { defaultValue },
        namePrefix
    )

/**
 * If the key holds a null string, readString throws: containsKey is true but getString returns
 * null.
 */
fun bundledString(namePrefix: String? = null, default: String = ""): ReadWriteProperty<BundleProvider, String> =
    BundleDelegatedProperty(
        Bundle::writeString,
        Bundle::readString,
        { default },
        namePrefix
    )

fun bundledBool(namePrefix: String? = null, defaultValue: Boolean = false): ReadWriteProperty<BundleProvider, Boolean> =
    BundleDelegatedProperty(
        Bundle::writeBool,
        Bundle::readBool,
        { defaultValue },
        namePrefix
    )

/**
 * defaultGenerator runs on every read of a missing key, so repeated reads can each produce a
 * separate instance.
 */
fun <T : Parcelable> bundledParcelable(namePrefix: String? = null, defaultGenerator: () -> T): ReadWriteProperty<BundleProvider, T> =
    BundleDelegatedProperty(
        Bundle::writeParcelable,
        Bundle::readParcelable,
        defaultGenerator,
        namePrefix,
    )

/**
 * Writing copies the list into an ArrayList because putParcelableArrayList takes only that type;
 * the default list is the same object on every read.
 */
fun <T : Parcelable> bundledParcelableList(namePrefix: String? = null, default: List<T> = emptyList()): ReadWriteProperty<BundleProvider, List<T>> =
    BundleDelegatedProperty<List<T>>(
        Bundle::writeParcelableList,
        Bundle::createParcelableList,
        { default },
        namePrefix,
    )

/**
 * Stored by name; the KClass finds the constant again when read.
 */
fun <T : Enum<T>> bundledEnum(kclass: KClass<T>, namePrefix: String? = null, defaultValue: T): ReadWriteProperty<BundleProvider, T> =
    BundleDelegatedProperty(
        { bundle, key, value -> bundle.putString(key, value.name) },
        { bundle, key ->
            java.lang.Enum.valueOf(kclass.java, requireNotNull(bundle.getString(key)) { "Method shall be called only if key is present" })
        },
        { defaultValue },
        namePrefix
    )

/**
 * With no value stored, reading throws IllegalStateException.
 */
fun bundledUri(namePrefix: String? = null): ReadWriteProperty<BundleProvider, Uri> =
    BundleDelegatedProperty(
        { bundle, key, value -> bundle.putString(key, value.toString()) },
        { bundle, key -> Uri.parse(requireNotNull(bundle.getString(key)) { "Method shall be called only if key is present" }) },
        { error("This bundled attribute hasn't been initialized") },
        namePrefix
    )

/**
 * Custom writer and reader; with no value stored, reading needs a non-null default.
 */
fun <T> bundleCustom(
    save: (Bundle, String, T) -> Unit,
    read: (Bundle, String) -> T,
    namePrefix: String? = null,
    default: T? = null
): ReadWriteProperty<BundleProvider, T> =
    BundleDelegatedProperty(
        save,
        read,
        { requireNotNull(default) { "When value is not in bundle, non-null default required" } },
        namePrefix
    )

private fun Bundle.readInt(key: String) = getInt(key)
private fun Bundle.writeInt(key: String, value: Int) = putInt(key, value)

private fun Bundle.readString(key: String) =
    requireNotNull(getString(key)) { "Method shall be called only if key is present" }

private fun Bundle.writeString(key: String, value: String) = putString(key, value)

private fun Bundle.readNullableString(key: String) = getString(key)
/**
 * Null goes to remove and non-null goes to writeString, so this writer never stores a null string.
 */
private fun Bundle.writeNullableString(key: String, value: String?) =
    putOrRemove(key, value, Bundle::writeString)

private fun Bundle.readBool(key: String) = getBoolean(key)
private fun Bundle.writeBool(key: String, value: Boolean) = putBoolean(key, value)

/**
 * T is erased at runtime, so items of another Parcelable type are not rejected here and fail only
 * where they are used as T.
 */
private fun <T : Parcelable> Bundle.createParcelableList(key: String): List<T> =
    requireNotNull(getParcelableArrayList<T>(key)) { "Method shall be called only if key is present" }

private fun <T : Parcelable> Bundle.writeParcelableList(key: String, value: List<T>) =
    putParcelableArrayList(key, ArrayList(value))

/**
 * A key stored with a null Parcelable makes this throw, even though the delegate saw the key as
 * present.
 */
private fun <T : Parcelable> Bundle.readParcelable(key: String): T =
    requireNotNull(getParcelable<T>(key)) { "Method shall be called only if key is present" }

private fun <T : Parcelable> Bundle.writeParcelable(key: String, value: T) =
    putParcelable(key, value)

// A null value removes the key, so reads fall back to the default.
private fun <T> Bundle.putOrRemove(key: String, value: T?, nonNullWriter: Bundle.(String, T) -> Unit) {
    if (value == null) {
        remove(key)
    } else {
        nonNullWriter(key, value)
    }
}
