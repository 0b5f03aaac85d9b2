/*
 * Main screen taking part in dagger-android injection: it injects its own fields before the base
 * activity initialises, then exposes the injected dispatcher so objects attached to this activity
 * can be injected through it.
 */
package dk.alririo.coop.sales.ui;

import android.os.Bundle;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import dk.alririo.common.views.BaseActivity;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    public MainActivity(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injector is in place before base-class setup
        // or restored fragments ask for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
