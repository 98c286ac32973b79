package androidx.databinding;

/**
 * The app's data binding component: one getter for each class in the build whose instance binding
 * adapters the binding classes call. com.pelmebex.activities.di.BindingComponent extends it, so the
 * Hilt binding component supplies every adapter.
 *
 * Each getter is named get + the class's simple name. RecommendationFormatter, which only an older
 * binding class asks for, has none.
 */
public interface DataBindingComponent {
  com.pelmebex.core.bindingadapter.AppbarReplacerBindingAdapter getAppbarReplacerBindingAdapter();

  com.pelmebex.core.bindingadapter.BottomNavigationAdapter getBottomNavigationAdapter();

  com.pelmebex.activities.inspiration.home.presentation.viewbinding.CarouselItemSpacerViewBinder getCarouselItemSpacerViewBinder();

  com.pelmebex.core.presentation.viewbinding.ClothingRefBindingAdapters getClothingRefBindingAdapters();

  com.pelmebex.activities.client.config.presentation.binding.CountryStickyHeaders getCountryStickyHeaders();

  com.pelmebex.activities.client.account.registry.presentation.createaccount.CreateAccountBindings getCreateAccountBindings();

  com.pelmebex.core.bindingadapter.DateBinding getDateBinding();

  com.pelmebex.activities.client.moreoptions.presentation.HeaderBinding getHeaderBinding();

  com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter getItemAdapterBindingAdapter();

  com.pelmebex.core.bindingadapter.ItemBinder getItemBinder();

  com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding getLoyaltyBinding();

  com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding getMyPurchasesBinding();

  com.pelmebex.core.bindingadapter.OptionsReplaceBindingAdapter getOptionsReplaceBindingAdapter();

  com.pelmebex.core.bindingadapter.OutlineProvider getOutlineProvider();

  com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters getPriceBindingAdapters();

  com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordBinding getRecoverPasswordBinding();

  com.pelmebex.core.bindingadapter.RecyclerViewSpanBindingAdapter getRecyclerViewSpanBindingAdapter();

  com.pelmebex.activities.client.phoneprefixes.presentation.view.StickyHeaders getStickyHeaders();

  com.pelmebex.core.bindingadapter.StringsBinding getStringsBinding();

  com.pelmebex.activities.detail.presentation.bindingadapter.TechnicalDescriptionBinder getTechnicalDescriptionBinder();

  com.pelmebex.core.bindingadapter.ViewPager2ItemBindingAdapter getViewPager2ItemBindingAdapter();
}
