/*
 * Registers the news activities with Dagger's Android injection, so each gets its own subcomponent
 * when it is injected. Every activity here lists NewsFragmentsModule, so fragments hosted in any
 * of them are injected from that activity's subcomponent.
 */
package dk.alririo.binewsstandard.di;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.binewsstandard.ui.details.NewsDetailsWithContentActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;

@dagger.Module
public abstract class NewsActivitiesModule {
    /**
     * A newly added activity needs the same modules entry, or its fragments cannot be injected
     * from its subcomponent.
     */
    @ContributesAndroidInjector(
            modules = NewsFragmentsModule.class
    )
    public abstract NewsDetailsActivity contributeNewsDetailsActivity();

    @ContributesAndroidInjector(
            modules = NewsFragmentsModule.class
    )
    public abstract NewsDetailsWithContentActivity contributeNewsDetailsWithContentActivity();

    @ContributesAndroidInjector(
            modules = NewsFragmentsModule.class
    )
    public abstract EditArticleWithContentActivity contributeEditArticleWithContentActivity();

    @ContributesAndroidInjector(
            modules = NewsFragmentsModule.class
    )
    public abstract EditArticleActivity contributeEditArticleActivity();
}
