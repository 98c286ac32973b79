package com.pelmebex.activities.domain.usecase

/**
 * Type that represents either a left or a right value.
 */
sealed class Either<out L, out R>{
    class Left<out L>(val a: L): Either<L, Nothing>() {
        override fun component1(): L = a
        /**
         * Destructuring yields null for the missing side, so only one of the two is set.
         */
        override fun component2(): Nothing? = null
    }
    class Right<out R>(val b: R): Either<Nothing, R>() {
        override fun component1(): Nothing? = null
        override fun component2(): R = b
    }

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    /**
     * These ignore the receiver and build a new value; the companion versions return the widened
     * Either type.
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
