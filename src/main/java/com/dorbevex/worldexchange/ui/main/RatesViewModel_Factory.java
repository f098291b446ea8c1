/*
 * Builds RatesViewModel objects: each get() draws a RatesRepository from its provider and
 * constructs a new view model through newInstance. When that provider is a
 * RatesRepository_Factory, every view model gets its own repository.
 */
package com.dorbevex.worldexchange.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatesViewModel_Factory implements Factory<RatesViewModel> {
  private final Provider<RatesRepository> ratesRepositoryProvider;

  public RatesViewModel_Factory(Provider<RatesRepository> ratesRepositoryProvider) {
    this.ratesRepositoryProvider = ratesRepositoryProvider;
  }

  @Override
  public RatesViewModel get() {
    return newInstance(ratesRepositoryProvider.get());
  }

  public static RatesViewModel_Factory create(
      Provider<RatesRepository> ratesRepositoryProvider) {
    return new RatesViewModel_Factory(ratesRepositoryProvider);
  }

  public static RatesViewModel newInstance(RatesRepository ratesRepository) {
    return new RatesViewModel(ratesRepository);
  }
}
