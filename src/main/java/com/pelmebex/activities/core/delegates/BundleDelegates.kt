/*
 * Builds read/write property delegates that keep values in an Android Bundle, pairing a typed
 * Bundle writer and reader with a default supplier and an optional name prefix, all handed to
 * BundleDelegatedProperty. Nullable variants write through putOrRemove, so assigning null deletes
 * the key rather than storing a null entry. Non-null readers for String, string list, Uri, enum
 * and Parcelable fail through requireNotNull when the key is absent, so they expect to be called
 * only for present keys. Enums and Uris are stored as strings: the constant name and Uri.toString,
 * parsed back on read.
 */
package com.pelmebex.activities.core.delegates

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

fun bundledNullableInt(namePrefix: String? = null, default: Int? = null): ReadWriteProperty<BundleProvider, Int?> =
  BundleDelegatedProperty(Bundle::writeNullableInt, Bundle::readNullableInt, { default }, namePrefix)

fun bundledInt(namePrefix: String? = null, default: Int = 0): ReadWriteProperty<BundleProvider, Int> =
  BundleDelegatedProperty(Bundle::writeInt, Bundle::readInt, { default }, namePrefix)

fun bundledNullableString(namePrefix: String? = null, default: String? = null): ReadWriteProperty<BundleProvider, String?> =
  BundleDelegatedProperty(Bundle::writeNullableString, Bundle::readNullableString, { default }, namePrefix)

fun bundledString(namePrefix: String? = null, default: String = ""): ReadWriteProperty<BundleProvider, String> =
  BundleDelegatedProperty(Bundle::writeString, Bundle::readString, { default }, namePrefix)

fun bundledNullableBool(namePrefix: String? = null, default: Boolean? = null): ReadWriteProperty<BundleProvider, Boolean?> =
  BundleDelegatedProperty(Bundle::writeNullableBool, Bundle::readNullableBool, { default }, namePrefix)

fun bundledBool(namePrefix: String? = null, default: Boolean = false): ReadWriteProperty<BundleProvider, Boolean> =
  BundleDelegatedProperty(Bundle::writeBool, Bundle::readBool, { default }, namePrefix)

/**
 * The KClass is needed because readEnum turns the stored name back into a constant at runtime
 * through java.lang.Enum.valueOf, while writeEnum needs no class since it stores value.name.
 */
fun <T : Enum<T>> bundledEnum(kclass: KClass<T>, namePrefix: String? = null, default: T): ReadWriteProperty<BundleProvider, T> =
  BundleDelegatedProperty(Bundle::writeEnum, readEnum(kclass), { default }, namePrefix)

fun <T : Enum<T>> bundledNullableEnum(kclass: KClass<T>, namePrefix: String? = null, default: T? = null): ReadWriteProperty<BundleProvider, T?> =
  BundleDelegatedProperty(Bundle::writeEnumNullable, readEnumNullable(kclass), { default }, namePrefix)

fun bundledDouble(namePrefix: String? = null, default: Double = 0.0): ReadWriteProperty<BundleProvider, Double> =
  BundleDelegatedProperty(Bundle::writeDouble, Bundle::readDouble, { default }, namePrefix)

fun bundledStringList(namePrefix: String? = null, default: List<String> = listOf()): ReadWriteProperty<BundleProvider, List<String>> =
  BundleDelegatedProperty(Bundle::writeStringList, Bundle::readStringList, { default }, namePrefix)

/**
 * All three bundledUri overloads end in the generator form; this one wraps a fixed default in a
 * lambda.
 */
fun bundledUri(namePrefix: String? = null, default: Uri): ReadWriteProperty<BundleProvider, Uri> =
  bundledUri(namePrefix) { default }

/**
 * With no default, the generator calls error, so an IllegalStateException is thrown only if the
 * default is ever requested, not when the delegate is built.
 */
fun bundledUri(namePrefix: String? = null): ReadWriteProperty<BundleProvider, Uri> =
  bundledUri(namePrefix) { error("This bundled attribute hasn't been initialized") }

fun bundledUri(namePrefix: String? = null, defaultGenerator: () -> Uri): ReadWriteProperty<BundleProvider, Uri> =
  BundleDelegatedProperty(Bundle::writeUri, Bundle::readUri, defaultGenerator, namePrefix)

fun bundledNullableUri(namePrefix: String? = null, default: Uri? = null): ReadWriteProperty<BundleProvider, Uri?> =
  BundleDelegatedProperty(Bundle::writeNullableUri, Bundle::readNullableUri, { default }, namePrefix)

/**
 * A generator rather than a value is taken, so no default Parcelable is built unless the generator
 * is invoked.
 */
fun <T : Parcelable> bundledParcelable(namePrefix: String? = null, defaultGenerator: () -> T): ReadWriteProperty<BundleProvider, T> =
  BundleDelegatedProperty(Bundle::writeParcelable, Bundle::readParcelable, defaultGenerator, namePrefix)

fun <T : Parcelable> bundledNullableParcelable(namePrefix: String? = null, default: T? = null): ReadWriteProperty<BundleProvider, T?> =
  BundleDelegatedProperty(Bundle::writeNullableParcelable, Bundle::readNullableParcelable, { default }, namePrefix)

fun <T : Parcelable> bundledParcelableList(namePrefix: String? = null, default: List<T> = listOf()): ReadWriteProperty<BundleProvider, List<T>> =
  BundleDelegatedProperty(Bundle::writeParcelableList, Bundle::createParcelableList, { default }, namePrefix)

/**
 * The caller's save is wrapped in putOrRemove, so save only ever receives non-null values and
 * assigning null removes the key instead.
 */
fun <T> bundleNullableCustom(
  save: (Bundle, String, T) -> Unit,
  read: (Bundle, String) -> T,
  namePrefix: String? = null,
  default: T? = null
): ReadWriteProperty<BundleProvider, T?> =
  BundleDelegatedProperty<T?>({ bundle, key, value -> bundle.putOrRemove(key, value, save) }, read, { default }, namePrefix)

/**
 * Here save is passed unwrapped and receives every assigned value. The default supplier comes from
 * illegalNullValue, so bundleCustom(save, read) with no default builds fine and throws
 * IllegalArgumentException only if its default is asked for.
 */
fun <T> bundleCustom(
  save: (Bundle, String, T) -> Unit,
  read: (Bundle, String) -> T,
  namePrefix: String? = null,
  default: T? = null
): ReadWriteProperty<BundleProvider, T> =
  BundleDelegatedProperty(save, read, illegalNullValue(default), namePrefix)

/**
 * The nullable default is captured and checked each time the returned lambda runs, not when the
 * lambda is created.
 */
private fun <T> illegalNullValue(default: T?): () -> T =
  { requireNotNull(default) { "When value is not in bundle, non-null default required" } }


internal fun Bundle.readInt(key: String): Int =
  getInt(key)

internal fun Bundle.writeInt(key: String, value: Int) =
  putInt(key, value)

internal fun Bundle.readNullableInt(key: String): Int? =
  getInt(key)

internal fun Bundle.writeNullableInt(key: String, value: Int?) =
  putOrRemove(key, value, Bundle::writeInt)

/**
 * getString gives null for a missing key, which requireNotNull turns into an
 * IllegalArgumentException carrying the message below.
 */
internal fun Bundle.readString(key: String): String =
  requireNotNull(getString(key)) { "Method shall be called only if key is present" }

internal fun Bundle.writeString(key: String, value: String): Unit =
  putString(key, value)

internal fun Bundle.readNullableString(key: String): String? =
  getString(key)

internal fun Bundle.writeNullableString(key: String, value: String?) =
  putOrRemove(key, value, Bundle::writeString)

/**
 * The reader is a closure rather than an extension so it can capture kclass and still match the
 * (Bundle, String) -> T reader shape. valueOf throws IllegalArgumentException if the stored name
 * matches no constant of kclass.
 */
private fun <T : Enum<T>> readEnum(kclass: KClass<T>): (Bundle, String) -> T = { bundle: Bundle, key: String ->
  val string = requireNotNull(bundle.getString(key)) { "Method shall be called only if key is present" }
  valueOf(kclass, string)
}

private fun <T : Enum<T>> Bundle.writeEnum(key: String, value: T) =
  putString(key, value.name)

/**
 * An absent key yields null, but a present name that matches no constant still throws through
 * valueOf.
 */
private fun <T : Enum<T>> readEnumNullable(kclass: KClass<T>): (Bundle, String) -> T? = { bundle: Bundle, key: String ->
  val string = bundle.getString(key)
  if (string == null) null else valueOf(kclass, string)
}

private fun <T : Enum<T>> Bundle.writeEnumNullable(key: String, value: T?) =
  putOrRemove(key, value, Bundle::writeEnum)

private fun <T : Enum<T>> valueOf(kclass: KClass<T>, name: String): T =
  java.lang.Enum.valueOf(kclass.java, name)

internal fun Bundle.readBool(key: String): Boolean =
  getBoolean(key)

internal fun Bundle.writeBool(key: String, value: Boolean) =
  putBoolean(key, value)

internal fun Bundle.readNullableBool(key: String): Boolean? =
  getBoolean(key)

internal fun Bundle.writeNullableBool(key: String, value: Boolean?) =
  putOrRemove(key, value, Bundle::writeBool)

internal fun Bundle.readDouble(key: String): Double =
  getDouble(key)

internal fun Bundle.writeDouble(key: String, value: Double) =
  putDouble(key, value)

internal fun Bundle.readStringList(key: String): List<String> =
  requireNotNull(getStringArrayList(key)) { "Method shall be called only if key is present" }

/**
 * The list is copied into an ArrayList because putStringArrayList accepts only an ArrayList, not
 * any List.
 */
internal fun Bundle.writeStringList(key: String, value: List<String>) =
  putStringArrayList(key, ArrayList(value))

private fun <T : Parcelable> Bundle.createParcelableList(key: String): List<T> =
  requireNotNull(getParcelableArrayList(key)) { "Method shall be called only if key is present" }

/**
 * As with string lists, putParcelableArrayList needs an ArrayList, so the incoming list is copied.
 */
private fun <T : Parcelable> Bundle.writeParcelableList(key: String, value: List<T>) =
  putParcelableArrayList(key, ArrayList(value))


/**
 * A Uri round-trips through its string form: writeUri stores uri.toString() and Uri.parse rebuilds
 * it here, throwing if the key is missing.
 */
internal fun Bundle.readUri(key: String): Uri =
  Uri.parse(requireNotNull(getString(key)) { "Method shall be called only if key is present" })

internal fun Bundle.writeUri(key: String, uri: Uri) {
  putString(key, uri.toString())
}

/**
 * Unlike readUri, a missing key is not an error here; the safe call returns null without parsing.
 */
internal fun Bundle.readNullableUri(key: String): Uri? =
  getString(key)?.let { Uri.parse(it) }

internal fun Bundle.writeNullableUri(key: String, uri: Uri?) =
  putOrRemove(key, uri, Bundle::writeUri)

private fun <T : Parcelable> Bundle.readParcelable(key: String): T =
  requireNotNull(getParcelable(key)) { "Method shall be called only if key is present" }

private fun <T : Parcelable> Bundle.writeParcelable(key: String, value: T) =
  putParcelable(key, value)

private fun <T : Parcelable> Bundle.readNullableParcelable(key: String): T? =
  getParcelable(key)

private fun <T : Parcelable> Bundle.writeNullableParcelable(key: String, value: T?) =
  putOrRemove(key, value, Bundle::writeParcelable)

// A null value clears the key instead of storing anything
private fun <T> Bundle.putOrRemove(
  key: String, value: T?,
  nonNullWriter: Bundle.(key: String, value: T) -> Unit
) {
  // For example, writeNullableUri(key, null) removes the key, so a later readNullableUri sees
  // getString return null and yields null; a non-null value is smart-cast to T and passed to
  // nonNullWriter.
  if (value == null) remove(key)
  else nonNullWriter(this, key, value)
}
