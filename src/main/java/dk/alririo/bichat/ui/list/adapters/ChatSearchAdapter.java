/*
 * Turns a map of search responses, keyed by section name, into one flat list of rows for a
 * RecyclerView with sticky section headers. setAdapterData rebuilds the list with
 * "userConversations" results first and "message" results second, and closes each non-empty
 * section with a footer item whose id is -1. getItemViewType uses that id to choose between the
 * load-more holder and the result holder. Sticky headers group rows by their type string, and
 * onBindHeaderViewHolder looks up that section's response in adapterData to fill in the header.
 */
package dk.alririo.bichat.ui.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.tasks.dto.ChatSearchHeaderHolder;
import dk.alririo.bichat.data.tasks.dto.ChatSearchItemDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.ui.list.adapters.viewholder.ChatSearchLoadMoreViewHolder;
import dk.alririo.bichat.ui.list.adapters.viewholder.ChatSearchViewHolder;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSearchAdapter extends RecyclerView.Adapter<BaseViewHolder> implements StickyHeaderAdapter {

    /**
     * Holds the raw responses by section key so header binding can read each section's response.
     * It is replaced on every setAdapterData call.
     */
    private final Map<String, ChatSearchResponseDTO> adapterData = new HashMap<>();
    /**
     * The flattened rows actually shown: each section's results followed by one footer, in section
     * order.
     */
    private final List<ChatSearchItemDTO> adapterListData = new ArrayList<>();
    private final SimpleListItemClick listItemClick;
    /**
     * Search text passed to result rows so they can highlight matches. It is null until
     * setAdapterData runs.
     */
    private String filterValue;


    public ChatSearchAdapter(SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
    }


    @Override
    public int getItemViewType(int position) {
        // Any item with id -1 counts as a section footer, including footers built in
        // setAdapterData. Every other id is a normal result row.
        if (adapterListData.get(position).getId() == -1) {
            return 1;
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;
        View view;
        BaseViewHolder baseViewHolder;
        if (viewType == 1) {
            layoutRes = R.layout.chat_search_load_more_layout;
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            baseViewHolder = new ChatSearchLoadMoreViewHolder(view);
        } else {
            layoutRes = R.layout.chat_search_item_layout;
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            baseViewHolder = new ChatSearchViewHolder(view);
        }

        return baseViewHolder;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        final ChatSearchItemDTO model = adapterListData.get(position);
        // Result rows need the two-argument bindView because ChatSearchViewHolder's one-argument
        // bindView does nothing. Footers use the generic bindView.
        switch (viewType) {
            case 0:
                ((ChatSearchViewHolder) holder).bindView(model, filterValue);
                holder.setItemClickListener(listItemClick);
                break;
            case 1:
                holder.bindView(model);
                holder.setItemClickListener(listItemClick);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return adapterListData.size();
    }

    public ChatSearchItemDTO getItem(int position) {
        // Returns null for a position at or past the end instead of throwing. A negative position
        // still throws from the list.
        if (adapterListData.size() <= position) {
            return null;
        }
        return adapterListData.get(position);
    }

    public void setAdapterData(String filterValue, Map<String, ChatSearchResponseDTO> model) {
        this.filterValue = filterValue;
        adapterData.clear();
        adapterListData.clear();
        // A null or empty map leaves both collections cleared, and the list is still refreshed so
        // old rows disappear.
        if (model != null && model.size() > 0) {
            adapterData.putAll(model);

            List<ChatSearchItemDTO> temp = new ArrayList<>();
            BaseApplicationController application = BaseApplicationController.getInstance();
            // Only these two keys produce rows. Any other key is kept in adapterData but never
            // shown.
            ChatSearchResponseDTO userConversations = model.get("userConversations");
            ChatSearchResponseDTO messages = model.get("message");
            if (userConversations != null && !CollectionUtils.isEmpty(userConversations.getResults())) {
                for (ChatSearchItemDTO chatSearchItemDTO : userConversations.getResults()) {
                    // The incoming DTOs are changed in place so that header ids and header lookups
                    // can group them by section.
                    chatSearchItemDTO.setType("userConversations");
                    temp.add(chatSearchItemDTO);
                }
                // The footer shows a "more" label only when the server total exceeds the rows
                // returned. For example, a total of 12 with 5 results adds a labelled footer,
                // while a total of 5 with 5 results adds a footer with a null title.
                if (userConversations.getTotal() > userConversations.getResults().size()) {
                    ChatSearchItemDTO footer = new ChatSearchItemDTO();
                    footer.setId(-1L);
                    footer.setType("userConversations");
                    footer.setTitle(application.getString(R.string.chatSearchSectionFooter));
                    temp.add(footer);
                } else {
                    ChatSearchItemDTO footer = new ChatSearchItemDTO();
                    footer.setId(-1L);
                    footer.setType("userConversations");
                    // A null title makes the load-more holder hide its text but keep its space, so
                    // the section still ends with a gap.
                    footer.setTitle(null);
                    temp.add(footer);
                }
            }
            if (messages != null && !CollectionUtils.isEmpty(messages.getResults())) {
                for (ChatSearchItemDTO chatSearchItemDTO : messages.getResults()) {
                    chatSearchItemDTO.setType("message");
                    temp.add(chatSearchItemDTO);
                }
                if (messages.getTotal() > messages.getResults().size()) {
                    ChatSearchItemDTO footer = new ChatSearchItemDTO();
                    footer.setId(-1L);
                    footer.setType("message");
                    footer.setTitle(application.getString(R.string.chatSearchSectionFooter));
                    temp.add(footer);
                } else {
                    ChatSearchItemDTO footer = new ChatSearchItemDTO();
                    footer.setId(-1L);
                    footer.setType("message");
                    footer.setTitle(null); /*empty space*/
                    temp.add(footer);
                }
            }
            // Rows are collected in temp first and added in one step before the single full
            // refresh.
            adapterListData.addAll(temp);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        ChatSearchItemDTO item = adapterListData.get(position);
        // Rows in the same section share the hash of their type string, so one sticky header
        // covers a section's results and its footer. A null type gives -1.
        return item.getType() == null ? -1 : (long) item.getType().hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_search_header_holder, parent, false);
        return new ChatSearchHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatSearchItemDTO item = adapterListData.get(position);
        // The header is looked up by the row's type. If no response exists for that key, the
        // holder is left unbound.
        ChatSearchResponseDTO responseDTO = adapterData.get(item.getType());
        if (responseDTO != null) {
            // These defaults apply to a type other than the two known sections.
            int icon = -1;
            int title = R.string.empty_message;
            if ("userConversations".equals(item.getType())) {
                icon = R.drawable.chat_section_users;
                title = R.string.chatSearchSectionHeaderParticipants;
            } else if ("message".equals(item.getType())) {
                icon = R.drawable.chat_section_messages;
                title = R.string.chatSearchSectionHeaderMessages;
            }
            ((ChatSearchHeaderHolder) holder).bindView(icon, title, responseDTO);
        }
    }


    public Map<String, ChatSearchResponseDTO> getAdapterData() {
        // Returns the internal map itself, so changes made by callers affect header binding.
        return adapterData;
    }
}
