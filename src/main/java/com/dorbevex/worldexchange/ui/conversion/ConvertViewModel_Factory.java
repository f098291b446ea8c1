/*
 * Builds ConvertViewModel objects from two providers, calling both on every get() and passing the
 * results to the constructor through newInstance.
 */
package com.dorbevex.worldexchange.ui.conversion;

import com.dorbevex.worldexchange.ui.main.RatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertViewModel_Factory implements Factory<ConvertViewModel> {
  private final Provider<ConvertRepository> convertRepositoryProvider;

  private final Provider<RatesRepository> ratesRepositoryProvider;

  public ConvertViewModel_Factory(Provider<ConvertRepository> convertRepositoryProvider,
      Provider<RatesRepository> ratesRepositoryProvider) {
    this.convertRepositoryProvider = convertRepositoryProvider;
    this.ratesRepositoryProvider = ratesRepositoryProvider;
  }

  @Override
  public ConvertViewModel get() {
    // The ConvertRepository is fetched before the RatesRepository. With uncached providers, as in
    // ConvertComponentImpl, each call yields two fresh repositories and a fresh view model.
    return newInstance(convertRepositoryProvider.get(), ratesRepositoryProvider.get());
  }

  public static ConvertViewModel_Factory create(
      Provider<ConvertRepository> convertRepositoryProvider,
      Provider<RatesRepository> ratesRepositoryProvider) {
    return new ConvertViewModel_Factory(convertRepositoryProvider, ratesRepositoryProvider);
  }

  public static ConvertViewModel newInstance(ConvertRepository convertRepository,
      RatesRepository ratesRepository) {
    return new ConvertViewModel(convertRepository, ratesRepository);
  }
}
