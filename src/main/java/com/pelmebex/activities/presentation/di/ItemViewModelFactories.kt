package com.pelmebex.activities.presentation.di

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationsItemVMFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.multibindings.IntoMap
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Provider

/**
 * Registry of item factories keyed by their own class. Each lookup asks the provider again, which
 * yields a new instance unless the binding is scoped.
 */
class ItemViewModelFactories @Inject constructor (
        val providers: @JvmSuppressWildcards Map<Class<out ItemViewModelFactory<*, *>>, Provider<ItemViewModelFactory<*, *>>>
) {

    @dagger.Module
    abstract class Module {
        @Binds @IntoMap @ItemFactoryKey(MyPurchasesRecommendationsItemVMFactory::class)
        abstract fun bindMyPurchasesRecommendationsItemFactory(param: MyPurchasesRecommendationsItemVMFactory): ItemViewModelFactory<*, *>
    }

    /** This gets a factory for items of type Item and viewmodels of type Type, if you don't know the type
     * of the items on a factory, send Nothing as ItemType and ViewModelType
     * */
    fun <ItemType, ViewModelType, FactoryType : ItemViewModelFactory<in ItemType, out ViewModelType>> itemFactory(clazz: Class<out FactoryType>): FactoryType {
        // The cast is unchecked: type arguments are erased, so a wrong ItemType or ViewModelType
        // fails only later, at use.
        return clazz.let {
            // Only an exact key matches, never a subclass. A missing binding throws
            // NoSuchElementException.
            providers[clazz]?.get() ?: throw NoSuchElementException("There's no registered item factory for '${clazz.simpleName}'. Bind it through the module")
        } as FactoryType
    }

    /** Too many generics simplification of getting a factory through item factory*/
    inline fun <reified FactoryType : ItemViewModelFactory<*, *>> itemFactory(): FactoryType {
        // Reified form of the same exact-key lookup, using FactoryType's Java class.
        return FactoryType::class.java.let {
            providers[it]?.get() ?: throw NoSuchElementException("There's no registered item factory for '${it.simpleName}'. Bind it through the module")
        } as FactoryType
    }
}
