/*
 * Dagger members injector for CreateQuickTaskDialog. injectMembers first sets the view model
 * factory through the base dialog fragment's injector, then assigns the EditTaskViewModel field.
 * Each call takes a value from each of the two providers, and their scoping decides whether
 * instances are shared.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateQuickTaskDialog_MembersInjector implements MembersInjector<CreateQuickTaskDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<EditTaskViewModel> viewModelProvider;

    public CreateQuickTaskDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                 Provider<EditTaskViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CreateQuickTaskDialog> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EditTaskViewModel> viewModelProvider) {
        return new CreateQuickTaskDialog_MembersInjector(viewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CreateQuickTaskDialog instance) {
        ViewModelDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }


    public static void injectViewModel(CreateQuickTaskDialog instance, EditTaskViewModel viewModel) {
        // The field is written directly; this works because the injector is in the same package as
        // the dialog and the field is protected.
        instance.viewModel = viewModel;
    }

}
