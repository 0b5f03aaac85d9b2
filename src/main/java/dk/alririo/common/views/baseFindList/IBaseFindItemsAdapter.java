/*
 * Contract for find-list adapters: indexed item access, an item count, and data replacement from
 * either a Realm ordered collection or a plain list.
 */
package dk.alririo.common.views.baseFindList;

import io.realm.OrderedRealmCollection;

import java.util.List;

public interface IBaseFindItemsAdapter<D> {

    Object getData();

    D getItem(int index);

    int getItemCount();

    void updateData(OrderedRealmCollection<D> newList);

    void updateData(List<D> newList);
}
