/*
 * Displays a survey question: its text comes from the item's additional-field JSON, and its
 * answers fill a nested RecyclerView whose adapter is rebuilt on each bind. The holder is the
 * answers' click listener, so picking one runs updateSurveyQuestion. That method sends the choice
 * to SyncContentManager on an IO thread. On success it stores the answer id as the item's value,
 * both in memory and in Realm, then redraws the answers. bindView must run before an answer is
 * picked, since it sets the feature id and adapter the update uses.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.bicontent.ui.contentRenderer.SurveyContentAnswerAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

public class SurveyContentItemVH extends BaseContentItemVH implements View.OnClickListener, SimpleListItemClick {

    /**
     * Feature id the answer is synced under; bindView sets it from its total argument.
     */
    protected long parentFeatureId;

    final View root;
    final TextView contentTextView;
    final RecyclerView surveyAnswersRecyclerView;

    SurveyContentAnswerAdapter surveyAnswerAdapter;
    protected Disposable textUpdateSubscriber;
    /**
     * Holds pending answer-sync subscriptions. recycleView disposes it, and updateSurveyQuestion
     * replaces it once it is disposed.
     */
    protected CompositeDisposable actionSubscriber = new CompositeDisposable();


    public static SurveyContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClickListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_survey, parent, false);
        SurveyContentItemVH vh = new SurveyContentItemVH(v);
        vh.setItemClickListener(itemClickListener);
        return vh;
    }

    private SurveyContentItemVH(@NonNull View itemView) {
        super(itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        surveyAnswersRecyclerView = itemView.findViewById(R.id.surveyAnswersList);
        this.root = itemView;
        initUI();
    }

    /**
     * Runs once from the constructor, so the layout manager and the 12dp spacing decoration are
     * added a single time. Doing this in bindView would stack a new decoration on each rebind.
     */
    void initUI() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        surveyAnswersRecyclerView.setLayoutManager(mLayoutManager);
        surveyAnswersRecyclerView.setItemAnimator(new DefaultItemAnimator());

        int spacePx = AppUtils.pxFromDp(context, 12f);
        surveyAnswersRecyclerView.addItemDecoration(new SpaceItemDecoration(spacePx, spacePx, true, false));

        contentTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(contentTextView, BIFont.Body_Regular);
    }

    @Override
    public void recycleView() {
        super.recycleView();
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()){
            textUpdateSubscriber.dispose();
        }

        // Disposing the pending sync drops its callbacks, so a reply that arrives after recycling
        // does not touch a holder that may now show another item.
        if (actionSubscriber != null) {
            actionSubscriber.dispose();
        }
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long total) {
        super.bindView(contentItemModel, total);
        // The answer is posted under the feature the content belongs to.
        parentFeatureId = total;
        // A fresh adapter on each bind gives the answer rows the newly bound model, so their
        // checked state follows this item's value.
        initAnswersList();
        ContentItemAdditionalFieldDTO additionalFieldDTO = new Gson().fromJson(this.displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

        String textValue = null;
        if (additionalFieldDTO != null){
            textValue = additionalFieldDTO.getText();
        }

        // Null or empty text clears the view, so a reused holder does not show the previous
        // question.
        if (!TextUtils.isEmpty(textValue)) {
            contentTextView.setText(textValue);
        } else {
            contentTextView.setText("");
        }
    }

    protected void initAnswersList() {
        surveyAnswerAdapter = new SurveyContentAnswerAdapter(displayedModel, this);
        surveyAnswersRecyclerView.setAdapter(surveyAnswerAdapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        updateSurveyQuestion(position);
    }

    @Override
    public void onItemLongClick(int position, View view) {
    }

    protected void updateSurveyQuestion(int position) {
        // The work runs against whichever activity is current when the answer is picked, cast to
        // BaseActivity.
        BaseActivity baseActivity = (BaseActivity) BaseApplicationController.getInstance().getCurrentActiveActivity();
        ContentItemAdditionalFieldDTO additionalField = new Gson().fromJson(displayedModel.getAdditionalField(),ContentItemAdditionalFieldDTO.class);
        ContentItemAdditionalFieldAnswerDTO answerDTO = additionalField.getAnswers().get(position);
        int solutionId = baseActivity.getResources().getInteger(R.integer.solutionId);

        // A disposed CompositeDisposable disposes anything added to it at once. After recycleView
        // a new container is needed, or the sync would be cancelled before it runs.
        if (actionSubscriber.isDisposed()) {
            actionSubscriber = new CompositeDisposable();
        }

        actionSubscriber.add(Completable
                .fromAction(()-> {
                    // acceptOperation(31) runs on the IO thread before the sync.
                    // acceptOperation(32) runs on the main thread after either outcome.
                    baseActivity.acceptOperation(31);
                    if (answerDTO != null){
                        SyncContentManager.syncContentSurvey(solutionId, parentFeatureId,
                                additionalField.getId(),  answerDTO.getId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    baseActivity.acceptOperation(32);
                    baseActivity.showToast(R.string.general_error, Toast.LENGTH_LONG);
                })
                .doOnComplete(() -> {
                    baseActivity.acceptOperation(32);
                    // The try-with-resources closes the Realm instance after the transaction. The
                    // in-memory model and the stored row with the same id both get the answer id
                    // as text; picking the answer with id 15 stores "15".
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransaction(r -> {
                            displayedModel.setValue(answerDTO.getId().toString());
                            ContentItemModel contentItem = r.where(ContentItemModel.class)
                                    .equalTo("id", displayedModel.getId())
                                    .findFirst();
                            contentItem.setValue(displayedModel.getValue());
                        });
                    }
                    // Rebinding every answer row makes each compare its id with the new value,
                    // which moves the checkmark to the chosen answer.
                    surveyAnswerAdapter.notifyDataSetChanged();
                })
                .subscribe());
    }
}
