/*
 * Row holder for the results header: it finds the SurveyInfoBlock in the inflated row and passes
 * the bound SurveyResultData on to it.
 */
package dk.alririo.bisurvey.ui.survey.adapter.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.SurveyResultData;
import dk.alririo.bisurvey.utils.SurveyInfoBlock;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public class SurveyInfoViewHolder extends BaseViewHolder<SurveyResultData> {

    public static SurveyInfoViewHolder newInstance(View view) {
        return new SurveyInfoViewHolder(view);
    }

    protected final SurveyInfoBlock surveyInfoBlock;



    public SurveyInfoViewHolder(@NonNull View item) {
        super(item);

        // The row layout must contain a view with id surveyInfoBlock, since bindView uses this
        // reference without a check.
        surveyInfoBlock = item.findViewById(R.id.surveyInfoBlock);
        applyTheme();
    }

    @Override
    public void bindView(SurveyResultData item) {
        // The block chooses the image and texts itself, including when item is null.
        surveyInfoBlock.updateData(item);
    }

    public void applyTheme() {

    }

    public SurveyInfoBlock getSurveyInfoBlock() {
        return surveyInfoBlock;
    }
}
