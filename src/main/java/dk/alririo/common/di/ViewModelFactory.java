/*
 * Creates ViewModels for ViewModelProvider from a map of Dagger providers keyed by ViewModel
 * class, as bound with ViewModelKey. create first tries an exact key. If none matches, it takes
 * the first bound class that is the requested class or a subclass of it, and throws when nothing
 * matches. Each call asks the chosen provider again, so the provider's scope decides whether
 * instances are shared.
 */
package dk.alririo.common.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates view models from the providers bound with {@link ViewModelKey}.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // A subclass of a bound view model is created by the provider of its bound superclass.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // True when the bound key is the requested class or one of its subclasses. When
                // several keys qualify, the first in the map's iteration order wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Unchecked cast; it holds only while each provider yields an instance of the class it is
        // bound under.
        return (T) creator.get();
    }
}
