/*
 * Sets the viewModelFactory field of ConvertActivity. injectMembers pulls a fresh factory from its
 * provider on each call and hands it to the static setter. DaggerAppComponent calls that setter
 * directly with a factory it built itself.
 */
package com.dorbevex.worldexchange.ui.conversion;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertActivity_MembersInjector implements MembersInjector<ConvertActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConvertActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ConvertActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ConvertActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ConvertActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ConvertActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Assigns the field directly, so the field cannot be private; each injection replaces any
        // earlier value.
        instance.viewModelFactory = viewModelFactory;
    }
}
