/*
 * Fills MainActivity's injected field. It keeps a provider of ViewModelProvider.Factory and, on
 * each injectMembers call, takes a factory from it and stores it in the activity.
 */
package com.dorbevex.worldexchange.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MainActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(MainActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // This direct write works because a lateinit property's backing field has the property's
        // visibility, which here is public.
        instance.viewModelFactory = viewModelFactory;
    }
}
