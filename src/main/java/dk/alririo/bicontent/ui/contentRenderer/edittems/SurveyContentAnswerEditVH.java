/*
 * Edits one answer of a survey item, whose answers are kept as JSON in the item's additional
 * field. Typing is debounced, and each settled value is written into the answer at this holder's
 * adapter position by parsing that JSON, changing that one answer and storing the whole object
 * back. The delete control reports the holder's adapter position to a listener set after
 * construction. Every answer holder shares the same item model and rewrites its whole field on the
 * main thread, and recycleView disposes the text subscription that each bind creates.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorSurveyAnswerBlock;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SurveyContentAnswerEditVH extends BaseViewHolder<ContentItemAdditionalFieldAnswerDTO> {
    final ContentItemModel contentItemModel;

    public final ContentCreatorSurveyAnswerBlock contentCreatorSurveyAnswerBlock;
    protected final SimpleListItemClick listItemClick;
    /**
     * May stay null, and delete presses are then ignored.
     */
    private Listener surveyAnswerListener;
    protected Disposable textUpdateSubscriber;

    /**
     * Receives the adapter position of the answer whose delete control was pressed.
     */
    public interface Listener {
        void onDeleteAnswer(int index);
    }

    public static SurveyContentAnswerEditVH newInstance(
            ViewGroup parent,
            ContentItemModel contentItemModel,
            SimpleListItemClick itemClickListener
    ) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_edit_survey_answer, parent, false);
        return new SurveyContentAnswerEditVH(v, contentItemModel, itemClickListener);
    }

    public SurveyContentAnswerEditVH(
            View itemView,
            ContentItemModel contentItemModel,
            SimpleListItemClick itemClickListener
    ) {
        super(itemView);
        this.contentItemModel = contentItemModel;
        contentCreatorSurveyAnswerBlock = itemView.findViewById(R.id.contentSurveyAddAnswerEditInputLayout);
        listItemClick = itemClickListener;

        // The position is read when the control is pressed, not when the holder is bound, so it
        // reflects rows added or removed above since the bind.
        contentCreatorSurveyAnswerBlock.setListener(() -> {
            if (surveyAnswerListener != null) {
                surveyAnswerListener.onDeleteAnswer(getAdapterPosition());
            }
        });

        setItemClickListener(itemClickListener);
    }

    @Override
    public void bindView(ContentItemAdditionalFieldAnswerDTO item) {
        // A null answer text clears the field.
        contentCreatorSurveyAnswerBlock.setText(item.getText() != null ? item.getText() : "");
        // Subscribed after the text is set; textChanges emits the current text at once, so the
        // bound text is also written back after the debounce.
        addTextListener();
    }

    public void recycleView() {
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    protected void addTextListener() {
        // Example: when typing in the holder at position 2 pauses for 100 ms with "Yes", the JSON
        // is parsed, answers[2] gets the text "Yes", and the whole object is serialised back into
        // the additional field.
        textUpdateSubscriber = RxTextView.textChanges(contentCreatorSurveyAnswerBlock.getEditText())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    Gson gson = new Gson();
                    ContentItemAdditionalFieldDTO additionalFieldDTO = gson.fromJson(
                            contentItemModel.getAdditionalField(),
                            ContentItemAdditionalFieldDTO.class
                    );

                    int position = getAdapterPosition();
                    // A negative position means the holder is no longer tied to an adapter row, so
                    // nothing is written.
                    if (position < 0) {
                        return;
                    }
                    // Answer list indices must match adapter positions, and the list needs an
                    // entry at this position.
                    List<ContentItemAdditionalFieldAnswerDTO> answers = additionalFieldDTO.getAnswers();
                    answers.get(position).setText(text);
                    gson = new Gson();
                    contentItemModel.setAdditionalField(gson.toJson(additionalFieldDTO));
                });
    }

    public void setAllowDelete(boolean enabled) {
        contentCreatorSurveyAnswerBlock.setAllowDelete(enabled);
    }

    public void setSurveyAnswerListener(Listener listener) {
        this.surveyAnswerListener = listener;
    }
}
