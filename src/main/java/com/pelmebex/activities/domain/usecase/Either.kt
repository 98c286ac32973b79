/*
 * Holds either a Left or a Right value; the extensions below treat Left as the failure side and
 * Right as the success side. component1 and component2 allow destructuring into a nullable pair in
 * which the absent side is null.
 */
package com.pelmebex.activities.domain.usecase

/**
 * Type that represents either a left or a right value.
 */
sealed class Either<out L, out R>{
    class Left<out L>(val a: L): Either<L, Nothing>() {
        override fun component1(): L = a
        override fun component2(): Nothing? = null
    }
    class Right<out R>(val b: R): Either<Nothing, R>() {
        override fun component1(): Nothing? = null
        override fun component2(): R = b
    }

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    /**
     * Member builders ignore the receiver and simply wrap the given value.
     */
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)

    abstract operator fun component1(): L?
    abstract operator fun component2(): R?

    companion object {
        fun <T> left(left: T): Either<T, Nothing> = Either.Left(left)
        fun <T> right(right: T): Either<Nothing, T> = Either.Right(right)
    }
}

/**
 * Useful methods to deal with the [Either] results.
 */

fun <L, R> Either<L, R>.onFailure(block: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) block(a)
    return this
}

fun <L, R> Either<L, R>.onSuccess(block: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) block(b)
    return this
}

fun <L, R> Either<L, R>.getOrNull(): R? =
    when (this) {
        is Either.Left -> null
        is Either.Right -> b
    }

fun <L, R> Either<L, R>.getOrThrow(onFailure: (L) -> Throwable): R {
    when (this) {
        is Either.Left -> throw onFailure(a)
        is Either.Right -> return b
    }

}

/**
 * Returns Elvis operator result. In case of error a block (from param)
 * will be used to return an expected 'backup' value.
 *
 * Example:
 * either.getOrElse { -1 }
 */
fun <L, R> Either<L, R>.getOrElse(block: () -> R): R {
    // Destructuring takes component2, which is null for a Left; a Right that holds null also falls
    // back, e.g. Right(null).getOrElse { -1 } returns -1.
    val (_, success) = this
    return success ?: block()
}

fun <L, R, X> Either<L, R>.fold(ifLeft: (L) -> X, ifRight: (R) -> X): X =
    when (this) {
        is Either.Left -> ifLeft(a)
        is Either.Right -> ifRight(b)
    }


fun <L, R> Either<L, R>.successOrFallbackWithDefault(defaultGenerator: (L) -> R): R =
    when (this) {
        is Either.Left -> defaultGenerator(a)
        is Either.Right -> b
    }

/**
 * Composes fn with right through c, so Right(2).map { it * 3 } gives Right(6) and a Left is
 * returned unchanged.
 */
internal fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> = this.flatMap(fn.c { right(it) })

/**
 * A Left is rewrapped rather than cast, so its right type can change to T.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> = when (this) {
    is Either.Left -> Either.Left(a)
    is Either.Right -> fn(b)
}

fun <T, L, R> Either<L, R>.mapLeft(fn: (L) -> T): Either<T, R> = when (this) {
    is Either.Left -> left(fn(a))
    is Either.Right -> this
}

/**
 * Runs block only on a Right and returns Right(Unit); a Left passes through.
 */
fun <L, R> Either<L, R>.ifRight(block: (R) -> Unit): Either<L, Unit> = flatMap {
    right(block(it))
}

fun <T> T.right(): Either<Nothing, T> =
    Either.Right(this)

fun <T> T.left(): Either<T, Nothing> =
    Either.Left(this)

/**
 * On the JVM, the extension T.left() above also compiles to a static left(Object), so these
 * top-level builders need distinct JVM names.
 */
@JvmName("leftOf")
fun <L> left(a: L): Either<L, Nothing> = Either.Left(a)

@JvmName("rightOf")
fun <R> right(b: R): Either<Nothing, R> = Either.Right(b)

/**
 * Function composition: (g c f)(x) is f(g(x)).
 */
internal infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }
