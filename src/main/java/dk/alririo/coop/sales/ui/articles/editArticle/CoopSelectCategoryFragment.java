/*
 * Category picker that shows categories as wrapping chips and adds a tag info button. Its
 * arguments carry the feature id and the tag id to pin. initTagsListUI starts the adapter on an
 * empty list and uses a Flexbox layout manager that places items in rows from the start edge. The
 * info icon is looked up after the base view setup and opens the tag info dialog when clicked.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dk.alririo.binewsstandard.ui.editArticle.SelectCategoryFragment;
import dk.alririo.binewsstandard.ui.editArticle.TagInfoDialog;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.editArticle.adapter.CoopNewsCategoriesListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoopSelectCategoryFragment extends SelectCategoryFragment implements View.OnClickListener {
    protected ImageView infoIcon;

    /**
     * pinnedTagId is stored under "tagId". The activities in this package pass 0 when the article
     * has no source yet.
     */
    public static CoopSelectCategoryFragment newInstance(int featureId, long pinnedTagId) {
        CoopSelectCategoryFragment f = new CoopSelectCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("featureId", featureId);
        args.putLong("tagId", pinnedTagId);
        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, and the view must contain an infoIcon id. Without
        // it, the field is null and setOnClickListener throws.
        infoIcon = view.findViewById(R.id.infoIcon);
        infoIcon.setOnClickListener(this);
    }

    @Override
    protected void initTagsListUI() {
        // The adapter starts on a new empty list, and the base class keeps it through listAdapter.
        List<BINewsSource> categoriesList = new ArrayList<>();

        listAdapter = new CoopNewsCategoriesListAdapter(this, categoriesList);
        recyclerView.setAdapter(listAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // ROW with FLEX_START lays items out left to right from the start edge, wrapping to a new
        // line when the width runs out.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * No super call is made, so clicks on views other than the info icon get no handling in this
     * method.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.infoIcon) {
            showDialog(new TagInfoDialog());
        }
    }
}
