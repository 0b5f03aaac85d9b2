/*
 * Feeds an AutoCompleteTextView-style drop-down with user suggestions, drawing each row as a
 * UserTagItemBlock with the user's picture and name. The adapter keeps two lists, the base
 * adapter's and its own copy, and the overridden clear and addAll change both together. Its filter
 * ignores the typed text and reports all suggestions, so the drop-down shows whatever list was
 * last handed in.
 */
package dk.alririo.common.widgets.richText.mentions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.widgets.blocks.UserTagItemBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Drop-down suggestions of users to mention. The server has already matched them to the typed
 * text, so the filter keeps every suggestion.
 */
public class MentionsAdapter extends ArrayAdapter<UserTagDTO> {

    @LayoutRes
    private final int resource;
    private final List<UserTagDTO> suggestions;

    /**
     * The base adapter and the suggestions field each get their own copy, so later changes to the
     * caller's list reach neither.
     */
    public MentionsAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<UserTagDTO> suggestions) {
        super(context, resource, new ArrayList<>(suggestions));
        this.resource = resource;
        this.suggestions = new ArrayList<>(suggestions);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is filled again as is; a new one is inflated from the given layout
        // without being attached to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        UserTagItemBlock block = view.findViewById(R.id.userTagBlock);
        UserTagDTO dto = getItem(position);
        // A layout without the userTagBlock view, or a missing item, leaves the row unfilled
        // rather than failing.
        if (block != null && dto != null) {
            block.setLeftIcon(dto.getProfileImageUrl());
            block.setTitle(dto.getName());
        }
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it holds no state of its own.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The suggestions list itself is handed over, not a copy, and its size is the
                // count, so e.g. 4 suggestions give a count of 4 for any typed text.
                results.values = suggestions;
                results.count = suggestions.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The results are not read here: the rows shown come from the base adapter's list,
                // which clear and addAll keep equal to the suggestions.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void clear() {
        // Both lists are emptied so the filter's count drops to 0 along with the visible rows.
        super.clear();
        suggestions.clear();
    }

    @Override
    public void addAll(@NonNull Collection<? extends UserTagDTO> collection) {
        // Same items are appended to both lists, in the same order, keeping their positions
        // aligned.
        super.addAll(collection);
        suggestions.addAll(collection);
    }

    @Override
    public void addAll(UserTagDTO... items) {
        super.addAll(items);
        Collections.addAll(suggestions, items);
    }
}
