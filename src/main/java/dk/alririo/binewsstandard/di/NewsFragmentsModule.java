/*
 * Declares the news fragments that Dagger's Android injection can inject. Through
 * @ContributesAndroidInjector, each abstract method stands for a subcomponent and an injector
 * factory keyed by the fragment class. Because NewsActivitiesModule lists this module for each
 * news activity, these fragments are injected inside the hosting activity's subcomponent and can
 * reach its bindings.
 */
package dk.alririo.binewsstandard.di;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentFragment;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentStep2Fragment;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;

@dagger.Module
public abstract class NewsFragmentsModule {
    /**
     * The methods take no parameters and are never called by app code; only the annotation and the
     * return type carry meaning.
     */
    @ContributesAndroidInjector
    abstract NewsListFragment contributeNewsListFragment();

    @ContributesAndroidInjector
    abstract ArticleCategoryFragment contributeArticleCategoryFragment();

    @ContributesAndroidInjector
    abstract NewsListTabFragment contributeNewsListTabFragment();

    @ContributesAndroidInjector
    abstract ArticleCategoryTabFragment contributeBaseArticleCategoryTabFragment();

    @ContributesAndroidInjector
    abstract EditArticleWithContentStep2Fragment contributeEditArticleWithContentStep2Fragment();

    @ContributesAndroidInjector
    abstract EditArticleWithContentFragment contributeEditArticleWithContentFragment();

    @ContributesAndroidInjector
    abstract EditArticleFragment contributeEditArticleFragment();
}
