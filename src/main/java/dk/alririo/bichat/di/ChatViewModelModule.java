/*
 * Adds the chat screens' view models to a map of ViewModel bindings keyed by each view model's
 * class. Each entry is a Binds declaration, so Dagger builds the concrete view model from its own
 * binding and exposes it as a plain ViewModel.
 */
package dk.alririo.bichat.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import dk.alririo.bichat.ui.create.CreateConversationViewModel;
import dk.alririo.bichat.ui.details.AddConversationCommentViewModel;
import dk.alririo.bichat.ui.details.ConversationDetailsViewModel;
import dk.alririo.bichat.ui.details.ConversationMessagesViewModel;
import dk.alririo.bichat.ui.list.ConversationsViewModel;
import dk.alririo.common.di.ViewModelKey;

/**
 * Module class that tells us which view models that is available.
 */
@dagger.Module
public abstract class ChatViewModelModule {

    /**
     * Every parameter type here needs its own binding, such as an injectable constructor, or the
     * graph fails to build. A repeated ViewModelKey class would also fail.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConversationsViewModel.class)
    public abstract ViewModel bindConversationsViewModel(ConversationsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConversationMessagesViewModel.class)
    public abstract ViewModel bindConversationMessagesViewModel(ConversationMessagesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConversationDetailsViewModel.class)
    public abstract ViewModel bindConversationDetailsViewModel(ConversationDetailsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddConversationCommentViewModel.class)
    public abstract ViewModel bindAddConversationCommentViewModel(AddConversationCommentViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreateConversationViewModel.class)
    public abstract ViewModel bindCreateConversationViewModel(CreateConversationViewModel viewModel);

}
