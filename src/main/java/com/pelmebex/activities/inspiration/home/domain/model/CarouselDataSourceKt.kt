@file:JvmName("CarouselDataSourceKt")

package com.pelmebex.activities.inspiration.home.domain.model

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * A DataSource that lists the items of the given array without being able to load any more items
 */
fun <T> createForItems(vararg item: T): CarouselDataSource<T> =
    object: CarouselDataSource<T>, ReproducibleDataSource {
        // The vararg array is copied into a list once, and every subscriber gets that list.
        override val items: Publisher<List<T>> = Flowable.just(item.toList())
        override val loadExtraItems: MRL? = null
    }

/**
 * A DataSource that lists the items of the given iterable with an optional MRL to load more items
 */
fun <T> createForIterable(
    items: Iterable<T>,
    mrl: MRL? = null
): CarouselDataSource<T> =
    object: CarouselDataSource<T>, ReproducibleDataSource {
        // The iterable is read once, at creation; later changes to it are not seen.
        override val items: Publisher<List<T>> = Flowable.just(items.toList())
        override val loadExtraItems: MRL? = mrl
    }

/**
 * A DataSource that will provide a list of items based on [itemProvider].
 */
fun <T : Any> createWithItemsProvider(
    itemProvider: () -> List<T>
): CarouselDataSource<T> =
    object: CarouselDataSource<T>, ReproducibleDataSource {
        // Unlike the others, items come from ItemsProviderFlowableOnSubscribe at subscribe time;
        // DROP discards values the subscriber has not requested.
        override val items: Publisher<List<T>> =
            Flowable.create(ItemsProviderFlowableOnSubscribe(itemProvider), BackpressureStrategy.DROP)
        override val loadExtraItems: MRL? = null
    }
