/*
 * Editing screen for a news or group article. It inflates its own layout and binds both the base
 * class's view fields and extra controls: a screen title, category picker parts, a tag field and
 * an info button. onCreateView only looks views up. onViewCreated shows or hides the category
 * controls from a UI property. The inherited initUI and initListeners hooks set the title text and
 * attach this fragment as the click listener. Saving is gated by validateSave, which checks title,
 * content and chosen source in that order and stops at the first failure.
 */
package dk.alririo.coop.sales.ui.articles.editArticle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import dk.alririo.binewsstandard.ui.editArticle.EditArticleFragment;
import dk.alririo.binewsstandard.ui.editArticle.TagInfoDialog;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.coop.sales.R;

import java.util.Locale;

public class CoopEditArticleFragment extends EditArticleFragment {
    protected ImageView cancelButton;
    protected TextView postButton;
    protected ImageView selectCategoryImage;

    protected TextView titleField;
    protected ImageView infoIcon;
    protected TextView tagEditText;
    protected View divider4;
    protected View divider5;
    protected View fakeCoopImageSpace;

    /**
     * The article and group flag are stored in a Bundle under "itemExtra" and
     * "IS_GROUP_DISCUSSION". setRetainInstance keeps this fragment object across configuration
     * changes.
     */
    public static CoopEditArticleFragment newInstance(BINewsArticle item, boolean isGroupArticle) {
        CoopEditArticleFragment f = new CoopEditArticleFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemExtra", item);
        args.putBoolean("IS_GROUP_DISCUSSION", isGroupArticle);
        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.article_edit_item, container, false);

        // Several of these fields belong to the base class, including the scroll view, image
        // controls, title and content fields, and category label, so the base logic runs against
        // views from this layout. A missing id leaves a field null, and later calls on it then
        // fail.
        cancelButton = (ImageView) root.findViewById(R.id.leftButton);
        mainScrollView = (NestedScrollView) root.findViewById(R.id.mainScrollView);
        deleteImage = root.findViewById(R.id.deleteImage);
        chooseImage = root.findViewById(R.id.chooseImage);
        fakeCoopImageSpace = root.findViewById(R.id.fakeCoopImageSpace);
        postButton = (TextView) root.findViewById(R.id.rightButton);
        imageView = (ImageView) root.findViewById(R.id.imageView);
        titleEditText = (TextInputEditText) root.findViewById(R.id.titleEditText);
        contentEditText = (EditText) root.findViewById(R.id.contentEditText);

        // Coop-specific controls
        selectCategoryLabel = (TextView) root.findViewById(R.id.selectCategoryLabel);
        selectCategoryImage = (ImageView) root.findViewById(R.id.selectCategoryImage);
        titleField = (TextView) root.findViewById(R.id.titleField);
        infoIcon = (ImageView) root.findViewById(R.id.infoIcon);
        selectCategoryImage = (ImageView) root.findViewById(R.id.selectCategoryImage);
        tagEditText = (TextView) root.findViewById(R.id.tagEditText);
        divider4 = root.findViewById(R.id.divider4);
        divider5 = root.findViewById(R.id.divider5);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When category selection is on, the label, picker image, tag field and info icon are
        // shown, and the dividers keep their layout visibility. When it is off, those four views
        // and both dividers are hidden.
        if (uiProperties.getShowCategorySelectionDialogInCreateArticle()) {
            selectCategoryLabel.setVisibility(View.VISIBLE);
            selectCategoryImage.setVisibility(View.VISIBLE);
            tagEditText.setVisibility(View.VISIBLE);
            infoIcon.setVisibility(View.VISIBLE);
        } else {
            //Hide drawable image if we do not want to show category select dialog
            selectCategoryLabel.setVisibility(View.GONE);
            selectCategoryImage.setVisibility(View.GONE);
            tagEditText.setVisibility(View.GONE);
            infoIcon.setVisibility(View.GONE);
            divider4.setVisibility(View.GONE);
            divider5.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        titleField.setVisibility(View.VISIBLE);

        // Two flags pick one of four strings. For example, isInsertItemMode false with
        // isGroupDiscussion true gives edit_groups_screen, and isInsertItemMode true with
        // isGroupDiscussion false gives add_news_screen.
        String title = isInsertItemMode ? isGroupDiscussion ? getString(R.string.add_groups_screen) : getString(R.string.add_news_screen) :
                                          isGroupDiscussion ? getString(R.string.edit_groups_screen) : getString(R.string.edit_news_screen);
        // The title is upper-cased with the device's default locale.
        titleField.setText(title.toUpperCase(Locale.getDefault()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Every control registers this fragment, so all their clicks reach onClick below.
        deleteImage.setOnClickListener(this);
        chooseImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        postButton.setOnClickListener(this);
        selectCategoryLabel.setOnClickListener(this);
        selectCategoryImage.setOnClickListener(this);
        infoIcon.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The base onClick has already run for every view, so only the info icon gets extra
        // handling here.
        if (v.getId() == R.id.infoIcon) {
            showDialog(new TagInfoDialog());
        }
    }

    /**
     * This override always shows errors for the first failing check.
     */
    @Override
    protected boolean validateSave() {
        return validateSave(true);
    }

    /**
     * Returns true only when the title and content are non-empty and the article has a source.
     * With showErrorIfInvalid false, nothing is focused or shown. Whitespace-only text passes,
     * because TextUtils.isEmpty checks only for null or zero length.
     */
    protected boolean validateSave(boolean showErrorIfInvalid) {
        if (TextUtils.isEmpty(titleEditText.getText().toString())) {
            if (showErrorIfInvalid) {
                titleEditText.requestFocus();
                titleEditText.setError("Du mangler at tilf\u00f8je en overskrift");
            }
            return false;
        }

        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            if (showErrorIfInvalid) {
                contentEditText.requestFocus();
                contentEditText.setError("You must enter some content");
            }
            return false;
        }

        // item is the article held by the base fragment. A missing source is reported through a
        // dialog tagged "infoDialog" instead of a field error.
        if (item.getSource() == null) {
            // no category selected
            if (showErrorIfInvalid) {
                showDialog(InfoDialog.newInstance(getString(R.string.general_error), getString(R.string.warning_select_category_title), getString(R.string.btn_title_ok)), "infoDialog");
            }
            return false;
        }

        return true;
    }
}
