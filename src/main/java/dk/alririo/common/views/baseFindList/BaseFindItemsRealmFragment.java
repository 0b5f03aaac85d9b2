/*
 * Adds a Realm-specific observer to the base fragment: when the view model reports an invalidated
 * query, the adapter's data is rebound. The cast requires getViewModel to return a
 * BaseRealmFindItemsViewModel.
 */
package dk.alririo.common.views.baseFindList;

public abstract class BaseFindItemsRealmFragment<D> extends BaseFindItemsFragment<D> {

    @Override
    protected void initObservers() {
        // The superclass calls removeObservers first, which dispatches to this class's override.
        // The query observer is therefore cleared before it is added again.
        super.initObservers();
        ((BaseRealmFindItemsViewModel<D>) getViewModel()).getQueryInvalidated().observe(getViewLifecycleOwner(), queryInvalidated -> {
            if (queryInvalidated) {
                updateAdapterData();
            }
        });
    }

    @Override
    protected void removeObservers() {
        super.removeObservers();
        ((BaseRealmFindItemsViewModel<D>) getViewModel()).getQueryInvalidated().removeObservers(this);
    }

    /**
     * Reads the entries through the Realm view model type, not the base type.
     */
    @Override
    protected void updateAdapterData() {
        ((IBaseFindItemsAdapter<D>) adapter).updateData(((BaseRealmFindItemsViewModel<D>) getViewModel()).getEntriesList());
    }

}
