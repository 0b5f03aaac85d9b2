/*
 * Compound header view for the survey result screen. Each constructor inflates survey_info_layout
 * into this view and caches its child views. It then fills the progress bar completely and colours
 * it with the call-to-action colour. updateData later sets the image, title and subtitle from a
 * SurveyResultData, or falls back to defaults when parts of the data are missing.
 */
package dk.alririo.bisurvey.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.SurveyResultData;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;

public class SurveyInfoBlock extends ConstraintLayout {

    protected LinearProgressIndicator surveyProgressBar;
    protected TextView titleTextView;
    protected TextView subtitleTextView;
    protected PrimaryButtonComponent deepLinkButton;
    protected ImageView mainImageView;

    public SurveyInfoBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initConfig(context);
    }

    public SurveyInfoBlock(Context context) {
        super(context);

        initConfig(context);
    }

    public SurveyInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        initConfig(context);
    }

    private void initConfig(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the returned view is this block itself and the lookups below
        // search the inflated children.
        View infoLayout = inflater.inflate(R.layout.survey_info_layout, this, true);

        surveyProgressBar = infoLayout.findViewById(R.id.surveyProgressBar);
        titleTextView = infoLayout.findViewById(R.id.titleTextView);
        subtitleTextView = infoLayout.findViewById(R.id.subtitleTextView);
        deepLinkButton = infoLayout.findViewById(R.id.deepLinkButton);
        mainImageView = infoLayout.findViewById(R.id.mainImageView);

        // The bar is always drawn full here; this class never changes the progress afterwards.
        surveyProgressBar.setProgress(surveyProgressBar.getMax());
        ColorStateList stateList = ColorStateList.valueOf(BIColor.colorCallToAction());
        surveyProgressBar.setProgressTintList(stateList);
        applyTheme();
    }

    public void applyTheme() {
        int color = BIColor.colorCallToAction();
        // The track uses the same call-to-action colour passed through addAlpha with 0.3, so it
        // appears as a faded version behind the solid indicator.
        int alphaColor = AppUtils.addAlpha(color, 0.3f);
        surveyProgressBar.setTrackColor(alphaColor);
        surveyProgressBar.setIndicatorColor(color);
        FontUtils.applyNewFont(titleTextView, BIFont.H2_Bold);
        titleTextView.setTextColor(BIColor.colorCallToAction());

        setBackgroundColor(BIColor.contentBackground());
    }

    /**
     * null data gives the default image and the default title string, and hides the subtitle.
     */
    public void updateData(SurveyResultData surveyResultData) {
        // Calling equals on the constant keeps a null screen type from throwing; a null type
        // simply counts as not inactive.
        if (surveyResultData != null
                && SurveyConstants.INACTIVE_SURVEY_SCREEN.equals(surveyResultData.getScreenType())) {
            mainImageView.setImageResource(R.drawable.ic_inactive_survey_info);
        } else {
            mainImageView.setImageResource(R.drawable.ic_survey_info);
        }
        String title = surveyResultData != null ? surveyResultData.getCompletionText() : null;
        String secondaryText = surveyResultData != null ? surveyResultData.getSecondaryText() : null;
        // The resource title is used only when the completion text is null; an empty string is
        // shown as it is.
        titleTextView.setText(title == null ? titleTextView.getContext().getString(R.string.surveyCompleteTitle) : title);
        if (secondaryText != null)
            subtitleTextView.setText(secondaryText);
        else
            subtitleTextView.setVisibility(GONE);
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }

    public TextView getSubtitleTextView() {
        return subtitleTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
