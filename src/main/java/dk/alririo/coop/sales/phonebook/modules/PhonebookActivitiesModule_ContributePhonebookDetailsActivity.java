/*
 * Wires PhonebookDetailsActivity into dagger.android's injection map. The subcomponent's factory
 * is bound under the activity's class key, so a dispatching injector can look it up by class when
 * the activity asks to be injected and build a fresh subcomponent for that instance.
 */
package dk.alririo.coop.sales.phonebook.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;

@Module(subcomponents = PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.class)
public abstract class PhonebookActivitiesModule_ContributePhonebookDetailsActivity {
    /**
     * The private constructor blocks instantiation; the class only carries abstract binding
     * declarations.
     */
    private PhonebookActivitiesModule_ContributePhonebookDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PhonebookDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PhonebookActivitiesModule_ContributePhonebookDetailsActivity.PhonebookDetailsActivitySubcomponent.Factory builder);

    /**
     * ActivityScope makes scoped bindings shared within one activity's subcomponent, and
     * PhonebookFragmentsModule gives that subcomponent child injectors for its fragments.
     */
    @Subcomponent(
            modules = {PhonebookFragmentsModule.class}
    )
    @ActivityScope
    public interface PhonebookDetailsActivitySubcomponent extends AndroidInjector<PhonebookDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PhonebookDetailsActivity> {
        }
    }
}
