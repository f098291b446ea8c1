/*
 * Builds the application's object graph: one instance holds a Retrofit client and a RatesService,
 * each built on first request and then reused, and hands out two child graphs, one that fills in
 * MainActivity and one that fills in ConvertActivity. Both child graphs read the parent's
 * RatesService provider, so every repository they build uses the same service object. Callers go
 * through factory().create(context), then ratesComponent() or convertComponent(), create() on that
 * result, and finally inject(activity). Each inject call gives the activity a new ViewModelFactory
 * whose map holds exactly one entry.
 */
package com.dorbevex.worldexchange.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dorbevex.worldexchange.data.remote.RatesService;
import com.dorbevex.worldexchange.ui.conversion.ConvertActivity;
import com.dorbevex.worldexchange.ui.conversion.ConvertActivity_MembersInjector;
import com.dorbevex.worldexchange.ui.conversion.ConvertRepository;
import com.dorbevex.worldexchange.ui.conversion.ConvertRepository_Factory;
import com.dorbevex.worldexchange.ui.conversion.ConvertViewModel;
import com.dorbevex.worldexchange.ui.conversion.ConvertViewModel_Factory;
import com.dorbevex.worldexchange.ui.conversion.di.ConvertComponent;
import com.dorbevex.worldexchange.ui.main.MainActivity;
import com.dorbevex.worldexchange.ui.main.MainActivity_MembersInjector;
import com.dorbevex.worldexchange.ui.main.RatesRepository;
import com.dorbevex.worldexchange.ui.main.RatesRepository_Factory;
import com.dorbevex.worldexchange.ui.main.RatesViewModel;
import com.dorbevex.worldexchange.ui.main.RatesViewModel_Factory;
import com.dorbevex.worldexchange.ui.main.di.RatesComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wrapped in DoubleCheck, so the first get() builds the Retrofit instance and every later call
  // on this graph returns that same object.
  private Provider<Retrofit> provideRetrofitInstanceProvider;

  // Also cached by DoubleCheck. Its first get() pulls Retrofit from the provider above, so both
  // objects are built together on first use of the service.
  private Provider<RatesService> provideRatesServiceProvider;

  private DaggerAppComponent(NetworkModule networkModuleParam, Context contextParam) {
    initialize(networkModuleParam, contextParam);

  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final Context contextParam) {
    this.provideRetrofitInstanceProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitInstanceFactory.create(networkModuleParam));
    // Must run after the Retrofit line because it reads provideRetrofitInstanceProvider; in the
    // other order it would capture null.
    this.provideRatesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRatesServiceFactory.create(networkModuleParam, provideRetrofitInstanceProvider));

  }

  @Override
  public RatesComponent.Factory ratesComponent() {
    return new RatesComponentFactory();
  }

  @Override
  public ConvertComponent.Factory convertComponent() {
    return new ConvertComponentFactory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // A null context fails here with a NullPointerException before any provider is set up.
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(new NetworkModule(), context);
    }
  }

  private final class RatesComponentFactory implements RatesComponent.Factory {
    @Override
    public RatesComponent create() {
      return new RatesComponentImpl();
    }
  }

  // A non-static inner class, so it can read the parent's provideRatesServiceProvider. The
  // parent's constructor has already filled that field, because a child graph can only be
  // requested from a built parent.
  private final class RatesComponentImpl implements RatesComponent {
    private Provider<RatesRepository> ratesRepositoryProvider;

    private Provider<RatesViewModel> ratesViewModelProvider;

    private RatesComponentImpl() {
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<RatesViewModel> is not a
      // Provider<ViewModel> under Java generics. The map is a singletonMap, so it is immutable and
      // holds only RatesViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RatesViewModel.class, ((Provider) ratesViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Neither provider is cached, so each get() on ratesViewModelProvider builds a new
     * RatesRepository and a new RatesViewModel, while the RatesService beneath them stays shared.
     */
    private void initialize() {
      this.ratesRepositoryProvider = RatesRepository_Factory.create(provideRatesServiceProvider);
      this.ratesViewModelProvider = RatesViewModel_Factory.create(ratesRepositoryProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }

  private final class ConvertComponentFactory implements ConvertComponent.Factory {
    @Override
    public ConvertComponent create() {
      return new ConvertComponentImpl();
    }
  }

  private final class ConvertComponentImpl implements ConvertComponent {
    private Provider<ConvertRepository> convertRepositoryProvider;

    /**
     * This provider is separate from the one in RatesComponentImpl; ConvertViewModel needs a
     * RatesRepository alongside its ConvertRepository.
     */
    private Provider<RatesRepository> ratesRepositoryProvider;

    private Provider<ConvertViewModel> convertViewModelProvider;

    private ConvertComponentImpl() {
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ConvertViewModel.class, ((Provider) convertViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ConvertActivity injectConvertActivity(ConvertActivity instance) {
      ConvertActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private void initialize() {
      this.convertRepositoryProvider = ConvertRepository_Factory.create(provideRatesServiceProvider);
      this.ratesRepositoryProvider = RatesRepository_Factory.create(provideRatesServiceProvider);
      // Both repository providers draw on the same cached service, so one get() here makes two new
      // repositories that share a single RatesService.
      this.convertViewModelProvider = ConvertViewModel_Factory.create(convertRepositoryProvider, ratesRepositoryProvider);
    }

    @Override
    public void inject(ConvertActivity convertActivity) {
      injectConvertActivity(convertActivity);
    }
  }
}
