/*
 * Binds one survey entry in the content editor: a question text field plus a nested list of answer
 * rows, all stored as JSON in the model's additional field. Each edit (question text, adding or
 * deleting an answer) parses that JSON into a ContentItemAdditionalFieldDTO, changes it and writes
 * it back, so the answer adapter and the DTO answers must stay in the same order. bindView creates
 * the text subscription and the answer adapter that the listeners rely on, and recycleView tears
 * the subscriptions down again. Picking an answer syncs it in the background and then stores the
 * answer id as the item's value in Realm, while showError maps validation errors onto the question
 * and answer blocks and may ask before saving a modified survey.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.blocks.ContentCreatorSurveyAnswerBlock;
import dk.alririo.bicontent.ui.blocks.ContentCreatorSurveyQuestionBlock;
import dk.alririo.bicontent.ui.contentRenderer.ContentItemRenderAdapter;
import dk.alririo.bicontent.ui.contentRenderer.SurveyContentAnswerCreateAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click target for the add-answer button, as the item listener for answer rows and as
 * the delete listener for them.
 */
public class SurveyContentItemEditVH extends BaseContentItemEditVH implements View.OnClickListener, SimpleListItemClick, SurveyContentAnswerEditVH.Listener {

    /**
     * Set from the position argument of bindView and handed to the survey sync as its content id.
     */
    protected long parentFeatureId;

    final ContentCreatorSurveyQuestionBlock contentCreatorTextBlock;
    final RecyclerView surveyAnswersRecyclerView;
    final ELongMixedButton addSurveyAnswerButton;
    /**
     * Holds the pending answer-sync operations, so they can be dropped when the holder is
     * recycled.
     */
    protected final CompositeDisposable actionSubscriber = new CompositeDisposable();
    protected Gson gson = new Gson();

    SurveyContentAnswerCreateAdapter surveyAnswerAdapter;
    final View root;
    /**
     * Debounced subscription to the question field, created again on every bind and disposed on
     * recycle.
     */
    protected Disposable textUpdateSubscriber;


    public static SurveyContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick clickListener) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_edit_survey, parent, false);
        SurveyContentItemEditVH vh = new SurveyContentItemEditVH(v);
        vh.setItemClickListener(clickListener);
        return vh;
    }


    private SurveyContentItemEditVH(View itemView) {
        super(itemView);
        contentCreatorTextBlock = itemView.findViewById(R.id.contentEditInputLayout);
        surveyAnswersRecyclerView = itemView.findViewById(R.id.surveyAnswersList);
        addSurveyAnswerButton = itemView.findViewById(R.id.addSurveyAnswerButton);
        root = itemView;
        initUI();
    }


    @Override
    public void showError(List<ContentCreatorError> errors) {
        // Answer errors keyed by answer position, which each error carries as its data; if two
        // errors name the same position, the later one wins.
        Map<Integer, ContentCreatorError> answersError = new HashMap();
        boolean showSurveyConfirmationDialog = false;
        ContentCreatorError textError = null;
        for (ContentCreatorError e : errors) {
            if (ContentCreatorValidatorEnum.EMPTY_SURVEY_QUESTION.equals(e.getErrorType())) textError = e;
            else if (ContentCreatorValidatorEnum.EMPTY_SURVEY_ANSWER_VALUE.equals(e.getErrorType())) answersError.put((Integer) e.getData(), e);
            else if (ContentCreatorValidatorEnum.MODIFIED_SURVEY.equals(e.getErrorType())) showSurveyConfirmationDialog = true;
        }
        // Clearing when no question error arrived removes a message left over from an earlier
        // validation run.
        if (textError == null) {
            contentCreatorTextBlock.clearError();
        } else {
            contentCreatorTextBlock.showError(textError);
        }
        // Each answer's view is looked up by its adapter position. Positions with no attached
        // view, or with no answer block inside it, are skipped.
        if (surveyAnswersRecyclerView != null && surveyAnswersRecyclerView.getAdapter().getItemCount() > 0) {
            for (int pos_loop = 0; pos_loop < surveyAnswersRecyclerView.getAdapter().getItemCount(); pos_loop++) {
                RecyclerView.ViewHolder holder = surveyAnswersRecyclerView.findViewHolderForAdapterPosition(pos_loop);
                View child = holder != null ? holder.itemView : null;
                if (child == null) continue;
                ContentCreatorSurveyAnswerBlock block = child.findViewById(R.id.contentSurveyAddAnswerEditInputLayout);
                if (block == null) continue;
                ContentCreatorError error = answersError.get(pos_loop);
                if (error == null) {
                    block.clearError();
                } else {
                    block.showError(error);
                }
            }
        }
        // A modified survey doesn't stop the save: the dialog only decides whether the stored ids
        // are dropped, and either choice continues with doSave(true).
        if (showSurveyConfirmationDialog) {
            RecyclerView.Adapter adapterRv = getBindingAdapter();
            // Without the render adapter there is no fragment to show the dialog or to save, so
            // the prompt is skipped silently.
            if(!(adapterRv instanceof ContentItemRenderAdapter))return;
            ContentItemRenderAdapter contentItemRenderAdapter = (ContentItemRenderAdapter) adapterRv;
            ContentItemListFragment logicFragment = contentItemRenderAdapter.getContentItemListFragment();

            ConfirmationDialog alert = ConfirmationDialog.newInstance(context.getString(R.string.warning_label),
                    context.getString(R.string.contentCreatorSurveyRemoveAnswersConfirmationMessage),
                    context.getString(R.string.btn_title_yes),
                    context.getString(R.string.btn_title_no));
            alert.setDialogListener(new ConfirmationDialog.DialogListener() {
                @Override
                public void onPositive() {
                    // Clear the survey and answer ids before saving
                    if (displayedModel != null) {
                        // With the survey id and every answer id nulled, the survey and its
                        // answers are saved as if newly created.
                        ContentItemAdditionalFieldDTO dto = gson.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
                        dto.setId(null);
                        if(dto.getAnswers()!=null){
                            for(ContentItemAdditionalFieldAnswerDTO answer: dto.getAnswers()) {
                                answer.setId(null);
                            }
                        }
                        displayedModel.setAdditionalField(gson.toJson(dto));
                    }
                    logicFragment.doSave(true);
                }

                @Override
                public void onNegative() {
                    logicFragment.doSave(true);
                }
            });
            logicFragment.showDialog(alert);
        }
    }

    void initUI() {
        itemView.setBackgroundColor(BIColor.contentBackground());
        contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorSurveyTitle));
        addSurveyAnswerButton.setLeftImage(null);
        addSurveyAnswerButton.setRightImage(R.drawable.ic_baseline_add_circle_24);
        addSurveyAnswerButton.setText(context.getString(R.string.contentAddSurveyAnswerButton));
    }

    protected void addTextListener() {
        // RxTextView emits the current text on subscribe, and the 100 ms debounce collapses fast
        // typing into one write; because debounce delivers on its own scheduler, observeOn brings
        // each value back to the main thread.
        textUpdateSubscriber = RxTextView.textChanges(contentCreatorTextBlock.getEditText())
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The JSON is read fresh on every change, so answers edited in the meantime
                    // are kept and only the text is replaced; for example typing "Color?" keeps
                    // the same answers with the new question text.
                    ContentItemAdditionalFieldDTO dto = gson.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
                    // Gson returns null for a null or empty field, so a blank DTO is made to hold
                    // the first text.
                    if (dto == null) dto = gson.fromJson("{}", ContentItemAdditionalFieldDTO.class);
                    dto.setText(s);
                    displayedModel.setAdditionalField(gson.toJson(dto));
                });
    }


    @Override
    public void recycleView() {
        super.recycleView();
        // Disposing stops the old subscription from writing into the model this holder showed
        // before.
        if (textUpdateSubscriber != null) {
            if (!textUpdateSubscriber.isDisposed()) {
                textUpdateSubscriber.dispose();
            }
        }
        if (actionSubscriber != null) {
            // clear() disposes the pending syncs but, unlike dispose(), leaves the container
            // usable for the next bind.
            actionSubscriber.clear();
        }

    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        // The answer is posted under the feature the content belongs to.
        parentFeatureId = position;
        super.bindView(model, position);
        // The text listener and the answer adapter are rebuilt on every bind so they act on the
        // model just bound.
        addTextListener();
        initAnswersList();
        addSurveyAnswerButton.setOnClickListener(this);

        ContentItemAdditionalFieldDTO dto = gson.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
        String updatedText = null;
        if (dto != null) {
            updatedText = dto.getText();
        }
        // Setting the text after the listener is attached also passes it through the listener,
        // which writes the same text back into the JSON.
        if (!TextUtils.isEmpty(updatedText)) {
            contentCreatorTextBlock.setText(updatedText);
        } else {
            contentCreatorTextBlock.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addSurveyAnswerButton) {
            // Adding is allowed while there are at most 4 answers, so the list tops out at 5; at 4
            // a fifth is added and the button then hides.
            if (surveyAnswerAdapter.getItemCount() <= 4) {
                surveyAnswerAdapter.addNewItem();
                onAnswersListUpdated();
            }
        } else {
            super.onClick(v);
        }
    }

    private void onAnswersListUpdated() {
        // Hidden at 5 or more answers, matching the limit in onClick.
        if (surveyAnswerAdapter.getItemCount() <= 4) {
            addSurveyAnswerButton.setVisibility(View.VISIBLE);
        } else {
            addSurveyAnswerButton.setVisibility(View.GONE);
        }
    }

    protected void initAnswersList() {
        // A new adapter on every bind, reading its answers from displayedModel and reporting
        // clicks and deletes back to this holder.
        surveyAnswerAdapter = new SurveyContentAnswerCreateAdapter(displayedModel,this, this);
        surveyAnswersRecyclerView.setAdapter(surveyAnswerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        surveyAnswersRecyclerView.setLayoutManager(layoutManager);
        surveyAnswersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        onAnswersListUpdated();
    }

    @Override
    public void onItemClick(int viewId, View itemView) {
        // The id passed in by the answer list is used as the answer's index.
        updateSurveyQuestion(viewId);
    }

    @Override
    public void onItemLongClick(int viewId, View itemView) {
    }

    protected void updateSurveyQuestion(int viewId) {
        // Whatever activity is active now; it receives the operation signals and shows the error
        // toast.
        BaseActivity activity = (BaseActivity) BaseApplicationController.getInstance().getCurrentActiveActivity();
        final ContentItemAdditionalFieldDTO dto = gson.fromJson(this.displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
        // viewId indexes into the DTO's answers, for example 1 selects the second answer.
        final ContentItemAdditionalFieldAnswerDTO answer = dto.getAnswers().get(viewId);
        // Captured before the async work, so a later rebind that changes parentFeatureId doesn't
        // change this request.
        final long contentId = parentFeatureId;
        int solutionId = activity.getResources().getInteger(R.integer.solutionId);

        // The sync runs on the io scheduler and the callbacks run on the main thread;
        // acceptOperation(31) is sent before the sync and acceptOperation(32) on both completion
        // and error.
        actionSubscriber.add(Completable.fromAction(()-> {
            activity.acceptOperation(31);
            // Sync the selected survey answer
            if(answer != null) SyncContentManager.syncContentSurvey(solutionId, contentId, dto.getId(), answer.getId());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e->{
                    activity.acceptOperation(32);
                   activity.showToast(R.string.general_error, Toast.LENGTH_LONG);
                })
                .doOnComplete(()->{
                    activity.acceptOperation(32);
                    // Update value to contentItem for survey question
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        // Both the in-memory model and the stored ContentItemModel with the same
                        // id get the answer id as text, for example id 42 becomes "42";
                        // try-with-resources closes the Realm instance afterwards.
                        realm.executeTransaction((realm1) -> {
                            this.displayedModel.setValue(answer.getId().toString());
                            ContentItemModel contentItemModel =  realm1.where(ContentItemModel.class)
                                    .equalTo("id", this.displayedModel.getId()).findFirst();
                            contentItemModel.setValue(this.displayedModel.getValue());
                        });
                    }
                    // Refresh surveyAnswerAdapter to reflect the changes
                    this.surveyAnswerAdapter.notifyDataSetChanged();
                    // Recomputes the add button's visibility after the refresh.
                    onAnswersListUpdated();
                }).subscribe());
    }

    @Override
    public void onDeleteAnswer(int position) {
        // Deleting is refused at 2 or fewer answers, so a survey that has at least two answers
        // keeps at least two.
        if (surveyAnswerAdapter.getItemCount() > 2) {
            surveyAnswerAdapter.removeItem(position);
            // Remove the answer from the additional field
            ContentItemAdditionalFieldDTO dto = gson.fromJson(this.displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
            // Removes the same position as in the adapter, which keeps the adapter rows and the
            // stored answers aligned.
            dto.getAnswers().remove(position);
            displayedModel.setAdditionalField(gson.toJson(dto));
            // Going from 5 answers to 4 makes the add button visible again.
            onAnswersListUpdated();
        }
    }
}
