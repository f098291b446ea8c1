/*
 * Supplies the Retrofit instance by calling provideRetrofitInstance on the module it was built
 * with; it needs no other input.
 */
package com.dorbevex.worldexchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetrofitInstanceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitInstance(module);
  }

  public static NetworkModule_ProvideRetrofitInstanceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofitInstanceFactory(module);
  }

  public static Retrofit provideRetrofitInstance(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInstance());
  }
}
