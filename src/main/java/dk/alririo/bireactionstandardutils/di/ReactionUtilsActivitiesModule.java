/*
 * Dagger module whose one method, marked ContributesAndroidInjector, makes Dagger generate an
 * injector subcomponent for WhoReactedListActivity.
 */
package dk.alririo.bireactionstandardutils.di;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;

/**
 * Gives the who-reacted screen its injector.
 */
@dagger.Module
public abstract class ReactionUtilsActivitiesModule {
    @ContributesAndroidInjector
    public abstract WhoReactedListActivity contributeWhoReactedListActivity();
}
