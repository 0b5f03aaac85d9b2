/*
 * Dashboard tile for one feature that shows "due/total" course counts and opens
 * SuccessFactorsActivity when tapped. Cached JSON from preferences supplies the initial content.
 * refreshData then fetches fresh widget data from the repository on an IO thread and applies it on
 * the main thread, switching to the data view on success or showing an error string on failure. It
 * works on fields shared with the base block: featureId, header, currentActiveActivity,
 * disposables and dataView.
 */
package dk.alririo.coop.sales.successfactors.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsWidgetDTO;
import dk.alririo.coop.sales.successfactors.preferences.SuccessFactorsPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class SuccessFactorsMyDashboardBlock extends BaseMyDashboardBlock {
    protected TextViewComponent line1;
    protected TextViewComponent line2;

    /**
     * Unlike the other constructors this one does not call init(). The Activity constructor chains
     * through it, so init() runs only once.
     */
    public SuccessFactorsMyDashboardBlock(Context context) {
        super(context);
    }

    /**
     * featureId, header and the weak activity reference are assigned before init(), so setup runs
     * with them in place.
     */
    public SuccessFactorsMyDashboardBlock(Activity activity, long featureId, String header) {
        this(activity);
        this.featureId = featureId;
        this.header = header;
        this.currentActiveActivity = new WeakReference<>(activity);
        init();
    }

    public SuccessFactorsMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuccessFactorsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SuccessFactorsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void refreshData() {
        SuccessFactorsRepository repository = new SuccessFactorsRepository();
        // The subscription goes into the shared disposables container rather than being dropped.
        disposables.add(
                repository.getWidgetData(featureId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(data -> {
                            showDataView();
                            setData(data);
                        })
                        .doOnError(e -> showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData)))
                        .subscribe());
    }

    @Override
    protected void setData(Object data) {
        // Accepts any Object. Null or any other type is ignored and the views are left unchanged.
        if (data instanceof SuccessFactorsWidgetDTO) {
            SuccessFactorsWidgetDTO widgetDTO = (SuccessFactorsWidgetDTO) data;

            // Shows due over total, so 3 due of 10 courses reads "3/10".
            line1.setText(widgetDTO.getDueCourses() + "/" + widgetDTO.getTotalCourses());
            line2.setText(getResources().getString(R.string.myDashboardCompletedLabel));
        }

    }

    @Override
    protected void setInitialData() {
        // Parses the cached JSON for this feature with Gson. A null result leaves the views as
        // they are until refreshData delivers data.
        SuccessFactorsWidgetDTO dto = new Gson().fromJson(SuccessFactorsPreferences.getInstance().getWidgetCacheData(featureId), new TypeToken<SuccessFactorsWidgetDTO>() {
        }.getType());
        if (dto != null) {
            setData(dto);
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
        return R.layout.successfactors_mydasboard_block_layout;
    }

    @Override
    public void applyTheme() {
        // In a layout editor preview, theming is skipped entirely.
        if (isInEditMode()) return;
        super.applyTheme();

        line1.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 0));
        FontUtils.applyNewFont(line1, BIFont.H1_Bold);

        line2.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 0));
        FontUtils.applyNewFont(line2, BIFont.Caption2_Bold);

        // Colours the tile's data view with the theme's primary colour.
        dataView.setBackgroundColor(BIColor.colorPrimary());
    }

    @Override
    protected void setClickListener() {
        dataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read from the weak reference at click time. The "featureId"
                // extra is the key SuccessFactorsActivity reads in onCreate.
                Intent i = new Intent(currentActiveActivity.get(), SuccessFactorsActivity.class);
                i.putExtra("featureId", featureId);
                currentActiveActivity.get().startActivity(i);
            }
        });
    }

}
