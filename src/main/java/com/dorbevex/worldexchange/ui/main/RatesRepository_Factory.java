/*
 * Builds RatesRepository objects: each get() takes a RatesService from the provider and constructs
 * a new repository with it, with no caching at this level. Both child graphs in DaggerAppComponent
 * create their own instance of this factory over the same service provider.
 */
package com.dorbevex.worldexchange.ui.main;

import com.dorbevex.worldexchange.data.remote.RatesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatesRepository_Factory implements Factory<RatesRepository> {
  private final Provider<RatesService> ratesServiceProvider;

  public RatesRepository_Factory(Provider<RatesService> ratesServiceProvider) {
    this.ratesServiceProvider = ratesServiceProvider;
  }

  @Override
  public RatesRepository get() {
    return newInstance(ratesServiceProvider.get());
  }

  public static RatesRepository_Factory create(Provider<RatesService> ratesServiceProvider) {
    return new RatesRepository_Factory(ratesServiceProvider);
  }

  public static RatesRepository newInstance(RatesService ratesService) {
    return new RatesRepository(ratesService);
  }
}
