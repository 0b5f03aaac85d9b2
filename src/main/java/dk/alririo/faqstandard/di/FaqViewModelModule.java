/*
 * Adds three FAQ view models to the map of ViewModel providers keyed by class, so a view-model
 * factory can create FAQDetailsViewModel, FaqItemsViewModel or FaqCategoriesViewModel on request.
 * Each @Binds needs its concrete class to be injectable by Dagger.
 */
package dk.alririo.faqstandard.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesViewModel;
import dk.alririo.faqstandard.ui.details.FAQDetailsViewModel;
import dk.alririo.faqstandard.ui.items.FaqItemsViewModel;

@Module
public abstract class FaqViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FAQDetailsViewModel.class)
    public abstract ViewModel bindFAQDetailsViewModel(FAQDetailsViewModel faqDetailsViewModel);

    /**
     * Keyed by FaqItemsViewModel.class, so asking for that class returns this injected instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqItemsViewModel.class)
    public abstract ViewModel bindFaqItemsViewModel(FaqItemsViewModel faqItemsViewModel);

    /**
     * Keyed by FaqCategoriesViewModel.class; each request goes through Dagger's provider for that
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqCategoriesViewModel.class)
    public abstract ViewModel bindFaqCategoriesViewModel(FaqCategoriesViewModel faqCategoriesViewModel);
}
