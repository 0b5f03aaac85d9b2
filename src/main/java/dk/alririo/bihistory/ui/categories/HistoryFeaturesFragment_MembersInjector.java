/*
 * Fills a HistoryFeaturesFragment's injected fields from two providers. injectMembers first sets
 * the view model factory declared on the ViewModelFragment base through that class's own injector,
 * then assigns the fragment's view model. Each call pulls a fresh value from each provider, so the
 * providers decide whether instances are shared. The static injectViewModel writes the protected
 * field directly, which it can do only because it shares the fragment's package.
 */
package dk.alririo.bihistory.ui.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class HistoryFeaturesFragment_MembersInjector implements MembersInjector<HistoryFeaturesFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<HistoryFeaturesViewModel> viewModelProvider;

    public HistoryFeaturesFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HistoryFeaturesViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<HistoryFeaturesFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HistoryFeaturesViewModel> viewModelProvider) {
        return new HistoryFeaturesFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(HistoryFeaturesFragment instance) {
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(HistoryFeaturesFragment instance, HistoryFeaturesViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
