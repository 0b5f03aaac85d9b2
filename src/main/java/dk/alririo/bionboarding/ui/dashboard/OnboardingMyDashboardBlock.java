/*
 * A dashboard tile that shows how many onboardings are completed out of the total for one feature.
 * setInitialData fills the tile from JSON cached in OnboardingPreferences. refreshData loads fresh
 * data from OnboardingRepository on an IO thread and shows it on the main thread, or shows an
 * error message if the load fails. initUI must find line1 and line2 before setData or applyTheme
 * use them. A click on the data view opens OnboardingActivity for the feature.
 */
package dk.alririo.bionboarding.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.data.api.models.OnboardingWidgetDTO;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class OnboardingMyDashboardBlock extends BaseMyDashboardBlock {
    public OnboardingMyDashboardBlock(Activity context, long featureId, String header) {
        // The fields are set before init is called, so anything init triggers already sees
        // featureId, header and the activity reference.
        this(context);
        this.featureId = featureId;
        this.header = header;
        // A weak reference lets the activity be garbage-collected even while this block still
        // exists.
        currentActiveActivity = new WeakReference<>(context);
        init();
    }

    public OnboardingMyDashboardBlock(Context context) {
        super(context);
    }

    public OnboardingMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnboardingMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void refreshData() {
        OnboardingRepository repo = new OnboardingRepository();
        // The subscription is added to disposables so it is tied to the block's lifetime; the
        // success and error branches do all the handling, and subscribe() only starts the request.
        disposables.add(repo.getWidgetData(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(onboardingWidgetDTO -> {
                    showDataView();
                    setData(onboardingWidgetDTO);
                }).doOnError(throwable -> {
                    showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));
                }).subscribe());
    }

    @Override
    protected void setData(Object o) {
        // Input of any other type is ignored; for example, 3 completed of 5 total sets line1 to
        // "3/5".
        if (o instanceof OnboardingWidgetDTO) {
            OnboardingWidgetDTO data = (OnboardingWidgetDTO) o;
            line1.setText(data.getCompletedOnboardings() + "/" + data.getTotalOnboardings());
            line2.setText(getResources().getString(R.string.myDashboardCompletedLabel));
        }
    }

    @Override
    protected void setInitialData() {
        // With nothing cached, the stored value is null and Gson returns null, so the check below
        // leaves the lines untouched until refreshData succeeds.
        OnboardingWidgetDTO data = new Gson().fromJson(OnboardingPreferences.getInstance().getWidgetCacheData(getContext(), featureId), new TypeToken<OnboardingWidgetDTO>() {
        }.getType());

        if (data != null) {
            setData(data);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected int getDataLayout() {
        return R.layout.onboarding_my_dasboard_block_layout;
    }

    @Override
    public void applyTheme() {
        // Stops in the layout editor preview before any theme colours or fonts are applied.
        if (isInEditMode()) {
            return;
        }

        super.applyTheme();

        line1.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 0));
        FontUtils.applyNewFont(line1, BIFont.H1_Bold);

        line2.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 0));
        FontUtils.applyNewFont(line2, BIFont.Caption2_Bold);

        // The data view takes the primary theme colour as its background.
        dataView.setBackgroundColor(BIColor.colorPrimary());
    }

    protected TextViewComponent line1, line2;

    @Override
    protected void setClickListener() {
        dataView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read from the weak reference when the tile is clicked and used
                // both as the intent's context and to start it. featureId travels as a long under
                // "featureId", which is the key OnboardingActivity reads.
                Intent intent = new Intent(currentActiveActivity.get(), OnboardingActivity.class);
                intent.putExtra("featureId", featureId);
                currentActiveActivity.get().startActivity(intent);
            }
        });
    }
}
