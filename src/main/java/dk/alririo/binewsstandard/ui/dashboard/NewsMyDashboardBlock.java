/*
 * Shows a dashboard block with up to three news articles for one feature. It also has an
 * underlined link to the full news screen and a button that expands the second and third rows.
 * setInitialData fills the block at start from cached widget JSON in the user preferences, and
 * refreshData replaces it with fresh data from NewsRepository. Both paths go through setData,
 * which records numberOfNews for the expand button. Tapping a row re-reads the same cache to find
 * its article, and openNewsItem loads it, stores it in Realm and opens the details activity.
 * Network work runs on the io scheduler, results return on the main thread, and subscriptions are
 * tracked in disposables.
 */
package dk.alririo.binewsstandard.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.DashboardDTO;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewsMyDashboardBlock extends BaseMyDashboardBlock {

    protected TextViewComponent header2TextView;
    protected TextViewComponent expandButton;
    protected NewsItemMyDashboardBlock item1;
    protected NewsItemMyDashboardBlock item2;
    protected NewsItemMyDashboardBlock item3;
    /**
     * Count of articles from the last setData. The expand button reads it to decide which of item2
     * and item3 to reveal.
     */
    protected int numberOfNews = 0;
    protected View expandableLayout;



    /**
     * Only this constructor calls init, and it does so after featureId, header and the activity
     * reference are assigned. The other constructors just pass through to the base class.
     */
    public NewsMyDashboardBlock(Activity currentActiveActivity, long featureId, String header) {
        this(currentActiveActivity);
        this.featureId = featureId;
        this.header = header;
        // Held as a weak reference, so the block does not keep the activity reachable. The click
        // handlers call get() on it when they start activities.
        this.currentActiveActivity = new WeakReference<>(currentActiveActivity);
        init();
    }

    public NewsMyDashboardBlock(Context context) {
        super(context);
    }

    public NewsMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewsMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initUI() {


        item1       = findViewById(R.id.item1);
        item2       = findViewById(R.id.item2);
        item3       = findViewById(R.id.item3);
        headerTextView = findViewById(R.id.headerTextView);
        header2TextView = findViewById(R.id.header2TextView);
        dataView    = findViewById(R.id.dataView);
        expandableLayout = findViewById(R.id.expandableLayout);
        expandButton = findViewById(R.id.expandButton);
        errorDataOrNoDataBlock = findViewById(R.id.errorDataOrNoDataBlock);
        // The see-all label is underlined over its whole length, from index 0 to its end.
        SpannableString content = new SpannableString(getResources().getString(R.string.taskManagementDashboardSeeAllLabel));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        header2TextView.setText(content);
        expandButton.setText(R.string.taskManagementDashboardShowMoreLabel);


    }

    @Override
    protected int getLayout() {
        return R.layout.news_mydasboard_block_layout;
    }

    @Override
    public void applyTheme() {
        if (isInEditMode()) return;

        super.applyTheme();

        // The inner data view is made flat and transparent, with no corner radius or border. This
        // runs after the base theme so these settings take effect last.
        dataView.setCornerRadius(0);
        dataView.setBorder(0);
        dataView.setBackgroundColor(Color.TRANSPARENT);
        dataView.setPressedBackgroundColor(Color.TRANSPARENT);

        header2TextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(header2TextView, BIFont.Caption1_Bold);

        expandButton.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 140));
        FontUtils.applyNewFont(expandButton, BIFont.Body_Bold);
    }

    @Override
    protected void setClickListener(){
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows only as many extra rows as there are articles. With numberOfNews
                // 2, item2 appears and item3 stays hidden. Collapsing hides both rows whatever the
                // count.
                if(expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                    if(numberOfNews >= 2) item2.setVisibility(View.VISIBLE);
                    if(numberOfNews >= 3) item3.setVisibility(View.VISIBLE);
                    expandButton.setText(R.string.taskManagementDashboardShowLessLabel);
                }
                else {
                    item2.setVisibility(View.GONE);
                    item3.setVisibility(View.GONE);
                    expandableLayout.setVisibility(View.GONE);
                    expandButton.setText(R.string.taskManagementDashboardShowMoreLabel);
                }
            }
        });

        header2TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes featureId as a long, which NewsActivity reads back with getLong under the
                // same key.
                Intent intent = new Intent(currentActiveActivity.get(), NewsActivity.class);
                intent.putExtra("featureId", featureId);
                currentActiveActivity.get().startActivity(intent);
            }
        });


        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                // Each row click re-parses the cached widget JSON instead of keeping the list in
                // memory. The article opened is the one at this row's index in the cache at click
                // time.
                DashboardDTO dto = gson.fromJson(
                BINewsUserPreferences.getInstance().getWidgetCacheData(getContext(), featureId),
                DashboardDTO.class);

                List<NewsArticleDTO> news  = new ArrayList<>();

                if(dto.getNewsList() != null ) news.addAll(dto.getNewsList());

                // Opens nothing when the cache holds no first article.
                if(news.size() >= 1 ) {

                    openNewsItem(news.get(0));
                }

            }
        });

        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                DashboardDTO dto = gson.fromJson(
                        BINewsUserPreferences.getInstance().getWidgetCacheData(getContext(), featureId),
                        DashboardDTO.class);

                List<NewsArticleDTO> news  = new ArrayList<>();

                if(dto.getNewsList() != null ) news.addAll(dto.getNewsList());

                if(news.size() >= 2 ) {
                    openNewsItem(news.get(1));
                }

            }
                 });

        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                DashboardDTO dto = gson.fromJson(
                        BINewsUserPreferences.getInstance().getWidgetCacheData(getContext(), featureId),
                        DashboardDTO.class);

                List<NewsArticleDTO> news  = new ArrayList<>();

                if(dto.getNewsList() != null ) news.addAll(dto.getNewsList());

                if(news.size() >= 3 ) {
                    openNewsItem(news.get(2));
                }

            }
        });

    }

    /**
     * Fetches the full article by identifier off the main thread. It then converts the article
     * inside an asynchronous Realm transaction and starts the details activity chosen by the
     * feature's application handler. The subscription is added to disposables, and the error
     * handler is empty, so a failed load opens nothing.
     */
    protected void openNewsItem(NewsArticleDTO newsArticle) {
        NewsRepository newsRepository = new NewsRepository(new SyncNewsManager());
        this.disposables.add(newsRepository.loadArticleForWidget(newsArticle.getIdentifier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(newsArticleDTO -> {
                    // The Realm instance is closed when this try block ends, right after the
                    // asynchronous transaction is queued.
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                BINewsArticle news = BINewsArticle.fromDTO(getContext(), realm,
                                        newsArticleDTO);
                                // fromDTO may return null, and in that case no screen opens.
                                if (news != null) {
                                    Intent intent;
                                    intent = new Intent(getContext(), NewsStandardsApplicationHandler.
                                            getInstance(featureId).getNewsDetailsActivity(news));

                                    intent.putExtra("model", (Parcelable) news);
                                    intent.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
                                    intent.putExtra("OPENED_FROM", "dashboard");
                                    intent.putExtra("COMMENT_ID_KEY", -1);
                                    // A timestamp action makes each intent differ from earlier
                                    // ones, since Intent equality compares actions.
                                    intent.setAction(Long.toString(System.currentTimeMillis()));
                                    currentActiveActivity.get().startActivity(intent);
                                }
                            }
                        });

                    }
                }).doOnError(throwable -> {

        })
                        .subscribe());
    }

    @Override
    protected void setInitialData() {
        Gson gson = new Gson();

        String data = BINewsUserPreferences.getInstance()
                .getWidgetCacheData(getContext(),featureId);
        Object object;
        // Any failure while parsing the cached JSON is caught and ignored, and the views are left
        // unchanged.
        try{
            object = gson.fromJson(data,DashboardDTO.class);
            setData(object);
        }catch (Exception e){

        }

    }

    @Override
    protected void setData(Object model) {
        if(model instanceof DashboardDTO) {
            DashboardDTO dto = (DashboardDTO) model;

            // With two articles, numberOfNews is 2, the expand button is visible, item1 and item2
            // are filled and item3 is hidden. With one article, the expand button and both lower
            // rows are hidden. With an empty list, the no-data message is shown instead of item1.
            numberOfNews = dto.getNewsList().size();
            if(dto.getNewsList().size()<=1)expandButton.setVisibility(View.GONE);
            else expandButton.setVisibility(View.VISIBLE);
            if(dto.getNewsList().size()>=1){
                item1.setData(dto.getNewsList().get(0));
            }else showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
            if(dto.getNewsList().size()>=2)item2.setData(dto.getNewsList().get(1));
            else {item2.setVisibility(GONE);item3.setVisibility(GONE);}
            if(dto.getNewsList().size()>=3)item3.setData(dto.getNewsList().get(2));
            else item3.setVisibility(GONE);

        }
    }

    @Override
    public void refreshData() {

        NewsRepository newsRepository = new NewsRepository(new SyncNewsManager());
        this.disposables.add(newsRepository.getWidgetData(featureId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dto -> {

                    // An empty result shows the no-data message and skips setData, so the earlier
                    // rows keep their content. A non-empty result first switches to the data view.
                    if(dto.getNewsList().size()==0){
                        showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
                    }else {
                        showDataView();
                        setData(dto);
                    }

                }).doOnError(throwable -> {
            // A failed request shows the loading-error message.
            showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));

        })
                        .subscribe());

    }

    protected int getDataLayout() {
        return 0;
    }
}
