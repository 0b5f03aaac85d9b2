/*
 * Backs a RecyclerView of filter sections, one row per section, and keeps the user's chosen values
 * in a map keyed by section name. The constructor and updateData copy the given sections into the
 * adapter's own list. The constructor and setSelection copy the given map's entries into the
 * selection map. Each bind hands the row the stored selection for its section and installs a
 * listener that rewrites that section's entry whenever the selector changes, so getSelection
 * returns the edits made so far.
 */
package dk.alririo.coop.sales.openjobs.ui.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;
import dk.alririo.coop.sales.openjobs.ui.filter.adapter.viewHolder.OpenJobsFilterItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class OpenJobsFilterAdapter extends RecyclerView.Adapter<OpenJobsFilterItemViewHolder> {

    private final List<OpenJobsFilterSectionDTO> sections = new ArrayList<>();
    /**
     * Each value holds the unique tags of the selected entries in one section and is replaced as a
     * whole on every change.
     */
    private final HashMap<String, List<String>> selectionsMap = new HashMap<>();

    /**
     * Null for either argument leaves the matching collection empty instead of failing.
     */
    public OpenJobsFilterAdapter(List<OpenJobsFilterSectionDTO> sections, HashMap<String, List<String>> selection) {

        this.sections.clear();
        if (sections != null) {
            this.sections.addAll(sections);
        }

        this.selectionsMap.clear();
        if (selection != null) {
            this.selectionsMap.putAll(selection);
        }
    }

    @NonNull
    @Override
    public OpenJobsFilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.openjobs_filter_item, parent, false);

        return new OpenJobsFilterItemViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull OpenJobsFilterItemViewHolder holder, int position) {

        OpenJobsFilterSectionDTO section = sections.get(position);

        // A section with no entry in the map binds with null, so none of its values start
        // selected.
        holder.bindView(section, this.selectionsMap.get(section.getName()));

        // The lambda captures this position's section, so a rebound holder gets a new listener for
        // the section it now shows.
        holder.filterSelectorComponent.setListener(selected -> {
            List<String> selectedValues = holder.filterSelectorComponent.getSelectedItems()
                    .stream().map(value -> (String) value.getUniqueTag())
                    .collect(Collectors.toList());

            // Example: picking tags A and C in section "region" stores region -> [A, C]; clearing
            // every choice stores an empty list rather than removing the key.
            this.selectionsMap.put(section.getName(), selectedValues);
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public void setSelection(HashMap<String, List<String>> selection) {
        // No notify call follows, so rows already on screen keep their old selection until they
        // are bound again.
        this.selectionsMap.clear();
        if (selection != null) {
            this.selectionsMap.putAll(selection);
        }
    }

    public void updateData(List<OpenJobsFilterSectionDTO> sections) {
        this.sections.clear();
        if (sections != null) {
            this.sections.addAll(sections);
        }
        this.notifyDataSetChanged();
    }

    public HashMap<String, List<String>> getSelection() {
        return this.selectionsMap;
    }
}
