/*
 * Builds ConvertRepository objects: get() asks the RatesService provider for a service and passes
 * it to newInstance, which calls the constructor. Nothing is cached here, so each get() returns a
 * new repository. Whether the service is shared depends on the provider given to create.
 */
package com.dorbevex.worldexchange.ui.conversion;

import com.dorbevex.worldexchange.data.remote.RatesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertRepository_Factory implements Factory<ConvertRepository> {
  private final Provider<RatesService> ratesServiceProvider;

  public ConvertRepository_Factory(Provider<RatesService> ratesServiceProvider) {
    this.ratesServiceProvider = ratesServiceProvider;
  }

  @Override
  public ConvertRepository get() {
    return newInstance(ratesServiceProvider.get());
  }

  public static ConvertRepository_Factory create(Provider<RatesService> ratesServiceProvider) {
    return new ConvertRepository_Factory(ratesServiceProvider);
  }

  public static ConvertRepository newInstance(RatesService ratesService) {
    return new ConvertRepository(ratesService);
  }
}
