/*
 * Dialog fragment base that implements Injectable and holds a protected view model factory for
 * subclasses.
 */
package dk.alririo.common.ui;

import androidx.lifecycle.ViewModelProvider;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.views.fragments.BaseDialogFragment;

import javax.inject.Inject;

public class ViewModelDialogFragment extends BaseDialogFragment implements Injectable {
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
}
