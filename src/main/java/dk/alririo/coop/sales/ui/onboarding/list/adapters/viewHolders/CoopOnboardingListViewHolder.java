/*
 * Adapts the shared onboarding list row for this app. After the base class binds the item, it
 * tints the category area with the theme's alternate table background and hides the video play
 * button and pin icon, so every row looks the same whatever the item holds.
 */
package dk.alririo.coop.sales.ui.onboarding.list.adapters.viewHolders;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.ui.list.adapter.viewHolders.OnboardingListViewHolder;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.coop.sales.R;

public class CoopOnboardingListViewHolder extends OnboardingListViewHolder {
    public CoopOnboardingListViewHolder(ViewGroup parent, View itemView) {
        super(parent, itemView);
    }

    @Override
    public void bindView(OnboardingItemModel model) {
        // Base binding runs first so these overrides win over any tint or visibility it sets for
        // the model.
        super.bindView(model);
        ViewCompat.setBackgroundTintList(itemView.findViewById(R.id.categoryConstraintLayout), ColorStateList.valueOf(BIColor.tableViewAlternateBackgroundColor()));
        videoPlayButton.setVisibility(View.GONE);
        onboardingListItemPinIcon.setVisibility(View.GONE);
    }
}
