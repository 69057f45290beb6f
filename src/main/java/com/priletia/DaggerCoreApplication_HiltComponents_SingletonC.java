/*
 * Builds and wires the dependency-injection graph for the application. One application-wide
 * component comes from Builder, and child components cover retained activity state, activities,
 * fragments, views, services and view models; each child is made by its own builder, which takes
 * the parent components and one required Android object. Application-wide objects come from
 * SingletonCImpl.SwitchingProvider, where an integer id picks a factory call. These include the
 * SharedPreferencesManager, the OkHttpClient-typed values, the API services, the AppDatabase and
 * its CoinDao, and Gson. Each is wrapped in DoubleCheck, so it is built on first use and then
 * reused. View models come from ViewModelCImpl.SwitchingProvider, which is not wrapped, so every
 * get() builds a new view model and new repositories that draw their shared services from the
 * singleton providers.
 */
package com.priletia;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import okhttp3.OkHttpClient;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.priletia.data.payment.PaymentRepoImpl;
import com.priletia.di.application.AppModule_ProvideSharedPreferencesManagerFactory;
import com.priletia.di.dispatchers.DispatcherModule;
import com.priletia.di.dispatchers.DispatcherModule_ProvidesIoDispatcherFactory;
import com.priletia.di.persistence.RoomModule_ProvideDaoFactory;
import com.priletia.di.persistence.RoomModule_ProvideFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetApiAlternativeRetrofitFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetApiAlternativeServiceFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetBinanceServiceFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory;
import com.priletia.di.service.PrileTiaServiceModule_GetTokenApiServiceFactory;
import com.priletia.di.service.PrileTiaServiceModule_ProvideGsonFactory;
import com.priletia.di.service.CryptoCompareServiceModule;
import com.priletia.di.service.CryptoCompareServiceModule_GetNewsApiServiceFactory;
import com.priletia.di.service.TokenApiService;
import com.priletia.di.viewmodel.ViewModelModule;
import com.priletia.di.viewmodel.ViewModelModule_GetAppDetailsRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetArbitrageRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetAuthRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetCoinPickerRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetExchangeCoinPriceRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetFearGreedRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetHelpRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetInfoScreenRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetNewsRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetProfileRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetServerStatusRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetSettingsRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_GetWalletRepoFactory;
import com.priletia.di.viewmodel.ViewModelModule_ProvideTopGainersLosersRepositoryFactory;
import com.priletia.domain.api.ApiAlternativeService;
import com.priletia.domain.api.BinanceApiService;
import com.priletia.domain.api.CoinGeckoApiService;
import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.api.NewsApiService;
import com.priletia.domain.app.AppDetailsRepository;
import com.priletia.domain.arbitrage.ArbitrageRepository;
import com.priletia.domain.auth.AuthRepository;
import com.priletia.domain.coinpicker.MarketRepository;
import com.priletia.domain.feargreed.FearGreedRepository;
import com.priletia.domain.help.HelpRepository;
import com.priletia.domain.info.InfoScreenRepository;
import com.priletia.domain.news.NewsRepository;
import com.priletia.domain.prices.ExchangeCoinPricesRepository;
import com.priletia.domain.profile.ProfileRepository;
import com.priletia.domain.room.CoinDao;
import com.priletia.domain.server.ServerStatusRepository;
import com.priletia.domain.settings.SettingsRepository;
import com.priletia.domain.tgl.TopGainersLosersRepository;
import com.priletia.domain.wallet.WalletRepository;
import com.priletia.presentation.arbitrage.ArbitrageViewModel;
import com.priletia.presentation.arbitrage.ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.auth.ForgotPasswordViewModel;
import com.priletia.presentation.auth.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.auth.LoginViewModel;
import com.priletia.presentation.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.auth.RegisterViewModel;
import com.priletia.presentation.auth.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.coinpicker.MarketSelectionViewModel;
import com.priletia.presentation.coinpicker.MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.feargreed.FearGreedViewModel;
import com.priletia.presentation.feargreed.FearGreedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.help.HelpViewModel;
import com.priletia.presentation.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.info.InfoScreenViewModel;
import com.priletia.presentation.info.InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.main.PaymentViewModel;
import com.priletia.presentation.main.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.news.NewsViewModel;
import com.priletia.presentation.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.prices.CoinPickupViewModel;
import com.priletia.presentation.prices.CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.prices.CoinPricesViewModel;
import com.priletia.presentation.prices.CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.profile.ProfileViewModel;
import com.priletia.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.server.ServerStatusViewModel;
import com.priletia.presentation.server.ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.settings.SettingsViewModel;
import com.priletia.presentation.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.tgl.TopGainersLosersViewModel;
import com.priletia.presentation.tgl.TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.userprefs.PreferencesViewModel;
import com.priletia.presentation.userprefs.PreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.presentation.wallet.WalletViewModel;
import com.priletia.presentation.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priletia.utils.JwtManager;
import com.priletia.utils.SharedPreferencesManager;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;



/**
 * Holds no state of its own. The private constructor below leaves builder() as the only way in,
 * and the object graph lives in the SingletonCImpl that Builder.build() returns.
 */
public final class DaggerCoreApplication_HiltComponents_SingletonC {
   private DaggerCoreApplication_HiltComponents_SingletonC() {
   }

   /**
    * Returns a fresh Builder on each call. Two components built this way share none of their
    * DoubleCheck-cached objects, so each one has its own preferences manager, clients and
    * database.
    */
   public static Builder builder() {
      return new Builder();
   }

   /**
    * Collects the three modules that SingletonCImpl keeps. Only applicationContextModule has to be
    * supplied; build() creates the other two with no-argument constructors when they are left
    * unset. Setters may be called in any order, and a later call replaces an earlier value.
    */
   public static final class Builder {
      /**
       * Stays null until applicationContextModule(...) is called. build() checks it because every
       * Context-based binding (preferences manager, database, each JwtManager) reads the Context
       * from this module.
       */
      private ApplicationContextModule applicationContextModule;
      private CryptoCompareServiceModule cryptoCompareServiceModule;
      private DispatcherModule dispatcherModule;

      private Builder() {
      }

      /**
       * Objects.requireNonNull throws NullPointerException on null, so a null module is rejected
       * at the call instead of being stored.
       */
      public Builder applicationContextModule(ApplicationContextModule module) {
         this.applicationContextModule = Objects.requireNonNull(module);
         return this;
      }

      public CoreApplication_HiltComponents.SingletonC build() {
         // Throws IllegalStateException naming ApplicationContextModule if the setter was never
         // called. There is no default for this module because its Context has to come from the
         // caller.
         Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
         // Modules left unset are created here with their no-argument constructors, so the two
         // setters below matter only when a caller wants to pass its own instance.
         if (this.cryptoCompareServiceModule == null) {
            this.cryptoCompareServiceModule = new CryptoCompareServiceModule();
         }

         if (this.dispatcherModule == null) {
            this.dispatcherModule = new DispatcherModule();
         }

         // Hands the modules to SingletonCImpl, whose constructor also runs initialize(), so the
         // returned component is ready for provider calls as soon as build() returns.
         return new DaggerCoreApplication_HiltComponents_SingletonC.SingletonCImpl(this.applicationContextModule, this.cryptoCompareServiceModule, this.dispatcherModule);
      }

      /**
       * Optional. A non-null instance passed here replaces the default that build() would
       * otherwise create, and SwitchingProvider id 8 later passes it to the news service factory.
       */
      public Builder cryptoCompareServiceModule(CryptoCompareServiceModule cryptoCompareServiceModule) {
         this.cryptoCompareServiceModule = Objects.requireNonNull(cryptoCompareServiceModule);
         return this;
      }

      /**
       * Optional. The instance set here becomes the receiver for every IO dispatcher lookup made
       * by the view model component's repository methods.
       */
      public Builder dispatcherModule(DispatcherModule dispatcherModule) {
         this.dispatcherModule = Objects.requireNonNull(dispatcherModule);
         return this;
      }
   }

   /**
    * The application-wide component. It keeps the three modules and creates thirteen DoubleCheck
    * providers in initialize(). It passes itself to the retained-activity and service builders, so
    * every descendant component reaches the same singletons.
    */
   public static final class SingletonCImpl extends CoreApplication_HiltComponents.SingletonC {
      private final ApplicationContextModule applicationContextModule;
      private final DispatcherModule dispatcherModule;
      private final CryptoCompareServiceModule cryptoCompareServiceModule;
      /**
       * Points to this object. SwitchingProvider instances and child builders receive it so they
       * can read the provider fields and modules of this component from outside it.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Each Provider field below is assigned once in initialize() and holds a DoubleCheck around
       * a SwitchingProvider. Reading any of them before initialize() has finished would hit a null
       * field.
       */
      private Provider provideSharedPreferencesManagerProvider;
      private Provider getTokenApiServiceProvider;
      private Provider getPrileTiaApiHttpClientProvider;
      private Provider getPrileTiaApiRetrofitProvider;
      private Provider provideProvider;
      private Provider provideDaoProvider;
      private Provider getApiAlternativeServiceProvider;
      private Provider getApiAlternativeRetrofitProvider;
      private Provider getNewsApiServiceProvider;
      private Provider provideGsonProvider;
      private Provider getBinanceServiceProvider;
      private Provider getBinanceRetrofitApiRetrofitProvider;
      private Provider getCoinGeckoRetrofitApiRetrofitProvider;

      /**
       * The module fields are stored before initialize() is called. jwtManager() and several
       * SwitchingProvider cases read applicationContextModule, dispatcherModule and
       * cryptoCompareServiceModule through this object, so these fields must be set first.
       */
      private SingletonCImpl(final ApplicationContextModule applicationContextModuleParam, final CryptoCompareServiceModule cryptoCompareServiceModuleParam, final DispatcherModule dispatcherModuleParam) {
         this.singletonCImpl = this;
         this.applicationContextModule = applicationContextModuleParam;
         this.dispatcherModule = dispatcherModuleParam;
         this.cryptoCompareServiceModule = cryptoCompareServiceModuleParam;
         this.initialize(applicationContextModuleParam, cryptoCompareServiceModuleParam, dispatcherModuleParam);
      }

      /**
       * Returns an empty immutable set on every call, so no value is contributed for this flag.
       */
      @Override
      public Set<Boolean> getDisableFragmentGetContextFix() {
         return ImmutableSet.of();
      }

      /**
       * Returns a new builder on each call. Each retained component built from it gets its own
       * retained lifecycle while sharing this singleton component.
       */
      @Override
      public ActivityRetainedComponentBuilder retainedComponentBuilder() {
         return new ActivityRetainedCBuilder(this.singletonCImpl);
      }

      /**
       * Each service gets a component that only links back to this singleton component;
       * ServiceCImpl declares no bindings or injection methods of its own.
       */
      @Override
      public ServiceComponentBuilder serviceComponentBuilder() {
         return new ServiceCBuilder(this.singletonCImpl);
      }

      /**
       * Has an empty body, so the application object receives no injected members; the method only
       * satisfies the component interface.
       */
      @Override
      public void injectCoreApplication(CoreApplication coreApplication) {
      }

      /**
       * Each SwitchingProvider reaches modules and other providers through singletonCImpl only
       * when get() runs. Dependencies happen to be assigned before their users here (3 before 2
       * before 1, 5 before 4, 7 before 6, 11 before 10). Because lookups are lazy, only the
       * completion of the whole method matters, not the order of these lines.
       */
      private void initialize(final ApplicationContextModule applicationContextModuleParam, final CryptoCompareServiceModule cryptoCompareServiceModuleParam, final DispatcherModule dispatcherModuleParam) {
         // DoubleCheck keeps the first result of get() and hands it out on later calls. Each id
         // below therefore yields one instance per SingletonCImpl, shared by MainActivity and
         // every view model that asks for it.
         this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 0));
         this.getTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 3));
         this.getPrileTiaApiHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 2));
         this.getPrileTiaApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 1));
         // Id 5 produces the database and id 4 (provideDaoProvider) reads it, so the DAO is built
         // on top of the single cached database instance.
         this.provideProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 5));
         this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 4));
         // Case 6 casts the result of id 7 to OkHttpClient, so id 7 feeds id 6 in the same way
         // that id 2 feeds id 1.
         this.getApiAlternativeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 7));
         this.getApiAlternativeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 6));
         this.getNewsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 8));
         this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 9));
         // The same pairing applies here: case 10 builds from the OkHttpClient-typed value that id
         // 11 supplies.
         this.getBinanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 11));
         this.getBinanceRetrofitApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 10));
         // Id 12 takes no dependencies, so its first get() triggers no other provider.
         this.getCoinGeckoRetrofitApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 12));
      }

      /**
       * Creates a new JwtManager from the application Context on every call, with no caching. Ids
       * 2, 3, 7 and 11 each receive a separate JwtManager, built when their own provider first
       * runs.
       */
      private JwtManager jwtManager() {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
         // checkNotNullFromProvides throws NullPointerException if the module returned null, so a
         // missing Context surfaces here instead of inside JwtManager.
         Preconditions.checkNotNullFromProvides(context);
         return new JwtManager(context);
      }

      /**
       * One class serves all thirteen singleton bindings, and the id picks a case in get(). Every
       * instance made in initialize() is wrapped in DoubleCheck, and that wrapper, not this class,
       * makes each id a singleton.
       */
      public static final class SwitchingProvider<T> implements Provider {
         private final SingletonCImpl singletonCImpl;
         /**
          * Valid ids run from 0 to 12. Any other value reaches the default case and throws
          * AssertionError.
          */
         private final int id;

         public SwitchingProvider(final SingletonCImpl singletonCImplParam, final int idParam) {
            this.singletonCImpl = singletonCImplParam;
            this.id = idParam;
         }

         /**
          * Dependencies are read through the singleton fields, which hold the DoubleCheck
          * wrappers, so a dependency either comes back cached or is built on the spot. The cast to
          * T is unchecked and relies on each caller casting to the matching type.
          */
         @Override
         public T get() {
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            // Read once up front for cases 0 and 5, which build their objects from the application
            // Context.
            ApplicationContextModule applicationContextModule = singletonCImpl.applicationContextModule;
            switch (this.id) {
               // Id 0 is the SharedPreferencesManager, built from the application Context.
               // MainActivity and the view models with ids 0, 1, 2 and 17 all share this one
               // instance.
               case 0: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                  Preconditions.checkNotNullFromProvides(context);
                  return (T) AppModule_ProvideSharedPreferencesManagerFactory.provideSharedPreferencesManager(context);
               }
               case 1:
                  // Id 1 depends on id 2, which depends on id 3. The first get() on
                  // getPrileTiaApiRetrofitProvider therefore builds three objects, in the order
                  // 3, 2, 1, and later calls reuse all three. The value of id 1 is cast to
                  // PrileTiaApiService by every repository that uses it, so the factory must
                  // return that type.
                  return (T) PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory.getPrileTiaApiRetrofit((OkHttpClient)singletonCImpl.getPrileTiaApiHttpClientProvider.get());
               case 2:
                  // Id 2 is the OkHttpClient read by ids 1 and 8. It takes a new JwtManager and
                  // the token service from id 3, so on first use id 3 is built before this client.
                  return (T) PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory.getPrileTiaApiHttpClient(singletonCImpl.jwtManager(), (TokenApiService)singletonCImpl.getTokenApiServiceProvider.get());
               case 3:
                  // Id 3 is the TokenApiService, built from its own JwtManager. Ids 2, 7 and 11
                  // and authRepository() all read it, so the three clients and every auth-based
                  // view model share this one instance.
                  return (T) PrileTiaServiceModule_GetTokenApiServiceFactory.getTokenApiService(singletonCImpl.jwtManager());
               case 4:
                  // Id 4 is the CoinDao, taken from the database of id 5, so the first DAO request
                  // also creates the database.
                  return (T) RoomModule_ProvideDaoFactory.provideDao((AppDatabase)singletonCImpl.provideProvider.get());
               case 5: {
                  // Id 5 is the database object. It is cast to AppDatabase where id 4 reads it.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                  Preconditions.checkNotNullFromProvides(context);
                  return (T) RoomModule_ProvideFactory.provide(context);
               }
               case 6:
                  // Id 6 is built from the OkHttpClient-typed value of id 7, and
                  // fearGreedRepository() reads it as ApiAlternativeService. On a cold start its
                  // first get() builds 3, then 7, then 6.
                  return (T) PrileTiaServiceModule_GetApiAlternativeRetrofitFactory.getApiAlternativeRetrofit((OkHttpClient)singletonCImpl.getApiAlternativeServiceProvider.get());
               case 7:
                  // Id 7 takes a new JwtManager and the shared token service of id 3. Case 6 casts
                  // its result to OkHttpClient.
                  return (T) PrileTiaServiceModule_GetApiAlternativeServiceFactory.getApiAlternativeService(singletonCImpl.jwtManager(), (TokenApiService)singletonCImpl.getTokenApiServiceProvider.get());
               case 8:
                  // Id 8 is the news service. It is built from cryptoCompareServiceModule and the
                  // OkHttpClient of id 2, the same client that id 1 is built from, so both
                  // services hold one client instance. First use builds ids 3 and 2 if they are
                  // not cached yet.
                  return (T) CryptoCompareServiceModule_GetNewsApiServiceFactory.getNewsApiService(singletonCImpl.cryptoCompareServiceModule, (OkHttpClient)singletonCImpl.getPrileTiaApiHttpClientProvider.get());
               case 9:
                  // Id 9 is a Gson that needs no dependencies; topGainersLosersRepository() is its
                  // only reader in this component.
                  return (T) PrileTiaServiceModule_ProvideGsonFactory.provideGson();
               case 10:
                  // Id 10 is built from the value of id 11, and topGainersLosersRepository() reads
                  // it as BinanceApiService. A first use with nothing cached builds 3, 11 and 10
                  // in that order.
                  return (T) PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory.getBinanceRetrofitApiRetrofit((OkHttpClient)singletonCImpl.getBinanceServiceProvider.get());
               case 11:
                  return (T) PrileTiaServiceModule_GetBinanceServiceFactory.getBinanceService(singletonCImpl.jwtManager(), (TokenApiService)singletonCImpl.getTokenApiServiceProvider.get());
               case 12:
                  // Id 12 needs no inputs and is read as CoinGeckoApiService.
                  return (T) PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory.getCoinGeckoRetrofitApiRetrofit();
               // Reached only for an id outside 0 to 12, and the AssertionError carries the bad
               // id. Adding a binding requires both a new case here and a matching field
               // assignment in initialize().
               default:
                  throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Builds a ServiceCImpl for one Service. service(...) must be called before build(), which
    * otherwise throws IllegalStateException.
    */
   public static final class ServiceCBuilder implements CoreApplication_HiltComponents.ServiceC.Builder {
      private final SingletonCImpl singletonCImpl;
      private Service service;

      /**
       * Rejects null with NullPointerException; a later call replaces the earlier Service.
       */
      @Override
      public ServiceCBuilder service(Service service) {
         this.service = Objects.requireNonNull(service);
         return this;
      }

      @Override
      public CoreApplication_HiltComponents.ServiceC build() {
         Preconditions.checkBuilderRequirement(this.service, Service.class);
         return new ServiceCImpl(this.singletonCImpl, this.service);
      }

      /**
       * Private, so instances come only from SingletonCImpl.serviceComponentBuilder(), which
       * passes the owning singleton component.
       */
      private ServiceCBuilder(final SingletonCImpl singletonCImplParam) {
         this.singletonCImpl = singletonCImplParam;
      }
   }

   /**
    * Holds links to the singleton component and to itself, and provides no bindings of its own.
    */
   public static final class ServiceCImpl extends CoreApplication_HiltComponents.ServiceC {
      private final SingletonCImpl singletonCImpl;
      private final ServiceCImpl serviceCImpl;

      private ServiceCImpl(final SingletonCImpl singletonCImplParam, final Service serviceParam) {
         this.serviceCImpl = this;
         this.singletonCImpl = singletonCImplParam;
      }
   }

   /**
    * Last link of the activity chain. FragmentCImpl creates it with all three ancestor components,
    * and it needs a non-null View before build().
    */
   public static final class ViewWithFragmentCBuilder implements CoreApplication_HiltComponents.ViewWithFragmentC.Builder {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      private View view;

      private ViewWithFragmentCBuilder(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam, final FragmentCImpl fragmentCImplParam) {
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
         this.fragmentCImpl = fragmentCImplParam;
      }

      @Override
      public ViewWithFragmentCBuilder view(View view) {
         this.view = Objects.requireNonNull(view);
         return this;
      }

      /**
       * Throws IllegalStateException if view(...) was not called; otherwise it passes all
       * ancestors and the View on to the new component.
       */
      @Override
      public CoreApplication_HiltComponents.ViewWithFragmentC build() {
         Preconditions.checkBuilderRequirement(this.view, View.class);
         return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
      }
   }

   /**
    * Keeps references to every ancestor component and adds no bindings.
    */
   public static final class ViewWithFragmentCImpl extends CoreApplication_HiltComponents.ViewWithFragmentC {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;
      private final ViewWithFragmentCImpl viewWithFragmentCImpl;

      private ViewWithFragmentCImpl(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam, final FragmentCImpl fragmentCImplParam, final View viewParam) {
         this.viewWithFragmentCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
         this.fragmentCImpl = fragmentCImplParam;
      }
   }

   /**
    * Created by ActivityCImpl.fragmentComponentBuilder(). A Fragment is required, and all ancestor
    * components are passed through unchanged.
    */
   public static final class FragmentCBuilder implements CoreApplication_HiltComponents.FragmentC.Builder {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private Fragment fragment;

      private FragmentCBuilder(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam) {
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
         this.fragment = Objects.requireNonNull(fragment);
         return this;
      }

      /**
       * Throws IllegalStateException if fragment(...) was never called.
       */
      @Override
      public CoreApplication_HiltComponents.FragmentC build() {
         Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
         return new FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
      }
   }

   /**
    * Fragment-level component. It hands out the view-with-fragment builder and borrows the
    * activity's view model factory.
    */
   public static final class FragmentCImpl extends CoreApplication_HiltComponents.FragmentC {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final FragmentCImpl fragmentCImpl;

      private FragmentCImpl(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam, final Fragment fragmentParam) {
         this.fragmentCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
      }

      /**
       * Returns a new builder on each call, carrying this fragment component so the view component
       * sits beneath it.
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
         return new ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
      }

      /**
       * Delegates to the activity, so fragments of one activity get a factory with the same key
       * set and the same retained component as the activity itself.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return this.activityCImpl.getHiltInternalFactoryFactory();
      }
   }

   /**
    * View-level builder under an activity without a fragment. The View must be set before build().
    */
   public static final class ViewCBuilder implements CoreApplication_HiltComponents.ViewC.Builder {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private View view;

      private ViewCBuilder(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam) {
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
      }

      @Override
      public ViewCBuilder view(View view) {
         this.view = Objects.requireNonNull(view);
         return this;
      }

      /**
       * Throws IllegalStateException if view(...) was not called.
       */
      @Override
      public CoreApplication_HiltComponents.ViewC build() {
         Preconditions.checkBuilderRequirement(this.view, View.class);
         return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
      }
   }

   /**
    * Holds references to its ancestor components only.
    */
   public static final class ViewCImpl extends CoreApplication_HiltComponents.ViewC {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;
      private final ViewCImpl viewCImpl;

      private ViewCImpl(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ActivityCImpl activityCImplParam, final View viewParam) {
         this.viewCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.activityCImpl = activityCImplParam;
      }
   }

   /**
    * Created by ActivityRetainedCImpl.activityComponentBuilder(). build() requires a non-null
    * Activity and ties the new ActivityCImpl to that retained component.
    */
   public static final class ActivityCBuilder implements CoreApplication_HiltComponents.ActivityC.Builder {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
         this.activity = Objects.requireNonNull(activity);
         return this;
      }

      /**
       * Fails with IllegalStateException when activity(...) was skipped.
       */
      @Override
      public CoreApplication_HiltComponents.ActivityC build() {
         Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         return new ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activity);
      }

      private ActivityCBuilder(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam) {
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
      }
   }

   /**
    * Activity-level component. It injects MainActivity, lists the view model keys and creates view
    * model builders that share this activity's retained component.
    */
   public static final class ActivityCImpl extends CoreApplication_HiltComponents.ActivityC {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;

      private ActivityCImpl(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final Activity activityParam) {
         this.activityCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      /**
       * Each call returns a new builder that passes this activity component down to the fragment
       * level.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
         return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
      }

      /**
       * Each call returns a new builder for views attached directly to this activity.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
         return new ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
      }

      /**
       * Builds a new immutable set on each call. ImmutableSet.of takes six single keys followed by
       * a varargs array of twelve, so the set holds one key from each of the 18 KeyModule
       * factories, matching the 18 entries of getHiltViewModelMap(). Duplicate keys would collapse
       * into one entry.
       */
      @Override
      public Set<String> getViewModelKeys() {
         return ImmutableSet.of(ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FearGreedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[]{InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
      }

      /**
       * Returns a fresh ViewModelCBuilder on each call. It is linked to this activity's retained
       * component rather than to the activity, so view models built through it see only
       * singleton-level and retained-level objects.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
         return new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
      }

      /**
       * Delegates to injectMainActivity2 and discards its return value.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
         this.injectMainActivity2(mainActivity);
      }

      /**
       * Combines the key set from getViewModelKeys() with a new ViewModelCBuilder. Nothing is
       * cached between calls, so each call assembles a separate factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
      }

      /**
       * Sets the two members MainActivity takes: a new JwtManager and the shared
       * SharedPreferencesManager. This runs on every injection, so a recreated activity gets
       * another JwtManager but the same preferences manager.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
         MainActivity_MembersInjector.injectJwtManager(instance, this.jwtManager());
         // The first injection may be the call that creates singleton id 0; later injections and
         // view models reuse that instance.
         MainActivity_MembersInjector.injectSharedPreferencesManager(instance, (SharedPreferencesManager)this.singletonCImpl.provideSharedPreferencesManagerProvider.get());
         return instance;
      }

      /**
       * Built the same way as SingletonCImpl.jwtManager(): a new JwtManager from the application
       * Context on every call.
       */
      private JwtManager jwtManager() {
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
         Preconditions.checkNotNullFromProvides(context);
         return new JwtManager(context);
      }
   }

   /**
    * Builds the retained-activity component. savedStateHandleHolder must be set first, or build()
    * throws IllegalStateException.
    */
   public static final class ActivityRetainedCBuilder implements CoreApplication_HiltComponents.ActivityRetainedC.Builder {
      private final SingletonCImpl singletonCImpl;
      private SavedStateHandleHolder savedStateHandleHolder;

      @Override
      public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
         this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
         return this;
      }

      /**
       * Checks the holder and then constructs the component, whose constructor runs initialize()
       * before returning.
       */
      @Override
      public CoreApplication_HiltComponents.ActivityRetainedC build() {
         Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
         return new ActivityRetainedCImpl(this.singletonCImpl, this.savedStateHandleHolder);
      }

      private ActivityRetainedCBuilder(final SingletonCImpl singletonCImplParam) {
         this.singletonCImpl = singletonCImplParam;
      }
   }

   /**
    * Component between the application and its activities. It owns one lazily created retained
    * lifecycle and passes itself to every ActivityCBuilder and, through ActivityCImpl, to view
    * model builders.
    */
   public static final class ActivityRetainedCImpl extends CoreApplication_HiltComponents.ActivityRetainedC {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      /**
       * Wrapped in DoubleCheck in initialize(), so getActivityRetainedLifecycle() returns the same
       * RetainedLifecycleImpl for the life of this component.
       */
      private Provider provideActivityRetainedLifecycleProvider;

      private ActivityRetainedCImpl(final SingletonCImpl singletonCImplParam, final SavedStateHandleHolder savedStateHandleHolderParam) {
         this.activityRetainedCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.initialize(savedStateHandleHolderParam);
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
         return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
      }

      /**
       * The first call creates the RetainedLifecycleImpl, and later calls return the cached one.
       */
      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         return (ActivityRetainedLifecycle)this.provideActivityRetainedLifecycleProvider.get();
      }

      /**
       * Only id 0 exists for this component, so one provider is all that initialize() creates.
       */
      private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
         this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, 0));
      }

      /**
       * Maps ids to bindings of the retained component. 0 is the only valid id and yields a new
       * RetainedLifecycleImpl, which the surrounding DoubleCheck keeps; any other id throws
       * AssertionError.
       */
      public static final class SwitchingProvider<T> implements Provider {
         private final SingletonCImpl singletonCImpl;
         private final ActivityRetainedCImpl activityRetainedCImpl;
         private final int id;

         public SwitchingProvider(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final int idParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.id = idParam;
         }

         @Override
         public T get() {
            if (this.id == 0) {
               return (T) new RetainedLifecycleImpl();
            } else {
               throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Collects the two per-view-model inputs. build() fails with IllegalStateException unless both
    * savedStateHandle(...) and viewModelLifecycle(...) were called.
    */
   public static final class ViewModelCBuilder implements CoreApplication_HiltComponents.ViewModelC.Builder {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private SavedStateHandle savedStateHandle;
      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelCBuilder(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam) {
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
         this.savedStateHandle = Objects.requireNonNull(handle);
         return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
         this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
         return this;
      }

      /**
       * Both checks run before construction, so a builder missing either input never creates a
       * component.
       */
      @Override
      public CoreApplication_HiltComponents.ViewModelC build() {
         Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
         Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
         // A new ViewModelModule is created for each ViewModelCImpl, so every repository factory
         // that takes the module receives the one belonging to that view model component.
         return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, new ViewModelModule(), this.savedStateHandle, this.viewModelLifecycle);
      }
   }

   /**
    * Per-view-model component. It maps view model class names to providers and builds repositories
    * on demand. None of its 18 providers is wrapped in DoubleCheck, so every get() yields a new
    * view model with new repositories.
    */
   public static final class ViewModelCImpl extends CoreApplication_HiltComponents.ViewModelC {
      private final ViewModelModule viewModelModule;
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Assigned in initialize() with ids 0 to 17 in the order listed here, which is also the
       * order of the cases in SwitchingProvider.get().
       */
      private Provider arbitrageViewModelProvider;
      private Provider coinPickupViewModelProvider;
      private Provider coinPricesViewModelProvider;
      private Provider fearGreedViewModelProvider;
      private Provider forgotPasswordViewModelProvider;
      private Provider helpViewModelProvider;
      private Provider infoScreenViewModelProvider;
      private Provider loginViewModelProvider;
      private Provider marketSelectionViewModelProvider;
      private Provider newsViewModelProvider;
      private Provider paymentViewModelProvider;
      private Provider preferencesViewModelProvider;
      private Provider profileViewModelProvider;
      private Provider registerViewModelProvider;
      private Provider serverStatusViewModelProvider;
      private Provider settingsViewModelProvider;
      private Provider topGainersLosersViewModelProvider;
      private Provider walletViewModelProvider;

      private ViewModelCImpl(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ViewModelModule viewModelModuleParam, final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
         this.viewModelCImpl = this;
         this.singletonCImpl = singletonCImplParam;
         this.activityRetainedCImpl = activityRetainedCImplParam;
         this.viewModelModule = viewModelModuleParam;
         this.initialize(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      }

      /**
       * Builds a new map on every call, from class-name strings to providers.
       * ImmutableMap.Builder.build() throws IllegalArgumentException on a repeated key, so each
       * name may appear once. The keys are literal strings, so renaming or moving a view model
       * class does not update them.
       */
      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
         // The expected size of 18 equals the number of entries put below. It only sizes the
         // builder and does not cap it.
         ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> mapBuilder = ImmutableMap.builderWithExpectedSize(18);
         mapBuilder.put("com.priletia.presentation.arbitrage.ArbitrageViewModel", this.arbitrageViewModelProvider);
         mapBuilder.put("com.priletia.presentation.prices.CoinPickupViewModel", this.coinPickupViewModelProvider);
         mapBuilder.put("com.priletia.presentation.prices.CoinPricesViewModel", this.coinPricesViewModelProvider);
         mapBuilder.put("com.priletia.presentation.feargreed.FearGreedViewModel", this.fearGreedViewModelProvider);
         mapBuilder.put("com.priletia.presentation.auth.ForgotPasswordViewModel", this.forgotPasswordViewModelProvider);
         mapBuilder.put("com.priletia.presentation.help.HelpViewModel", this.helpViewModelProvider);
         mapBuilder.put("com.priletia.presentation.info.InfoScreenViewModel", this.infoScreenViewModelProvider);
         mapBuilder.put("com.priletia.presentation.auth.LoginViewModel", this.loginViewModelProvider);
         mapBuilder.put("com.priletia.presentation.coinpicker.MarketSelectionViewModel", this.marketSelectionViewModelProvider);
         mapBuilder.put("com.priletia.presentation.news.NewsViewModel", this.newsViewModelProvider);
         mapBuilder.put("com.priletia.presentation.main.PaymentViewModel", this.paymentViewModelProvider);
         mapBuilder.put("com.priletia.presentation.userprefs.PreferencesViewModel", this.preferencesViewModelProvider);
         mapBuilder.put("com.priletia.presentation.profile.ProfileViewModel", this.profileViewModelProvider);
         mapBuilder.put("com.priletia.presentation.auth.RegisterViewModel", this.registerViewModelProvider);
         mapBuilder.put("com.priletia.presentation.server.ServerStatusViewModel", this.serverStatusViewModelProvider);
         mapBuilder.put("com.priletia.presentation.settings.SettingsViewModel", this.settingsViewModelProvider);
         mapBuilder.put("com.priletia.presentation.tgl.TopGainersLosersViewModel", this.topGainersLosersViewModelProvider);
         mapBuilder.put("com.priletia.presentation.wallet.WalletViewModel", this.walletViewModelProvider);
         return mapBuilder.build();
      }

      /**
       * Returns an empty map, so no view model in this graph is registered here for assisted
       * parameters.
       */
      @Override
      public Map<String, Object> getHiltViewModelAssistedMap() {
         return ImmutableMap.of();
      }

      /**
       * Each id is a position in SwitchingProvider.get(). Because the cast to T is unchecked,
       * giving a field an id whose case builds a different class would fail only where the result
       * is cast.
       */
      private void initialize(final ViewModelModule viewModelModuleParam, final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
         this.arbitrageViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
         this.coinPickupViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
         this.coinPricesViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
         this.fearGreedViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3);
         this.forgotPasswordViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4);
         this.helpViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5);
         this.infoScreenViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6);
         this.loginViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7);
         this.marketSelectionViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8);
         this.newsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9);
         this.paymentViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
         this.preferencesViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
         this.profileViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12);
         this.registerViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13);
         this.serverStatusViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
         this.settingsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
         this.topGainersLosersViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
         this.walletViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17);
      }

      /**
       * Returns a new repository on each call, so ArbitrageViewModel (id 0) and
       * InfoScreenViewModel (id 6) each get their own. The IO dispatcher is requested from
       * dispatcherModule on each call.
       */
      private AppDetailsRepository appDetailsRepository() {
         return ViewModelModule_GetAppDetailsRepoFactory.getAppDetailsRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * For example, ArbitrageViewModel gets a new ArbitrageRepository. The PrileTiaApiService
       * and CoinDao inside it are the singletons from ids 1 and 4.
       */
      private ArbitrageRepository arbitrageRepository() {
         return ViewModelModule_GetArbitrageRepoFactory.getArbitrageRepo(this.viewModelModule, (PrileTiaApiService)this.singletonCImpl.getPrileTiaApiRetrofitProvider.get(), (CoinDao)this.singletonCImpl.provideDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Ids 4, 7, 11 and 13 call this. Each of those view models gets a separate AuthRepository,
       * but all of them hold the one token service from singleton id 3.
       */
      private AuthRepository authRepository() {
         return ViewModelModule_GetAuthRepoFactory.getAuthRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule), (TokenApiService)this.singletonCImpl.getTokenApiServiceProvider.get());
      }

      /**
       * Used by CoinPricesViewModel (id 2), and reads singleton id 1 as PrileTiaApiService.
       */
      private ExchangeCoinPricesRepository exchangeCoinPricesRepository() {
         return ViewModelModule_GetExchangeCoinPriceRepoFactory.getExchangeCoinPriceRepo(this.viewModelModule, (PrileTiaApiService)this.singletonCImpl.getPrileTiaApiRetrofitProvider.get());
      }

      /**
       * Reads singleton id 6, so on first use it also builds ids 3 and 7.
       */
      private FearGreedRepository fearGreedRepository() {
         return ViewModelModule_GetFearGreedRepoFactory.getFearGreedRepo(this.viewModelModule, (ApiAlternativeService)this.singletonCImpl.getApiAlternativeRetrofitProvider.get());
      }

      /**
       * Needs only the IO dispatcher and the module.
       */
      private HelpRepository helpRepository() {
         return ViewModelModule_GetHelpRepoFactory.getHelpRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Takes the IO dispatcher before the service, the reverse of the argument order in
       * exchangeCoinPricesRepository()-style calls that pass the service first.
       */
      private InfoScreenRepository infoScreenRepository() {
         return ViewModelModule_GetInfoScreenRepoFactory.getInfoScreenRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule), (PrileTiaApiService)this.singletonCImpl.getPrileTiaApiRetrofitProvider.get());
      }

      /**
       * Backs both CoinPickupViewModel and MarketSelectionViewModel. Each gets its own instance
       * over the one shared CoinDao, whose first request also opens the database.
       */
      private MarketRepository marketRepository() {
         return ViewModelModule_GetCoinPickerRepoFactory.getCoinPickerRepo(this.viewModelModule, (CoinDao)this.singletonCImpl.provideDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Reads singleton id 8, which is built on the same OkHttpClient as id 1.
       */
      private NewsRepository newsRepository() {
         return ViewModelModule_GetNewsRepoFactory.getNewsRepo(this.viewModelModule, (NewsApiService)this.singletonCImpl.getNewsApiServiceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * The payment repository is constructed directly with the dispatcher and the PrileTia
       * service, not through ViewModelModule.
       */
      private PaymentRepoImpl paymentRepoImpl() {
         return new PaymentRepoImpl(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule), (PrileTiaApiService)this.singletonCImpl.getPrileTiaApiRetrofitProvider.get());
      }

      /**
       * Needs only the IO dispatcher and the module.
       */
      private ProfileRepository profileRepository() {
         return ViewModelModule_GetProfileRepoFactory.getProfileRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Needs only the IO dispatcher and the module.
       */
      private ServerStatusRepository serverStatusRepository() {
         return ViewModelModule_GetServerStatusRepoFactory.getServerStatusRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Takes the same three inputs as arbitrageRepository(), in the same order: service, DAO,
       * then dispatcher.
       */
      private SettingsRepository settingsRepository() {
         return ViewModelModule_GetSettingsRepoFactory.getSettingsRepo(this.viewModelModule, (PrileTiaApiService)this.singletonCImpl.getPrileTiaApiRetrofitProvider.get(), (CoinDao)this.singletonCImpl.provideDaoProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * The only repository here built without an IO dispatcher. It draws on three singletons:
       * Gson (id 9), the Binance service (id 10, whose first use builds ids 3 and 11) and the
       * CoinGecko service (id 12).
       */
      private TopGainersLosersRepository topGainersLosersRepository() {
         return ViewModelModule_ProvideTopGainersLosersRepositoryFactory.provideTopGainersLosersRepository(this.viewModelModule, (Gson)this.singletonCImpl.provideGsonProvider.get(), (BinanceApiService)this.singletonCImpl.getBinanceRetrofitApiRetrofitProvider.get(), (CoinGeckoApiService)this.singletonCImpl.getCoinGeckoRetrofitApiRetrofitProvider.get());
      }

      /**
       * Needs only the IO dispatcher and the module.
       */
      private WalletRepository walletRepository() {
         return ViewModelModule_GetWalletRepoFactory.getWalletRepo(this.viewModelModule, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(this.singletonCImpl.dispatcherModule));
      }

      /**
       * Turns an id into a new view model. It holds the singleton component for shared managers
       * and the view model component for the repository methods.
       */
      public static final class SwitchingProvider<T> implements Provider {
         private final SingletonCImpl singletonCImpl;
         private final ActivityRetainedCImpl activityRetainedCImpl;
         private final ViewModelCImpl viewModelCImpl;
         private final int id;

         public SwitchingProvider(final SingletonCImpl singletonCImplParam, final ActivityRetainedCImpl activityRetainedCImplParam, final ViewModelCImpl viewModelCImplParam, final int idParam) {
            this.singletonCImpl = singletonCImplParam;
            this.activityRetainedCImpl = activityRetainedCImplParam;
            this.viewModelCImpl = viewModelCImplParam;
            this.id = idParam;
         }

         /**
          * Example: id 17 calls walletRepository(), which asks dispatcherModule for the IO
          * dispatcher. It then reads singleton id 0, which builds the SharedPreferencesManager on
          * first use and returns the cached one afterwards, and the result is a new
          * WalletViewModel.
          */
         @Override
         public T get() {
            switch (this.id) {
               case 0:
                  // Passes two repositories and the shared preferences manager, in the order
                  // ArbitrageViewModel's constructor takes them.
                  return (T) new ArbitrageViewModel(this.viewModelCImpl.arbitrageRepository(), this.viewModelCImpl.appDetailsRepository(), (SharedPreferencesManager)this.singletonCImpl.provideSharedPreferencesManagerProvider.get());
               case 1:
                  return (T) new CoinPickupViewModel(this.viewModelCImpl.marketRepository(), (SharedPreferencesManager)this.singletonCImpl.provideSharedPreferencesManagerProvider.get());
               case 2:
                  return (T) new CoinPricesViewModel(this.viewModelCImpl.exchangeCoinPricesRepository(), (SharedPreferencesManager)this.singletonCImpl.provideSharedPreferencesManagerProvider.get());
               case 3:
                  return (T) new FearGreedViewModel(this.viewModelCImpl.fearGreedRepository());
               case 4:
                  // Ids 4, 7, 11 and 13 all call authRepository(), so four different view models
                  // are each built with their own AuthRepository.
                  return (T) new ForgotPasswordViewModel(this.viewModelCImpl.authRepository());
               case 5:
                  return (T) new HelpViewModel(this.viewModelCImpl.helpRepository());
               case 6:
                  return (T) new InfoScreenViewModel(this.viewModelCImpl.infoScreenRepository(), this.viewModelCImpl.appDetailsRepository());
               case 7:
                  return (T) new LoginViewModel(this.viewModelCImpl.authRepository());
               case 8:
                  return (T) new MarketSelectionViewModel(this.viewModelCImpl.marketRepository());
               case 9:
                  return (T) new NewsViewModel(this.viewModelCImpl.newsRepository());
               case 10:
                  // Gets a fresh PaymentRepoImpl on each call, bound to the cached service of
                  // singleton id 1.
                  return (T) new PaymentViewModel(this.viewModelCImpl.paymentRepoImpl());
               case 11:
                  return (T) new PreferencesViewModel(this.viewModelCImpl.authRepository());
               case 12:
                  return (T) new ProfileViewModel(this.viewModelCImpl.profileRepository());
               case 13:
                  return (T) new RegisterViewModel(this.viewModelCImpl.authRepository());
               case 14:
                  return (T) new ServerStatusViewModel(this.viewModelCImpl.serverStatusRepository());
               case 15:
                  return (T) new SettingsViewModel(this.viewModelCImpl.settingsRepository());
               case 16:
                  return (T) new TopGainersLosersViewModel(this.viewModelCImpl.topGainersLosersRepository());
               case 17:
                  return (T) new WalletViewModel(this.viewModelCImpl.walletRepository(), (SharedPreferencesManager)this.singletonCImpl.provideSharedPreferencesManagerProvider.get());
               // Any id outside 0 to 17 throws AssertionError carrying that id.
               default:
                  throw new AssertionError(this.id);
            }
         }
      }
   }
}
