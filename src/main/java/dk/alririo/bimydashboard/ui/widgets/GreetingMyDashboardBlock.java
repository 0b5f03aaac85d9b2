/*
 * Shows a dashboard greeting card: three text lines over a background image that carries a color
 * tint. Construction runs init, which inflates the layout, binds the views, themes them, shows any
 * greeting cached in user preferences and then starts an asynchronous fetch whose result replaces
 * it. Both the cached and fetched data go through setData, which binds only GreetingDTO values.
 * The fetch subscription is kept in the inherited disposables.
 */
package dk.alririo.bimydashboard.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bimydashboard.R;
import dk.alririo.bimydashboard.data.MyDashboardRepository;
import dk.alririo.bimydashboard.preferences.MyDashboardUserPreferences;
import dk.alririo.bimydashboard.services.models.GreetingDTO;
import dk.alririo.bimydashboard.services.utils.SyncMyDashboardManager;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;
import dk.alririo.common.widgets.blocks.dasboard.ErrorDataOrNoDataBlock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GreetingMyDashboardBlock extends BaseMyDashboardBlock {

    protected TextViewComponent text1;
    protected TextViewComponent text2;
    protected TextViewComponent text3;
    protected DynamicImageView backgroundImage;

    public GreetingMyDashboardBlock(Context context) {
        super(context);
        init();
    }

    public GreetingMyDashboardBlock(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GreetingMyDashboardBlock(Context context,
                                    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GreetingMyDashboardBlock(Context context,
                                    AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    @Override
    protected void init() {
        // Inflation must come first, because each findViewById below needs the inflated children,
        // and applyTheme and setData assume these fields are set.
        inflate(getContext(), getLayout(), this);
        backgroundImage = (DynamicImageView) findViewById(R.id.backgroundImage);
        text1 = (TextViewComponent) findViewById(R.id.text1);
        text2 = (TextViewComponent) findViewById(R.id.text2);
        text3 = (TextViewComponent) findViewById(R.id.text3);
        dataView = (BaseCard) findViewById(R.id.dataView);
        errorDataOrNoDataBlock = (ErrorDataOrNoDataBlock) findViewById(R.id.errorDataOrNoDataBlock);
        applyTheme();
        // Cached data shows straight away, before refreshData's network result arrives on the main
        // thread and overwrites it.
        setInitialData();
        refreshData();
    }

    @Override
    protected void initUI() {
    }

    @Override
    public void applyTheme() {
        // In the layout editor preview, theming is skipped and the views keep their layout
        // defaults.
        if (isInEditMode()) {
            return;
        }
        // The card chrome is flattened so it shows no corners, border or background, even when
        // pressed, and only the image and text are visible.
        dataView.setCornerRadius(0);
        dataView.setBorder(0);
        dataView.setBackgroundColor(Color.TRANSPARENT);
        dataView.setPressedBackgroundColor(Color.TRANSPARENT);
        int textColor = AppUtils.addOpacity(BIColor.colorSystem(), 0);
        text1.setTextColor(textColor);
        text2.setTextColor(textColor);
        text3.setTextColor(textColor);

        FontUtils.applyNewFont(text1, BIFont.H1_Bold);
        FontUtils.applyNewFont(text2, BIFont.Body_Bold);
        FontUtils.applyNewFont(text3, BIFont.Caption1_Regular);

        // The primary color, passed through addOpacity, is laid over the background image as a
        // foreground tint.
        backgroundImage.setForegroundTintList(ColorStateList.valueOf(AppUtils.addOpacity(BIColor.colorPrimary(), 160)));
    }

    @Override
    protected void setClickListener() {
        // No click
    }

    @Override
    protected void setData(Object o) {
        // Any other object is ignored, so the block keeps whatever it showed before.
        if (o instanceof GreetingDTO) {
            GreetingDTO dto = (GreetingDTO) o;
            text1.setText(dto.getText1());
            text2.setText(dto.getText2());
            text3.setText(dto.getText3());

            // The same placeholder drawable is used while loading and when loading fails, and
            // dontAnimate shows the result with no transition.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_content_place_holder)
                    .placeholder(R.drawable.ic_content_place_holder)
                    .dontAnimate()
                    .centerCrop()
                    .override(-1, -1);
            String backgroundImageUrl = dto.getBackgroundImageUrl();
            ImageLoadUtils.loadImageToImageView(options, backgroundImage, backgroundImageUrl, null);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.greeting_my_dasboard_widget_layout;
    }

    @Override
    protected int getDataLayout() {
        // Returns 0 because this block uses no separate data layout; all of its views come from
        // getLayout.
        return 0;
    }

    @Override
    protected void setInitialData() {
        // When nothing is cached, Gson returns null for a null string, the null check below skips
        // setData, and the block stays empty until refreshData succeeds.
        String data = MyDashboardUserPreferences.getInstance().getWidgetCacheData(getContext());
        Gson gson = new Gson();
        GreetingDTO dto = gson.fromJson(data, new TypeToken<GreetingDTO>() {
        }.getType());
        if (dto != null) setData(dto);
    }

    @Override
    public void refreshData() {
        // Each refresh builds a new repository and sync manager, so no state carries over between
        // refreshes.
        MyDashboardRepository repository = new MyDashboardRepository(new SyncMyDashboardManager());
        // Work runs on the IO scheduler and results arrive on the main thread, which is required
        // because both callbacks touch views; on success the data view is shown before it is
        // filled, and on failure a localized error message is shown instead.
        disposables.add(repository.getWidgetData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(object -> {
                    showDataView();
                    setData(object);
                }).doOnError(e -> showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData)))
                .subscribe());
    }
}
