/*
 * Adds three ViewModel classes to a map keyed by class through @ViewModelKey. A factory reading
 * that map can then build ArticleCategoryViewModel, NewsDetailsViewModel and
 * EditArticleWithContentViewModel with their dependencies injected.
 */
package dk.alririo.binewsstandard.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.details.NewsDetailsViewModel;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentViewModel;
import dk.alririo.common.di.ViewModelKey;

@dagger.Module
public abstract class NewsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ArticleCategoryViewModel.class)
    public abstract ViewModel bindArticleCategoryViewModel(ArticleCategoryViewModel articleCategoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsDetailsViewModel.class)
    public abstract ViewModel bindNewsDetailsViewModel(NewsDetailsViewModel detailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditArticleWithContentViewModel.class)
    public abstract ViewModel bindEditArticleWithContentViewModel(EditArticleWithContentViewModel viewModel);

}
