/*
 * Dashboard tile that shows a news item's title on one long button and opens that item's details
 * when tapped. setInitialData fills the button from cached widget JSON. refreshData then loads
 * fresh data from RapRepository on an IO thread and, on the main thread, shows either the data
 * view or an error message. The loaded item is kept in rapItemDTO, and the click listener does
 * nothing until it is set. Subscriptions are collected in disposables.
 */
package dk.alririo.coop.sales.shifts.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.data.dto.OpenActivitiesWidgetDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class OpenActivitiesMyDashboardBlock extends BaseMyDashboardBlock {

    protected ELongMixedButton longMixedButton;

    protected RapItemDTO rapItemDTO;

    /**
     * This declaration hides any same-named field in the base class, so refreshData's
     * subscriptions are held in this container.
     */
    protected final CompositeDisposable disposables=new CompositeDisposable();

    /**
     * This constructor does not call init(). The Activity constructor below relies on that: it
     * sets header, featureId and the activity reference first, then calls init() itself.
     */
    public OpenActivitiesMyDashboardBlock(Context context) {
        super(context);
    }

    public OpenActivitiesMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenActivitiesMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OpenActivitiesMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public OpenActivitiesMyDashboardBlock(Activity currentActiveActivity,String header) {
        this(currentActiveActivity);
        this.header = header;
        // The open activities are the shift feature's, whose list the block reads.
        this.featureId = currentActiveActivity.getResources().getInteger(R.integer.rap_feature_id);
        this.currentActiveActivity = new WeakReference<>(currentActiveActivity);
        init();
    }

    @Override
    protected void initUI() {
        super.initUI();
        longMixedButton = findViewById(R.id.longMixedButton);
    }

    @Override
    protected int getDataLayout() {
        return R.layout.open_activities_my_dasboard_block_layout;
    }

    @Override
    public void applyTheme() {
        if (isInEditMode())
            return;

        super.applyTheme();
        // The border is removed and both icons are fixed resources; applyTheme returns early in
        // layout editor previews.
        longMixedButton.setBorder(0);
        longMixedButton.setLeftImage(R.drawable.ic_rap);
        longMixedButton.setLeftImage(R.drawable.ic_rap);
        longMixedButton.setRightImage(R.drawable.ic_arrow_right);
    }

    @Override
    public void refreshData() {
        RapRepository repository = new RapRepository();
        disposables.add(
            repository.getOpenActivitiesWidgetData(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(rapItemDTO ->{
                    // An empty title counts as no data: the error message is shown and rapItemDTO
                    // keeps any earlier value, so a tap can still open a previously loaded item. A
                    // null rapNews or title throws inside this callback, which doOnError below
                    // then reports as a loading error.
                    if (rapItemDTO.rapNews.getTitle().isEmpty()) {
                        showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
                        return;
                    }
                    // Stored before rendering so the click listener can pass this exact item to
                    // the details screen.
                    this.rapItemDTO = rapItemDTO;
                    showDataView();
                    setData(rapItemDTO);
                })
                .doOnError(throwable -> {
                    showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));
                }).subscribe()
        );
    }

    @Override
    protected void setData(Object data) {
        // Two shapes are accepted: a RapItemDTO from refreshData or the cached
        // OpenActivitiesWidgetDTO from setInitialData. Both only set the button text, and any
        // other object is ignored.
        if(data instanceof RapItemDTO){

            RapItemDTO dto = (RapItemDTO)data;

            longMixedButton.setText(dto.rapNews.getTitle());
        }


        if (data instanceof OpenActivitiesWidgetDTO) {
            OpenActivitiesWidgetDTO dto = (OpenActivitiesWidgetDTO) data;

            longMixedButton.setText(dto.getTitle());
        }
    }

    @Override
    protected void setInitialData() {
        // The cache is read per featureId, so each feature keeps its own stored widget JSON.
        OpenActivitiesWidgetDTO dto = new Gson().fromJson(RapPreferences.getInstance().getOpenActivitiesWidgetCacheData(getContext(), featureId),
                new TypeToken<OpenActivitiesWidgetDTO>() {}.getType());

        // A null result from Gson leaves the button as laid out until refreshData delivers.
        if (dto != null) {
            setData(dto);
        }
    }

    @Override
    protected void setClickListener() {
        ELongMixedButton.LongMixedButtonComponentListener listener = new ELongMixedButton.LongMixedButtonComponentListener() {
            @Override
            public void bodyAction() {
                // Taps are ignored until refreshData has stored an item. The intent carries the
                // item and featureId for RapNewsDetailsActivity, and the activity held by the weak
                // reference starts it.
                if (rapItemDTO != null){
                    Intent intent = new Intent(StandardApplicationController.getInstance(), RapNewsDetailsActivity.class);
                    intent.putExtra("DATA_KEY", rapItemDTO);
                    intent.putExtra("featureId", featureId);
                    currentActiveActivity.get().startActivity(intent);
                }
            }

            @Override
            public void secondRightIconAction() {
                // The right-hand icon behaves exactly like a tap on the button body.
                bodyAction();
            }
        };

        longMixedButton.setListener(listener);
    }
}
