/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app: one singleton
 * root, SingletonC, with nested subcomponents for the activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service levels, plus a project-specific binding level. Each
 * small module interface names one subcomponent in its subcomponents attribute and binds that
 * subcomponent's Builder to Hilt's generic builder type, so installing the module in a parent is
 * what places the child under it. The tree is SingletonC over ActivityRetainedC and ServiceC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC, ViewC and
 * HiltBindingC, and FragmentC over ViewWithFragmentC. A child sees every binding of its ancestors,
 * never the reverse.
 */
package com.pelmebex.activities;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.pelmebex.activities.catalog.data.di.CatalogApiModule;
import com.pelmebex.activities.catalog.data.di.HiltWrapper_RepositoryModule;
import com.pelmebex.activities.catalog.data.di.RegionApiModule;
import com.pelmebex.activities.catalog.presentation.CatalogActivity_GeneratedInjector;
import com.pelmebex.activities.catalog.presentation.CatalogViewModel_HiltModules;
import com.pelmebex.activities.checkout.presentation.WebviewCheckoutGenesisViewModel_HiltModules;
import com.pelmebex.activities.checkout.presentation.WebviewGenesisCheckoutActivity_GeneratedInjector;
import com.pelmebex.activities.checkoutidentification.presentation.CheckoutIdentificationDialogFragment_GeneratedInjector;
import com.pelmebex.activities.checkoutidentification.presentation.identification.CheckoutIdentificationViewModel_HiltModules;
import com.pelmebex.activities.client.account.delete.presentation.DeleteAccountViewModel_HiltModules;
import com.pelmebex.activities.client.account.login.presentation.view.LoginActivity_GeneratedInjector;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.birthdate.EditBirthdateViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.email.EditEmailViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.gender.EditGenderViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.name.EditNameViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.overview.PersonalDataOverviewViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.password.EditPasswordViewModel_HiltModules;
import com.pelmebex.activities.client.account.personaldata.presentation.phone.EditPhoneViewModel_HiltModules;
import com.pelmebex.activities.client.account.registry.di.AccountPersonalizationArgumentsModule;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationViewModel_HiltModules;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryViewModel_HiltModules;
import com.pelmebex.activities.client.account.registry.presentation.createaccount.view.CreateAccountVM_HiltModules;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesViewModel_HiltModules;
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity_GeneratedInjector;
import com.pelmebex.activities.client.account.registry.simplified.presentation.SimplifiedRegistryVM_HiltModules;
import com.pelmebex.activities.client.account.registry.simplified.presentation.module.RegistryVM_HiltModules;
import com.pelmebex.activities.client.acquisition.landing.presentation.AcquisitionLandingActivity_GeneratedInjector;
import com.pelmebex.activities.client.acquisition.landing.presentation.AcquisitionLandingRegistryVM_HiltModules;
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotButtonVM_HiltModules;
import com.pelmebex.activities.client.choosecountry.data.di.AnalyticModule;
import com.pelmebex.activities.client.choosecountry.data.di.CountryConfigurationAPIModule;
import com.pelmebex.activities.client.choosecountry.data.di.CountryRepositoryModule;
import com.pelmebex.activities.client.choosecountry.presentation.ChooseCountryActivity_GeneratedInjector;
import com.pelmebex.activities.client.choosecountry.presentation.ChooseCountryVM_HiltModules;
import com.pelmebex.activities.client.config.data.di.OnlineConfigurationApiModule;
import com.pelmebex.activities.client.config.data.di.OnlineConfigurationServiceModule;
import com.pelmebex.activities.client.help.data.di.HelpAPIModule;
import com.pelmebex.activities.client.help.di.HelpRepositoryModule;
import com.pelmebex.activities.client.help.presentation.ContextualHelpButtonViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.data.remote.di.LoyaltyAPIModule;
import com.pelmebex.activities.client.loyalty.di.LoyaltyRepoModule;
import com.pelmebex.activities.client.loyalty.styleclub.data.remote.di.StyleClubAPIModule;
import com.pelmebex.activities.client.loyalty.styleclub.di.StyleClubRepoModule;
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.BenefitDetailViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.VoucherDetailViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.StyleClubLandingActivity_GeneratedInjector;
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.StyleClubLandingViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.tiers.presentation.experience.ExperienceViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.tiers.presentation.history.LikesHistoryViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.tiers.presentation.landing.LoyaltyLandingViewModel_HiltModules;
import com.pelmebex.activities.client.loyalty.transition.TransitionActivity_GeneratedInjector;
import com.pelmebex.activities.client.myaccount.presentation.di.ChatbotComponentModule;
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragment_GeneratedInjector;
import com.pelmebex.activities.client.myaccount.presentation.view.loyalty.LoyaltyVM_HiltModules;
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountViewModel_HiltModules;
import com.pelmebex.activities.client.mypurchases.data.di.MyPurchasesAPIModule;
import com.pelmebex.activities.client.mypurchases.data.di.ReturnsAPIModule;
import com.pelmebex.activities.client.mypurchases.di.MyPurchasesRepositoryModule;
import com.pelmebex.activities.client.mypurchases.di.MyPurchasesVMDeclarationModule;
import com.pelmebex.activities.client.mypurchases.di.MyPurchasesVMInstantiatorModule;
import com.pelmebex.activities.client.mypurchases.presentation.detail.MyPurchaseDetailActivity_GeneratedInjector;
import com.pelmebex.activities.client.mypurchases.presentation.detail.MyPurchaseDetailViewModel_HiltModules;
import com.pelmebex.activities.client.mypurchases.presentation.list.MyPurchasesActivity_GeneratedInjector;
import com.pelmebex.activities.client.mypurchases.presentation.list.MyPurchasesViewModel_HiltModules;
import com.pelmebex.activities.client.mypurchases.presentation.view.OldMyPurchasesActivity_GeneratedInjector;
import com.pelmebex.activities.client.newslettersubscription.data.remote.di.HiltWrapper_NewsletterSubscriptionAPIModule;
import com.pelmebex.activities.client.newslettersubscription.data.remote.di.HiltWrapper_NewsletterSubscriptionServiceModule;
import com.pelmebex.activities.client.notifyme.data.remote.di.HiltWrapper_BackInStockServiceModule;
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeBottomSheetDialogFragment_GeneratedInjector;
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeViewModel_HiltModules;
import com.pelmebex.activities.client.phoneprefixes.data.di.PhonePrefixAPIModule;
import com.pelmebex.activities.client.phoneprefixes.data.di.PhonePrefixesDataModule;
import com.pelmebex.activities.client.subscriptions.data.remote.di.NewsletterAPIModule;
import com.pelmebex.activities.client.subscriptions.di.SubscriptionRepoModule;
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionsViewModel_HiltModules;
import com.pelmebex.activities.common.webview.BasicWebViewActivity_GeneratedInjector;
import com.pelmebex.activities.consent.data.di.ConsentModule;
import com.pelmebex.activities.consent.presentation.ConsentActivity_GeneratedInjector;
import com.pelmebex.activities.consent.presentation.ConsentVM_HiltModules;
import com.pelmebex.activities.customer.data.di.CustomerRepositoryModule;
import com.pelmebex.activities.customer.data.di.HiltWrapper_CustomerDataSourceModule;
import com.pelmebex.activities.data.di.NetworkInteractorsModule;
import com.pelmebex.activities.data.di.NetworkingBaseModule;
import com.pelmebex.activities.data.di.NetworkingInterceptorsModule;
import com.pelmebex.activities.database.DatabaseModule;
import com.pelmebex.activities.deeplink.data.di.ShopTranslatorModule;
import com.pelmebex.activities.deeplink.data.di.URLTranslatorServiceModule;
import com.pelmebex.activities.deeplink.presentation.DeeplinkActivity_GeneratedInjector;
import com.pelmebex.activities.detail.di.GarmentAPIModule;
import com.pelmebex.activities.di.AppComponentLegacy;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.activities.di.FragmentViewProviderModule;
import com.pelmebex.activities.di.MangoContextEntryPoint;
import com.pelmebex.activities.di.ParsersModule;
import com.pelmebex.activities.di.SerializationModule;
import com.pelmebex.activities.di.UseCaseThreadingModule;
import com.pelmebex.activities.di.annotation.HiltBindingComponent;
import com.pelmebex.activities.di.annotation.HiltBindingComponentBuilder;
import com.pelmebex.activities.di.module.ActivityModule;
import com.pelmebex.activities.di.module.AppBindsModule;
import com.pelmebex.activities.di.module.ApplicationModule;
import com.pelmebex.activities.di.module.DeepLevelModule;
import com.pelmebex.activities.domain.helpers.ContextualFactories;
import com.pelmebex.activities.di.module.BaseActivityModule;
import com.pelmebex.activities.di.module.BundleModule;
import com.pelmebex.activities.di.module.EnvironmentPathsModule;
import com.pelmebex.activities.di.module.FeaturesModule;
import com.pelmebex.activities.di.module.LayoutInflaterModule;
import com.pelmebex.activities.di.module.LocationProviderModule;
import com.pelmebex.activities.di.module.MangoInjectionsModule;
import com.pelmebex.activities.di.module.OkModule;
import com.pelmebex.activities.di.module.PicassoModule;
import com.pelmebex.activities.di.module.RemoteConfigModule;
import com.pelmebex.activities.di.module.StaticProvisionsModule;
import com.pelmebex.activities.di.module.TabletEnabledModule;
import com.pelmebex.activities.di.module.UrlTranslatorServiceModule;
import com.pelmebex.activities.di.module.WorkManagerModule;
import com.pelmebex.activities.discover.data.di.DiscoverApiModule;
import com.pelmebex.activities.discover.data.di.DiscoverDaoModule;
import com.pelmebex.activities.discover.data.di.DiscoverRepositoryModule;
import com.pelmebex.activities.discover.presentation.DiscoverFragment_GeneratedInjector;
import com.pelmebex.activities.discover.presentation.DiscoverVM_HiltModules;
import com.pelmebex.activities.domain.di.UserInfoModule;
import com.pelmebex.activities.favorites.data.di.FavoritesApiModule;
import com.pelmebex.activities.favorites.data.di.FavoritesDaoModule;
import com.pelmebex.activities.favorites.data.di.FavoritesRepositoryModule;
import com.pelmebex.activities.favorites.ui.FavoriteFragment_GeneratedInjector;
import com.pelmebex.activities.favorites.ui.FavoritesViewModel_HiltModules;
import com.pelmebex.activities.filters.data.di.RepositoryModule;
import com.pelmebex.activities.filters.presentation.FiltersViewModel_HiltModules;
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity_GeneratedInjector;
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel_HiltModules;
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity_GeneratedInjector;
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisViewModel_HiltModules;
import com.pelmebex.activities.inbox.di.InboxModule;
import com.pelmebex.activities.inbox.presentation.InboxViewModel_HiltModules;
import com.pelmebex.activities.inbox.presentation.detail.InboxDetailActivity_GeneratedInjector;
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint;
import com.pelmebex.activities.init.LocaleInitializerEntryPoint;
import com.pelmebex.activities.init.SalesforceInitializerEntryPoint;
import com.pelmebex.activities.init.SignifydInitializerEntryPoint;
import com.pelmebex.activities.inspiration.home.presentation.viewbinding.CarouselDecoratorsModule;
import com.pelmebex.activities.lastseen.data.di.LastSeenDataDaoModule;
import com.pelmebex.activities.lastseen.data.di.LastSeenDataModule;
import com.pelmebex.activities.lineselection.presentation.LineSelectionVM_HiltModules;
import com.pelmebex.activities.match.data.config.di.MatchConfigModule;
import com.pelmebex.activities.match.data.recommendations.di.RecommsModule;
import com.pelmebex.activities.match.data.tree.di.MatchTreeModule;
import com.pelmebex.activities.match.presentation.MatchActivity_GeneratedInjector;
import com.pelmebex.activities.match.presentation.MatchViewModel_HiltModules;
import com.pelmebex.activities.match.presentation.SubBrandSelectorViewModel_HiltModules;
import com.pelmebex.activities.match.presentation.feedback.FeedbackActivity_GeneratedInjector;
import com.pelmebex.activities.match.presentation.feedback.FeedbackVM_HiltModules;
import com.pelmebex.activities.match.presentation.feedback.NegativeFeedbackVM_HiltModules;
import com.pelmebex.activities.match.presentation.results.MatchResultsViewModel_HiltModules;
import com.pelmebex.activities.newhome.data.di.HomeDataModule;
import com.pelmebex.activities.newhome.presentation.HomeFragment_GeneratedInjector;
import com.pelmebex.activities.newhome.presentation.HomeViewModel_HiltModules;
import com.pelmebex.activities.onboarding.presentation.OnboardingActivity_GeneratedInjector;
import com.pelmebex.activities.onboarding.presentation.OnboardingVM_HiltModules;
import com.pelmebex.activities.pdp.data.di.CrossSellingsApiModule;
import com.pelmebex.activities.pdp.data.di.CrossSellingsRepositoryModule;
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity_GeneratedInjector;
import com.pelmebex.activities.pdp.presentation.ProductDetailViewModel_HiltModules;
import com.pelmebex.activities.pdp.presentation.crosssellings.CrossSellingsViewModel_HiltModules;
import com.pelmebex.activities.plp.presentation.ProductListActivity_GeneratedInjector;
import com.pelmebex.activities.plp.presentation.ProductListViewModel_HiltModules;
import com.pelmebex.activities.presentation.BaseActivity_GeneratedInjector;
import com.pelmebex.activities.presentation.di.AdapterFactoriesModule;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_GeneratedInjector;
import com.pelmebex.activities.presentation.fragments.BaseFragment_GeneratedInjector;
import com.pelmebex.activities.presentation.home.HomeActivity_GeneratedInjector;
import com.pelmebex.activities.presentation.home.di.BottomViewModelDeclarationModule;
import com.pelmebex.activities.presentation.home.di.BottomViewModelInstantiationModule;
import com.pelmebex.activities.presentation.shops.ShopsListActivity_GeneratedInjector;
import com.pelmebex.activities.presentation.shops.ShopsMapActivity_GeneratedInjector;
import com.pelmebex.activities.presentation.utils.LocaleContextWrapperEntryPoint;
import com.pelmebex.activities.presentation.webviews.WebViewActivity_GeneratedInjector;
import com.pelmebex.activities.recommendations.di.RecommendationsAPIModule;
import com.pelmebex.activities.recommendations.di.RecommendationsServiceModule;
import com.pelmebex.activities.recoverpassword.data.di.ResetPasswordModule;
import com.pelmebex.activities.recoverpassword.presentation.RecoverPasswordActivity_GeneratedInjector;
import com.pelmebex.activities.recoverpassword.presentation.RecoverPasswordViewModel_HiltModules;
import com.pelmebex.activities.recoverpassword.presentation.ResetPasswordActivity_GeneratedInjector;
import com.pelmebex.activities.recoverpassword.presentation.ResetPasswordViewModel_HiltModules;
import com.pelmebex.activities.saveforlater.data.di.SavedProductsRepositoryModule;
import com.pelmebex.activities.search.barcode.di.HiltWrapper_BarcodeApiModule;
import com.pelmebex.activities.search.barcode.di.HiltWrapper_BarcodeModule;
import com.pelmebex.activities.search.barcode.presentation.BarcodeScannerActivity_GeneratedInjector;
import com.pelmebex.activities.search.barcode.presentation.BarcodeViewModel_HiltModules;
import com.pelmebex.activities.search.base.data.di.SuggestionModule;
import com.pelmebex.activities.search.base.data.di.SuggestionSingletonModule;
import com.pelmebex.activities.search.base.presentation.SearchFragment_GeneratedInjector;
import com.pelmebex.activities.search.chatbot.di.ChatbotModule;
import com.pelmebex.activities.search.menu.data.di.MenuModule;
import com.pelmebex.activities.search.menu.presentation.MenuVM_HiltModules;
import com.pelmebex.activities.search.newmenu.data.di.HiltWrapper_MenuApiModule;
import com.pelmebex.activities.search.newmenu.data.di.HiltWrapper_MenuRepositoryModule;
import com.pelmebex.activities.search.newmenu.presentation.MenuViewModel_HiltModules;
import com.pelmebex.activities.search.results.data.di.SearchResultApiModule;
import com.pelmebex.activities.search.results.data.di.SearchResultRepositoryModule;
import com.pelmebex.activities.search.results.presentation.ResultsViewModel_HiltModules;
import com.pelmebex.activities.search.searcher.data.di.ProductSearchDataModule;
import com.pelmebex.activities.search.searcher.presentation.viewmodels.SearchResultViewModel_HiltModules;
import com.pelmebex.activities.search.searcher.presentation.viewmodels.SearchSuggestionViewModel_HiltModules;
import com.pelmebex.activities.search.submenus.presentation.SubMenusVM_HiltModules;
import com.pelmebex.activities.search.suggestions.presentation.SuggestionViewModel_HiltModules;
import com.pelmebex.activities.sheetselector.di.BottomSheetOptionsModule;
import com.pelmebex.activities.sheetselector.di.BottomSheetSelectorDelegateModule;
import com.pelmebex.activities.sheetselector.di.BottomSheetVMModule;
import com.pelmebex.activities.sheetselector.di.BottomsSheetItemFactoryModule;
import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment_GeneratedInjector;
import com.pelmebex.activities.shoplocator.data.di.ShopsLocatorAPIModule;
import com.pelmebex.activities.shoplocator.data.di.StorefinderApiModule;
import com.pelmebex.activities.shoplocator.data.di.StoresRepositoryModule;
import com.pelmebex.activities.shoppingbag.data.di.BagSessionModule;
import com.pelmebex.activities.shoppingbag.data.di.NetworkModule;
import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockViewModel_HiltModules;
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity_GeneratedInjector;
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagCrossSellingsViewModel_HiltModules;
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagFragment_GeneratedInjector;
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagViewModel_HiltModules;
import com.pelmebex.activities.shopthelook.presentation.ShopTheLookViewModel_HiltModules;
import com.pelmebex.activities.signifyd.data.di.SignifydDataStoreModule;
import com.pelmebex.activities.signifyd.data.di.SignifydRepositoryModule;
import com.pelmebex.activities.splash.presentation.SplashActivity_GeneratedInjector;
import com.pelmebex.activities.storeavailability.presentation.StoreAvailabilityViewModel_HiltModules;
import com.pelmebex.activities.thisorthat.data.di.ThisOrThatModule;
import com.pelmebex.activities.thisorthat.presentation.ThisOrThatActivity_GeneratedInjector;
import com.pelmebex.activities.thisorthat.presentation.ThisOrThatVM_HiltModules;
import com.pelmebex.activities.thisorthat.presentation.results.ThisOrThatResultsViewModel_HiltModules;
import com.pelmebex.activities.updateapp.di.data.AppUpdateRepoModule;
import com.pelmebex.activities.video.ExoPlayerModule;
import com.pelmebex.activities.widgets.MangoTabLayout_GeneratedInjector;
import com.pelmebex.analytics.data.network.CollectorModule;
import com.pelmebex.analytics.di.AnalyticsHelperModule;
import com.pelmebex.core.analytic.AnalyticHelpersFactoryModule;
import com.pelmebex.core.analytic.di.GlobalAnalyticsModule;
import com.pelmebex.core.analytic.di.MangoTrackerProviderModule;
import com.pelmebex.core.bindingadapter.OutlineProviderModule;
import com.pelmebex.core.client.preferences.datastore.di.UserDataStoreModel;
import com.pelmebex.core.labels.di.LabelsModule;
import com.pelmebex.core.networking.coil.di.HiltWrapper_ImageLoaderModule;
import com.pelmebex.core.presentation.formatter.TextFormatterFactoryModule;
import com.pelmebex.core.presentation.formatter.TextFormatterModule;
import com.pelmebex.core.presentation.formatter.impl.DefaultPriceFormatterModule;
import com.pelmebex.core.session.data.di.SessionModule;
import com.pelmebex.navigator.NavigatorModule;
import com.pelmebex.oauth.data.di.OAuthDataModule;
import com.pelmebex.oauth.data.di.OauthAPIModule;
import com.pelmebex.oauth.data.di.SharedPreferencesModule;
import com.pelmebex.product.data.di.ProductApiModule;
import com.pelmebex.product.data.di.ProductDetailPageApiModule;
import com.pelmebex.product.data.di.ProductRepositoryModule;
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel_HiltModules;
import com.pelmebex.providers.ProvidersViewModel_HiltModules;
import com.pelmebex.settings.data.di.DeliveryTimesAPIModule;
import com.pelmebex.settings.data.di.SettingsDataStoreModel;
import com.pelmebex.settings.data.di.SettingsRepositoryModule;
import com.pelmebex.snackbar.manager.di.FlowSnackbarManagerModule;
import com.pelmebex.snackbar.manager.di.SnackbarManagerEntryPoint;
import com.pelmebex.snackbar.manager.di.SnackbarManagerModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MangoApplication_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated; only its nested types carry
   * meaning, and nothing reads an instance of the outer class.
   */
  private MangoApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          LayoutInflaterModule.class,
          BaseActivityModule.class,
          ActivityModule.class,
          AnalyticHelpersFactoryModule.class,
          AppUpdateRepoModule.class,
          BundleModule.class,
          ItemViewModelFactories.Module.class,
          BottomViewModelDeclarationModule.class,
          BottomViewModelInstantiationModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          HiltBindingCBuilderModule.class,
          ViewCBuilderModule.class,
          MyPurchasesVMDeclarationModule.class,
          MyPurchasesVMInstantiatorModule.class,
          ChatbotComponentModule.class,
          TextFormatterModule.class,
          AdapterFactoriesModule.class,
          OutlineProviderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CatalogActivity_GeneratedInjector,
      WebviewGenesisCheckoutActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      RegistryActivity_GeneratedInjector, AcquisitionLandingActivity_GeneratedInjector,
      ChooseCountryActivity_GeneratedInjector, StyleClubLandingActivity_GeneratedInjector,
      TransitionActivity_GeneratedInjector, MyPurchaseDetailActivity_GeneratedInjector,
      MyPurchasesActivity_GeneratedInjector, OldMyPurchasesActivity_GeneratedInjector,
      BasicWebViewActivity_GeneratedInjector, ConsentActivity_GeneratedInjector,
      DeeplinkActivity_GeneratedInjector, MangoContextEntryPoint,
      EditorialWebviewGenesisActivity_GeneratedInjector,
      WebviewGenesisActivity_GeneratedInjector, InboxDetailActivity_GeneratedInjector,
      MatchActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, ProductDetailActivity_GeneratedInjector,
      ProductListActivity_GeneratedInjector, BaseActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector, ShopsListActivity_GeneratedInjector,
      ShopsMapActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
      RecoverPasswordActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector,
      BarcodeScannerActivity_GeneratedInjector, ShoppingBagActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ThisOrThatActivity_GeneratedInjector,
      com.pelmebex.activities.client.account.registry.simplified.presentation.chooseprefix.ChoosePhonePrefixWrapperActivity_GeneratedInjector,
      com.pelmebex.activities.storeavailability.presentation.StoreAvailabilityActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Adds nothing to ActivityComponentBuilder, so it accepts exactly what Hilt's base builder
    // declares, the activity instance, before build(). The path to it runs through the parent:
    // ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    // whose ActivityComponentBuilder return type is satisfied by the @Binds in
    // ActivityCBuilderModule pointing at this interface. An activity's graph can therefore only be
    // built after its ActivityRetainedC exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          SuggestionModule.class,
          RecommendationsAPIModule.class,
          RecommendationsServiceModule.class,
          CarouselDecoratorsModule.class,
          MatchConfigModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AccountPersonalizationViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AcquisitionLandingRegistryVM_HiltModules.KeyModule.class,
          BarcodeViewModel_HiltModules.KeyModule.class,
          BenefitDetailViewModel_HiltModules.KeyModule.class,
          BottomSheetControlsViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          ChatbotButtonVM_HiltModules.KeyModule.class,
          CheckoutIdentificationViewModel_HiltModules.KeyModule.class,
          ChooseCountryVM_HiltModules.KeyModule.class,
          ConsentVM_HiltModules.KeyModule.class,
          ContextualHelpButtonViewModel_HiltModules.KeyModule.class,
          CreateAccountVM_HiltModules.KeyModule.class,
          CrossSellingsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DiscoverVM_HiltModules.KeyModule.class,
          EditBirthdateViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditGenderViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          EditPasswordViewModel_HiltModules.KeyModule.class,
          EditPhoneViewModel_HiltModules.KeyModule.class,
          EditorialWebviewGenesisViewModel_HiltModules.KeyModule.class,
          ExperienceViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FeedbackVM_HiltModules.KeyModule.class,
          FiltersViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          LikesHistoryViewModel_HiltModules.KeyModule.class,
          LineSelectionVM_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyLandingViewModel_HiltModules.KeyModule.class,
          LoyaltyVM_HiltModules.KeyModule.class,
          MatchResultsViewModel_HiltModules.KeyModule.class,
          MatchViewModel_HiltModules.KeyModule.class,
          MenuVM_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyPurchaseDetailViewModel_HiltModules.KeyModule.class,
          MyPurchasesViewModel_HiltModules.KeyModule.class,
          NegativeFeedbackVM_HiltModules.KeyModule.class,
          NotifyMeViewModel_HiltModules.KeyModule.class,
          OnboardingVM_HiltModules.KeyModule.class,
          PartialOutOfStockViewModel_HiltModules.KeyModule.class,
          PersonalDataOverviewViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProvidersViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RegistryVM_HiltModules.KeyModule.class,
          RegistryViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ResultsViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SearchSuggestionViewModel_HiltModules.KeyModule.class,
          ShopTheLookViewModel_HiltModules.KeyModule.class,
          ShoppingBagCrossSellingsViewModel_HiltModules.KeyModule.class,
          ShoppingBagViewModel_HiltModules.KeyModule.class,
          SimplifiedRegistryVM_HiltModules.KeyModule.class,
          StoreAvailabilityViewModel_HiltModules.KeyModule.class,
          StyleClubLandingViewModel_HiltModules.KeyModule.class,
          SubBrandSelectorViewModel_HiltModules.KeyModule.class,
          SubMenusVM_HiltModules.KeyModule.class,
          SubscriptionLinesViewModel_HiltModules.KeyModule.class,
          SubscriptionsViewModel_HiltModules.KeyModule.class,
          SuggestionViewModel_HiltModules.KeyModule.class,
          ThisOrThatResultsViewModel_HiltModules.KeyModule.class,
          ThisOrThatVM_HiltModules.KeyModule.class,
          VoucherDetailViewModel_HiltModules.KeyModule.class,
          WebviewCheckoutGenesisViewModel_HiltModules.KeyModule.class,
          WebviewGenesisViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds
    // ActivityRetainedComponentBuilder to this interface. SingletonC then hands it out through the
    // _ActivityRetainedComponentBuilderEntryPoint it implements. So the retained component is
    // built from the application graph before any ActivityC, and creation order is fixed: root
    // first, then retained, then activity.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built once per fragment instance as a child of ActivityC. These fragments can therefore inject
   * any binding from the activity, retained and singleton graphs, while the bottom-sheet and
   * argument modules listed here stay invisible to activities and view models.
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child of this component. The two
   * LikesInfoBottomSheetFragment injectors come from different packages and are distinct types,
   * which is why both are written fully qualified. DefaultViewModelFactories.FragmentEntryPoint
   * and ViewWithFragmentComponentBuilderEntryPoint are reached by casting this component, so each
   * must stay in the implements list.
   */
  @Subcomponent(
      modules = {
          AccountPersonalizationArgumentsModule.class,
          BottomSheetOptionsModule.class,
          BottomSheetSelectorDelegateModule.class,
          BottomSheetVMModule.class,
          BottomsSheetItemFactoryModule.class,
          FragmentViewProviderModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements CheckoutIdentificationDialogFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector, NotifyMeBottomSheetDialogFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector, FavoriteFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      BottomSheetDialogSelectorFragment_GeneratedInjector,
      ShoppingBagFragment_GeneratedInjector,
      com.pelmebex.activities.client.account.recoverypassword.presentation.view.RecoverPasswordResultFragment_GeneratedInjector,
      com.pelmebex.activities.client.loyalty.presentation.BenefitDetailFragment_GeneratedInjector,
      com.pelmebex.activities.client.loyalty.presentation.LikesInfoBottomSheetFragment_GeneratedInjector,
      com.pelmebex.activities.client.loyalty.presentation.likesinfo.LikesInfoBottomSheetFragment_GeneratedInjector,
      com.pelmebex.activities.client.month.MonthSelectorFragment_GeneratedInjector,
      com.pelmebex.activities.client.newslettersubscription.presentation.NewsletterSubscriptionBottomSheetDialogFragment_GeneratedInjector,
      com.pelmebex.activities.client.phoneprefixes.presentation.view.ChoosePhonePrefixFragment_GeneratedInjector,
      com.pelmebex.activities.client.privacypolicy.presentation.view.CreateAccountPrivacyPolicyFragment_GeneratedInjector,
      com.pelmebex.activities.client.privacypolicy.presentation.view.PrivacyPolicyFragment_GeneratedInjector,
      com.pelmebex.activities.commsbanner.presentation.LikesInfoDialogFragment_GeneratedInjector,
      com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_GeneratedInjector,
      com.pelmebex.activities.presentation.fragments.BaseTopSheetDialogFragment_GeneratedInjector,
      com.pelmebex.activities.presentation.fragments.InfoBottomSheetDialogFragment_GeneratedInjector,
      com.pelmebex.activities.presentation.fragments.InfoDialogFragment_GeneratedInjector,
      com.pelmebex.activities.whatsnew.presentation.view.WhatsNewFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends FragmentComponentBuilder unchanged, so Hilt supplies the fragment instance before
    // build(). ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    // and FragmentCBuilderModule's @Binds turns its FragmentComponentBuilder request into this
    // type. A fragment's graph can thus be built only once its host activity's ActivityC exists,
    // and a fragment attached before that point has nothing to build from.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules and carries no scope annotation, so it holds no bindings of its own. Whatever
   * BindingComponent and HiltBindingComponent expose is resolved from ActivityC and its ancestors,
   * because HiltBindingCBuilderModule places this component under ActivityC. Dagger also rejects
   * any scoped binding installed directly in it. A provided object is either a scoped instance
   * inherited from a parent or, for an unscoped parent binding, created again on each request.
   */
  @Subcomponent
  public abstract static class HiltBindingC implements BindingComponent, HiltBindingComponent,
      GeneratedComponent {
    /**
     * Extends the project's HiltBindingComponentBuilder with nothing added.
     * HiltBindingCBuilderModule binds that interface to this type, so code in the activity graph
     * that injects HiltBindingComponentBuilder receives a builder for this child, and each build()
     * yields a separate HiltBindingC.
     */
    @Subcomponent.Builder
    interface Builder extends HiltBindingComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, used for views injected without fragment bindings. MangoTabLayout is the
   * one view whose injector is listed, and because its injector appears only on this component, it
   * receives activity, retained and singleton bindings but none from FragmentC, even though
   * FragmentC is also a child of ActivityC. Having no modules, this component adds no bindings of
   * its own beyond the view instance its builder takes.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements MangoTabLayout_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements. ViewCBuilderModule binds ViewComponentBuilder to this type, and Hilt's base
     * builder receives the view instance before build(), so each injected view gets its own ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and
     * ViewWithFragmentCBuilderModule binds the generic ViewWithFragmentComponentBuilder to this
     * type. A view needing fragment bindings can therefore only be built once its fragment's
     * FragmentC exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticModule.class,
          com.pelmebex.activities.discover.data.di.AnalyticModule.class,
          com.pelmebex.activities.match.data.analytic.di.AnalyticModule.class,
          com.pelmebex.activities.thisorthat.data.di.AnalyticModule.class,
          AnalyticsHelperModule.class,
          AppBindsModule.class,
          ContextualFactories.BagSyncModule.class,
          ContextualFactories.FavouriteSyncModule.class,
          DeepLevelModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          BagSessionModule.class,
          CatalogApiModule.class,
          ChatbotModule.class,
          CollectorModule.class,
          ConsentModule.class,
          CountryConfigurationAPIModule.class,
          com.pelmebex.settings.data.di.CountryConfigurationAPIModule.class,
          CountryRepositoryModule.class,
          CrossSellingsApiModule.class,
          CrossSellingsRepositoryModule.class,
          CustomerRepositoryModule.class,
          DatabaseModule.class,
          DefaultPriceFormatterModule.class,
          DeliveryTimesAPIModule.class,
          DiscoverApiModule.class,
          DiscoverDaoModule.class,
          DiscoverRepositoryModule.class,
          EnvironmentPathsModule.class,
          ExoPlayerModule.class,
          FavoritesApiModule.class,
          FavoritesDaoModule.class,
          FavoritesRepositoryModule.class,
          FeaturesModule.class,
          FlowSnackbarManagerModule.class,
          GarmentAPIModule.class,
          GlobalAnalyticsModule.class,
          HelpAPIModule.class,
          HelpRepositoryModule.class,
          HiltWrapper_BackInStockServiceModule.class,
          HiltWrapper_BarcodeApiModule.class,
          HiltWrapper_CustomerDataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_ImageLoaderModule.class,
          HiltWrapper_MenuApiModule.class,
          HiltWrapper_NewsletterSubscriptionAPIModule.class,
          HiltWrapper_NewsletterSubscriptionServiceModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomeDataModule.class,
          InboxModule.class,
          LabelsModule.class,
          LastSeenDataDaoModule.class,
          LastSeenDataModule.class,
          LocationProviderModule.class,
          LoyaltyAPIModule.class,
          LoyaltyRepoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MangoInjectionsModule.class,
          MangoTrackerProviderModule.class,
          MatchTreeModule.class,
          MenuModule.class,
          MyPurchasesAPIModule.class,
          MyPurchasesRepositoryModule.class,
          NavigatorModule.class,
          NetworkInteractorsModule.class,
          NetworkModule.class,
          NetworkingBaseModule.class,
          NetworkingInterceptorsModule.class,
          NewsletterAPIModule.class,
          OAuthDataModule.class,
          OauthAPIModule.class,
          OkModule.class,
          OnlineConfigurationApiModule.class,
          OnlineConfigurationServiceModule.class,
          ParsersModule.class,
          PhonePrefixAPIModule.class,
          PhonePrefixesDataModule.class,
          PicassoModule.class,
          ProductApiModule.class,
          ProductDetailPageApiModule.class,
          ProductRepositoryModule.class,
          ProductSearchDataModule.class,
          RecommsModule.class,
          RegionApiModule.class,
          RemoteConfigModule.class,
          RepositoryModule.class,
          com.pelmebex.activities.recoverpassword.data.di.RepositoryModule.class,
          com.pelmebex.activities.shoppingbag.data.di.RepositoryModule.class,
          ResetPasswordModule.class,
          ReturnsAPIModule.class,
          SavedProductsRepositoryModule.class,
          SearchResultApiModule.class,
          SerializationModule.class,
          SessionModule.class,
          SettingsDataStoreModel.class,
          SettingsRepositoryModule.class,
          SharedPreferencesModule.class,
          ShopTranslatorModule.class,
          ShopsLocatorAPIModule.class,
          SignifydDataStoreModule.class,
          SignifydRepositoryModule.class,
          SnackbarManagerModule.class,
          StaticProvisionsModule.class,
          StorefinderApiModule.class,
          StoresRepositoryModule.class,
          StyleClubAPIModule.class,
          StyleClubRepoModule.class,
          SubscriptionRepoModule.class,
          SuggestionSingletonModule.class,
          TabletEnabledModule.class,
          TextFormatterFactoryModule.class,
          ThisOrThatModule.class,
          URLTranslatorServiceModule.class,
          UrlTranslatorServiceModule.class,
          UseCaseThreadingModule.class,
          UserDataStoreModel.class,
          UserInfoModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MangoApplication_GeneratedInjector,
      AppComponentLegacy, FirebaseCrashlyticsInitializerEntryPoint,
      LocaleInitializerEntryPoint, SalesforceInitializerEntryPoint,
      SignifydInitializerEntryPoint, LocaleContextWrapperEntryPoint,
      SnackbarManagerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      com.pelmebex.activities.discover.data.analytic.SharedInfoReceiver_GeneratedInjector,
      GeneratedComponent {
  }

  /**
   * Naming ActivityC in subcomponents is what registers it as a child. Because this module is
   * listed in ActivityRetainedC's modules, that is where ActivityC hangs. Moving the module to
   * another component's list would reparent ActivityC and change which bindings activities can
   * see. For example, moving it to SingletonC would cut ActivityC off from the retained bindings.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Makes a request for Hilt's generic ActivityComponentBuilder return ActivityC.Builder itself,
     * with no wrapper object. This compiles only because ActivityC.Builder extends
     * ActivityComponentBuilder, and Dagger checks that subtype relation when it builds the graph.
     */
    @Binds
    ActivityComponentBuilder bind(MangoApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a direct child of the root and inherits every
   * application-wide binding, from networking to session and analytics modules, without listing
   * them again.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the _ActivityRetainedComponentBuilderEntryPoint on SingletonC return this builder under
     * its generic type. A subcomponent builder binding gives a new builder on each request, so
     * every call can start a separate retained graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MangoApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity graph. A fragment's
   * component is therefore always nested inside one activity's component and cannot be created
   * directly under ActivityRetainedC or SingletonC.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint on ActivityC, so asking that entry point for
     * FragmentComponentBuilder yields FragmentC.Builder. Each request gives a fresh builder, which
     * is how two fragments in one activity get two separate FragmentC instances.
     */
    @Binds
    FragmentComponentBuilder bind(MangoApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so HiltBindingC inherits activity-level bindings along with the
   * retained and singleton ones. It does not see FragmentC bindings, because FragmentC is a
   * sibling rather than an ancestor.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.HiltBindingC.class
  )
  interface HiltBindingCBuilderModule {
    /**
     * The binding lives in this module and not higher, so only code injected from ActivityC or its
     * children can request HiltBindingComponentBuilder. Asking for it from a view model or a
     * service fails Dagger's build-time check.
     */
    @Binds
    HiltBindingComponentBuilder bind(MangoApplication_HiltComponents.HiltBindingC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule. This puts services on a branch
   * of their own with no access to retained, activity or view-model bindings, and gives them only
   * what the root provides.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MangoApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC rather than FragmentC, so ViewC is a sibling of FragmentC and never
   * sees fragment bindings. This is the difference between it and ViewWithFragmentC.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MangoApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC. View models see
   * retained and singleton bindings but nothing activity-scoped, so a view model cannot be handed
   * an object tied to an activity instance that a rotation replaces.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory obtain ViewModelComponentBuilder from the retained graph and build
     * one ViewModelC for each view model it creates. Two view models of the same class in one
     * activity therefore get distinct ViewModelC instances.
     */
    @Binds
    ViewModelComponentBuilder bind(MangoApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SearchResultRepositoryModule.class,
          HiltWrapper_BarcodeModule.class,
          HiltWrapper_MenuRepositoryModule.class,
          HiltWrapper_RepositoryModule.class,
          AccountPersonalizationViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AcquisitionLandingRegistryVM_HiltModules.BindsModule.class,
          BarcodeViewModel_HiltModules.BindsModule.class,
          BenefitDetailViewModel_HiltModules.BindsModule.class,
          BottomSheetControlsViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          ChatbotButtonVM_HiltModules.BindsModule.class,
          CheckoutIdentificationViewModel_HiltModules.BindsModule.class,
          ChooseCountryVM_HiltModules.BindsModule.class,
          ConsentVM_HiltModules.BindsModule.class,
          ContextualHelpButtonViewModel_HiltModules.BindsModule.class,
          CreateAccountVM_HiltModules.BindsModule.class,
          CrossSellingsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DiscoverVM_HiltModules.BindsModule.class,
          EditBirthdateViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditGenderViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          EditPasswordViewModel_HiltModules.BindsModule.class,
          EditPhoneViewModel_HiltModules.BindsModule.class,
          EditorialWebviewGenesisViewModel_HiltModules.BindsModule.class,
          ExperienceViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FeedbackVM_HiltModules.BindsModule.class,
          FiltersViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          LikesHistoryViewModel_HiltModules.BindsModule.class,
          LineSelectionVM_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyLandingViewModel_HiltModules.BindsModule.class,
          LoyaltyVM_HiltModules.BindsModule.class,
          MatchResultsViewModel_HiltModules.BindsModule.class,
          MatchViewModel_HiltModules.BindsModule.class,
          MenuVM_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyPurchaseDetailViewModel_HiltModules.BindsModule.class,
          MyPurchasesViewModel_HiltModules.BindsModule.class,
          NegativeFeedbackVM_HiltModules.BindsModule.class,
          NotifyMeViewModel_HiltModules.BindsModule.class,
          OnboardingVM_HiltModules.BindsModule.class,
          PartialOutOfStockViewModel_HiltModules.BindsModule.class,
          PersonalDataOverviewViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProvidersViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RegistryVM_HiltModules.BindsModule.class,
          RegistryViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ResultsViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SearchSuggestionViewModel_HiltModules.BindsModule.class,
          ShopTheLookViewModel_HiltModules.BindsModule.class,
          ShoppingBagCrossSellingsViewModel_HiltModules.BindsModule.class,
          ShoppingBagViewModel_HiltModules.BindsModule.class,
          SimplifiedRegistryVM_HiltModules.BindsModule.class,
          StoreAvailabilityViewModel_HiltModules.BindsModule.class,
          StyleClubLandingViewModel_HiltModules.BindsModule.class,
          SubBrandSelectorViewModel_HiltModules.BindsModule.class,
          SubMenusVM_HiltModules.BindsModule.class,
          SubscriptionLinesViewModel_HiltModules.BindsModule.class,
          SubscriptionsViewModel_HiltModules.BindsModule.class,
          SuggestionViewModel_HiltModules.BindsModule.class,
          ThisOrThatResultsViewModel_HiltModules.BindsModule.class,
          ThisOrThatVM_HiltModules.BindsModule.class,
          VoucherDetailViewModel_HiltModules.BindsModule.class,
          WebviewCheckoutGenesisViewModel_HiltModules.BindsModule.class,
          WebviewGenesisViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder unchanged, so its inputs are the ones Hilt's builder
    // declares, such as the view model's SavedStateHandle. HiltViewModelFactory supplies them
    // before build(), so they become injectable into that one view model's dependencies.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a grandchild of ActivityC and the only
   * view-level component that can see fragment-scoped bindings.
   */
  @Module(
      subcomponents = MangoApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC. The view's graph can
     * therefore be built only after its fragment's FragmentC exists, and each request returns a
     * new builder, giving each view its own instance.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(MangoApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
