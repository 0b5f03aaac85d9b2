/*
 * Fetches from the server, without touching Realm, the list of who gave one type of reaction to
 * one entity, then sorts that list. The context comes from the application singleton at
 * construction, not from the caller. Paging is optional: offset and size stay null until setPage
 * is called, and they are passed to the request as they are.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.services.model.reaction.GetWhoReactedForEntityRequestDTO;
import dk.alririo.bireactions.services.model.reaction.WhoReactedDTO;
import dk.alririo.bireactions.services.utils.SyncReactionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetWhoReactedForEntityTask extends SingleUseCase<List<WhoReactedDTO>> {

    private final Context context;
    private long featureId;
    private Long entityId;
    private String entityType;
    private String reactionType;
    private Integer offset;
    private Integer size;

    public GetWhoReactedForEntityTask(long featureId, Long entityId, String entityType, String reactionType) {
        this.context = BaseApplicationController.getInstance().getApplicationContext();
        this.featureId = featureId;
        this.entityId = entityId;
        this.entityType = entityType;
        this.reactionType = reactionType;


    }

    @Override
    protected List<WhoReactedDTO> executeTask() throws Exception {
        GetWhoReactedForEntityRequestDTO getWhoReactedForEntityRequestDTO = new GetWhoReactedForEntityRequestDTO(entityId, entityType, reactionType);
        getWhoReactedForEntityRequestDTO.setOffset(offset);
        getWhoReactedForEntityRequestDTO.setSize(size);
        // featureId is passed separately from the request DTO, which holds only the entity, the
        // reaction type and the page.
        List<WhoReactedDTO> result = SyncReactionsManager.getInstance().getWhoReactedForEntity(context, getWhoReactedForEntityRequestDTO, featureId);
        // A null result becomes a new empty list, so callers never receive null.
        if (result == null) {
            return new ArrayList<>();
        }
        // Sorts the returned list in place by ascending sortOrder, then by name ignoring case. For
        // example, sort orders 1 "bob", 1 "Alice" and 0 "Zed" end up in the order Zed, Alice, bob.
        Collections.sort(result, (o1, o2) -> {
            int res = o1.getSortOrder() - o2.getSortOrder();
            if (res == 0) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
            return res;
        });

        return result;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * The page to ask for: size users from offset on.
     */
    public void setPage(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }
}
