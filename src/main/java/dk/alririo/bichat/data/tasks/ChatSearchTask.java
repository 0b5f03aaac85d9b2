package dk.alririo.bichat.data.tasks;

import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.services.utils.SyncChatManager;
import dk.alririo.common.data.rx2.SingleUseCase;

import java.util.Map;

/**
 * <p>
 *     Chat search task
 * </p>
 */
public class ChatSearchTask extends SingleUseCase<Map<String, ChatSearchResponseDTO>> {

    private long featureId;

    private ChatSearchRequestDTO searchRequestDTO;

    /**
     * Instantiates a new Chat search task.
     *
     * @param featureId    the feature id
     * @param searchRequestDTO the search request dto
     */
    public ChatSearchTask(long featureId, ChatSearchRequestDTO searchRequestDTO) {
        this.featureId = featureId;
        this.searchRequestDTO = searchRequestDTO;
    }

    /**
     * Sets feature id.
     *
     * @param featureId the feature id
     */
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Sets search request dto.
     *
     * @param searchRequestDTO the search request dto
     */
    public void setSearchRequestDTO(ChatSearchRequestDTO searchRequestDTO) {
        this.searchRequestDTO = searchRequestDTO;
    }

    /**
     * Runs when the use case executes, so values set through the setters before then are the ones
     * sent. The result map is returned exactly as SyncChatManager builds it, keyed by String.
     */
    @Override
    protected Map<String, ChatSearchResponseDTO> executeTask() throws Exception {
        return SyncChatManager.getInstance().getSearchResults(featureId, searchRequestDTO);
    }
}
