/*
 * Dashboard tile that shows the number of red alarms for one feature and opens AlarmsActivity when
 * tapped. setInitialData fills the text from JSON cached in AlarmsPreferences. refreshData fetches
 * fresh data from AlarmsRepository on an IO thread and applies it on the main thread, switching to
 * the data view or to an error message. initUI binds the icons and the text that setData and
 * applyTheme write to, and the click handler starts the screen from the weakly referenced
 * activity.
 */
package dk.alririo.coop.sales.alarms.ui.dasboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.data.dto.AlarmWidgetDTO;
import dk.alririo.coop.sales.alarms.preferences.AlarmsPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class AlarmsMyDashboardBlock extends BaseMyDashboardBlock {

    protected ImageView iconLeft;

    protected ImageView iconRight;

    protected TextViewComponent text;

    /**
     * featureId, header and the activity reference are assigned before init(), so they are already
     * set when init() runs.
     */
    public AlarmsMyDashboardBlock(Activity activity, long featureId, String header) {
        super(activity);
        this.featureId = featureId;
        this.header = header;
        this.currentActiveActivity = new WeakReference<>(activity);
        init();
    }

    /**
     * Unlike the other constructors, this one does not call init().
     */
    public AlarmsMyDashboardBlock(Context context) {
        super(context);
    }

    public AlarmsMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlarmsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AlarmsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void refreshData() {
        AlarmsRepository alarmsRepository = new AlarmsRepository();

        // The fetch runs on the IO scheduler, and both callbacks run on the main thread, where
        // views may be touched. The subscription is added to disposables.
        disposables.add(alarmsRepository.getWidgetData(featureId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(data -> {
                    showDataView();
                    setData(data);
                })
                .doOnError(throwable -> showErrorMessage(
                        getResources().getString(R.string.myDashboardErrorLoadingWidgetData))).subscribe());
    }

    @Override
    protected void setData(Object data) {
        // Any other type is ignored. Only getRedAlarms is shown, turned into text; for example, a
        // count of 3 becomes "3".
        if (data instanceof AlarmWidgetDTO) {
            AlarmWidgetDTO alarmWidgetDTO = (AlarmWidgetDTO) data;
            text.setText(alarmWidgetDTO.getRedAlarms() + "");
        }
    }

    @Override
    protected void setInitialData() {
        Gson gson = new Gson();
        // Parses the cached JSON stored for this featureId. When nothing parses, Gson returns null
        // and the tile stays unfilled until refreshData succeeds.
        AlarmWidgetDTO widgetData = gson.fromJson(
                AlarmsPreferences.getInstance().getWidgetCacheData(getContext(), featureId),
                new TypeToken<AlarmWidgetDTO>() {
                }.getType());

        if (widgetData != null) {
            setData(widgetData);
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        iconLeft = findViewById(R.id.iconLeft);
        iconRight = findViewById(R.id.iconRight);
        text = findViewById(R.id.text);
    }

    @Override
    protected int getDataLayout() {
        return R.layout.alarm_my_dasboard_block_layout;
    }

    @Override
    protected void setClickListener() {
        // A tap starts AlarmsActivity from the referenced activity and passes featureId under the
        // "featureId" key that AlarmsActivity reads back.
        dataView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentActiveActivity.get(), AlarmsActivity.class);
                intent.putExtra("featureId", featureId);
                currentActiveActivity.get().startActivity(intent);
            }
        });
    }

    @Override
    public void applyTheme() {
        // Returns early in the layout editor, before the theme colours and resources are applied.
        if (isInEditMode()) {
            return;
        }

        super.applyTheme();
        text.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(text, BIFont.Body_Bold);
        iconLeft.setImageResource(R.drawable.ic_triangle_exclamation);
        iconLeft.setColorFilter(BIColor.generalText());
        iconRight.setImageResource(R.drawable.ic_arrow_right);
        iconRight.setColorFilter(BIColor.generalText());
        // The background is the fail colour with an opacity of 40, applied through
        // AppUtils.addOpacity, which tints the whole tile as an alert.
        dataView.setBackgroundColor(AppUtils.addOpacity(BIColor.colorFail(), 40));
    }
}
