/*
 * Dashboard tile that shows one shift, with a formatted date on line1 and a "start - end" time
 * span on line2. setInitialData draws the cached ShiftsWidgetDTO for the feature. refreshData
 * fetches a fresh one from RapRepository on an IO thread and renders it on the main thread. A DTO
 * whose start and end are both empty counts as no data. Tapping the block opens RapActivity for
 * the same featureId.
 */
package dk.alririo.coop.sales.shifts.ui.dashboard;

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
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.data.dto.ShiftsWidgetDTO;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShiftsMyDashboardBlock extends BaseMyDashboardBlock {


    /**
     * Assigned in initUI and then used by applyTheme and setData, so setData needs initUI to have
     * run first.
     */
    protected TextViewComponent line1, line2;

    /**
     * The context-only constructor does not call init(), so this one sets featureId, header and
     * the activity reference first and calls init() once.
     */
    public ShiftsMyDashboardBlock(Activity currentActiveActivity, long featureId, String header) {
        this(currentActiveActivity);
        this.featureId = featureId;
        this.header = header;
        this.currentActiveActivity = new WeakReference<>(currentActiveActivity);
        init();
    }

    public ShiftsMyDashboardBlock(Context context) {
        super(context);
    }

    public ShiftsMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShiftsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ShiftsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void refreshData() {

        RapRepository repository=new RapRepository();

        // The subscription goes into the disposables container inherited from the base class.
        disposables.add(
            repository.getShiftWidgetData(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dto -> {

                    // Only both strings empty counts as no data: one empty side is still shown,
                    // for example "08:00 - ".
                    if (dto.shiftStart.isEmpty() && dto.shiftEnd.isEmpty()) {
                        showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
                        return;
                    }

                    showDataView();

                    setData(dto);

                })
                .doOnError(throwable -> {
                    showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));
                }).subscribe()
        );
    }

    @Override
    protected void setData(Object data) {

        if(data instanceof ShiftsWidgetDTO){

            ShiftsWidgetDTO dto = (ShiftsWidgetDTO)data;

            // The check is repeated here because setInitialData reaches setData with cached data
            // without passing through refreshData.
            if (dto.shiftStart.isEmpty() && dto.shiftEnd.isEmpty()) {
                showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
                return;
            }

            // Timestamp is in seconds
            Date myDate = new Date(dto.shiftStartTimestamp * 1000L);

            // Example: a shiftStartTimestamp of 86400 becomes 86400000 ms, which is 2 Jan 1970 at
            // UTC. In an English locale, with a time zone at UTC or east of it, it renders as
            // "Friday, 02 Jan". The device locale and default time zone decide both the names and
            // the day.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault());
            String dateAsString = sdf.format(myDate);

            String timeText = dto.shiftStart + " - " + dto.shiftEnd;

            line1.setText(dateAsString);
            line2.setText(timeText);

        }



    }

    @Override
    protected void setInitialData() {
        ShiftsWidgetDTO dto = new Gson().fromJson(RapPreferences.getInstance().getShiftsWidgetCacheData(getContext(), featureId),
            new TypeToken<ShiftsWidgetDTO>() {}.getType());

        if (dto != null) {
            setData(dto);
        }
    }

    @Override
    protected void setClickListener() {

        // A tap anywhere on the block opens RapActivity, which reads featureId from these extras
        // to choose its list.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(currentActiveActivity.get(), RapActivity.class);
                intent.putExtra("featureId", featureId);
                currentActiveActivity.get().startActivity(intent);
            }
        });
    }

    @Override
    protected void initUI() {
        super.initUI();

        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected int getDataLayout() {
        return R.layout.shifts_my_dasboard_block_layout;
    }

    @Override
    public void applyTheme() {
        // isInEditMode is true in layout previews, so the theme lookups are skipped there.
        if (isInEditMode())
            return;

        super.applyTheme();
        line1.setTextColor(BIColor.generalText());
        // The date on line1 uses the bold caption font and the time span on line2 the regular one,
        // both in the general text colour.
        FontUtils.applyNewFont(line1, BIFont.Caption1_Bold);
        line2.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(line2, BIFont.Caption1_Regular);
    }
}
