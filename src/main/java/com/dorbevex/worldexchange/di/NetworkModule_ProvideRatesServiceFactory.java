/*
 * Supplies RatesService instances for the graph: get() pulls a Retrofit object from the given
 * provider and passes it to NetworkModule.provideRatesService through the static helper. That
 * helper also rejects a null result with a NullPointerException.
 */
package com.dorbevex.worldexchange.di;

import com.dorbevex.worldexchange.data.remote.RatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRatesServiceFactory implements Factory<RatesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRatesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatesService get() {
    // The Retrofit provider is consulted on every call. When this factory is wrapped in
    // DoubleCheck, as in DaggerAppComponent, the call runs only once.
    return provideRatesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRatesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRatesServiceFactory(module, retrofitProvider);
  }

  public static RatesService provideRatesService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatesService(retrofit));
  }
}
