/*
 * Compound view that shows one survey question. It shows a title, an optional embedded content
 * fragment, and then either a free-text field or a radio group of answers. refreshData is the
 * entry point: it stores the survey, question and response, fills the views and marks answers as
 * selected from the response. The editable flag must be set before refreshData runs, because
 * refreshData reads it. The click, value-change and text listeners react to later edits using the
 * stored question and forward them to the optional Listener, and each call checks first that the
 * listener is not null.
 */
package dk.alririo.bisurvey.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.api.models.QuestionDTO;
import dk.alririo.bisurvey.data.api.models.SurveyAnswerDTO;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.data.api.models.UserResponseDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.radiogroup.AnswerDTO;
import dk.alririo.common.widgets.blocks.radiogroup.AnswersAdapter;
import dk.alririo.common.widgets.blocks.radiogroup.ItemValueChangeListener;
import dk.alririo.common.widgets.blocks.radiogroup.RadioGroupStandardComponent;
import dk.alririo.common.widgets.richText.RichTextControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout component displaying a {@link QuestionDTO}.
 */
public class SurveyQuestionBlock extends ConstraintLayout {

    /**
     * Kept after refreshData so the click and text listeners can read the question's type,
     * optional flag and answers later.
     */
    protected QuestionDTO question;
    protected UserResponseDTO userResponse;
    protected TextView titleTextView;
    protected RadioGroupStandardComponent radioGroupStandardComponent;
    protected EditTextComponent freeTextAnswerEditText;
    protected FragmentContainerView contentRenderer;
    protected ContentItemListFragment contentItemListFragment;
    /**
     * Defaults to false, so the block is read-only until setEditable(true) is called.
     */
    private boolean editable;
    public Listener listener;
    /**
     * Stored by refreshData before initContentView runs, which reads its feature id.
     */
    private SurveyDTO survey;

    public SurveyQuestionBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initConfig(context);
    }

    public SurveyQuestionBlock(Context context) {
        super(context);

        initConfig(context);
    }

    public SurveyQuestionBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        initConfig(context);
    }



    /**
     * Field initializers run right after super(), so the listener fields are already set when this
     * method passes them to the radio group below.
     */
    private void initConfig(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View questionLayout = inflater.inflate(R.layout.survey_question_layout, this, true);

        radioGroupStandardComponent = questionLayout.findViewById(R.id.answersRecyclerView);
        titleTextView = questionLayout.findViewById(R.id.questionTitle);
        contentRenderer = questionLayout.findViewById(R.id.contentRenderer);
        freeTextAnswerEditText = questionLayout.findViewById(R.id.freeTextAnswerEditText);
        freeTextAnswerEditText.setHint(context.getString(R.string.surveyFreeTextPlaceholderLabel));
        freeTextAnswerEditText.setUsePlaceHolder(true);
        // Removes any line limit so long free-text answers are shown in full.
        freeTextAnswerEditText.setMaxNumberOfLines(Integer.MAX_VALUE);
        applyTheme();
        radioGroupStandardComponent.init(listItemClick, itemValueChangeListener);
    }



    public void applyTheme() {
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
        // alpha of 160 is about 60% opacity
        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 160));

        setBackgroundColor(BIColor.contentBackground());
    }

    /**
     * Requires survey to be set first and the current activity to be a BaseActivity. Each call
     * swaps the previous ContentItemListFragment for a new one in the container.
     */
    protected void initContentView(QuestionDTO question) {
        contentRenderer.setVisibility(VISIBLE);
        ArrayList<ContentItemModel> contentItemModels = new ArrayList<>();

        // When the content has no items, the fragment still gets created, but with an empty list.
        if (question.getContent().getItems() != null) {
            contentItemModels.addAll(
                    ContentItemModel.fromDTO(
                            getContext(),null,
                            question.getContent().getItems()
                    )
            );
        }
        // Keeps the old fragment so the same transaction can remove it, which stops fragments
        // piling up in the container when the block is refreshed.
        ContentItemListFragment previousFragment = contentItemListFragment;
        contentItemListFragment = ContentItemListFragment.newInstance(
                contentItemModels, false, survey.getFeatureId()
        );
        FragmentManager fragmentManager = ((BaseActivity) BaseApplicationController
                .getInstance()
                .getCurrentActiveActivity())
                .getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The old fragment is removed only if it belongs to the same fragment manager; otherwise
        // the new one is only added.
        if (previousFragment != null && previousFragment.getFragmentManager() == fragmentManager) {
            transaction.remove(previousFragment);
        }
        // Not added to the back stack, so pressing back does not undo the content swap. commit
        // runs the transaction asynchronously.
        transaction
                .add(R.id.contentRenderer, contentItemListFragment)
                .disallowAddToBackStack()
                .commit();
    }

    public void refreshData(
            SurveyDTO survey, QuestionDTO question,
            UserResponseDTO userResponse, boolean showResults
    ) {
        // The fields are assigned even when question is null.
        this.survey = survey;
        this.question = question;
        this.userResponse = userResponse;

        // A null question leaves every view as it was and does not notify onQuestionRefreshedData.
        if (question == null) return;
        if (question.getContent() != null) {
            initContentView(question);
        } else {
            contentRenderer.setVisibility(GONE);
        }

        String optionalLabel = getResources().getString(R.string.surveyOptionalLabel);

        // An optional question titled "Age" becomes "Age (" + optionalLabel + ")"; a required
        // question shows the title alone.
        titleTextView.setText(
                question.getTitle()
                        + (question.isOptional() ? " (" + optionalLabel + ")" : "")
        );

        // Calling equalsIgnoreCase on the constant makes a null question type count as not free
        // text, so that question goes down the choice branch.
        boolean isFreeText = SurveyConstants.QUESTION_TYPE_FREE_TEXT.equalsIgnoreCase(
                question.getQuestionType()
        );

        if (isFreeText) {
            radioGroupStandardComponent.setVisibility(GONE);
            freeTextAnswerEditText.setVisibility(VISIBLE);
            String answer = null;
            // A response with a null text value still counts as answered, so it gets the answered
            // placeholder and an empty field.
            boolean wasAnswered = userResponse != null;
            if (wasAnswered) {
                answer = userResponse.getTextValue();
            }
            freeTextAnswerEditText.setText(answer);
            if (wasAnswered) {
                freeTextAnswerEditText.setPlaceholderText(
                        getContext().getString(R.string.surveyFreeTextAnsweredPlaceholderLabel)
                );
            } else {
                freeTextAnswerEditText.setPlaceholderText(
                        getContext().getString(R.string.surveyFreeTextPlaceholderLabel)
                );
            }
            // When not editable, no text listener is attached, so edits cannot reach the Listener.
            freeTextAnswerEditText.getEditText().setEnabled(this.editable);
            if (this.editable) {
                freeTextAnswerEditText
                        .getEditText()
                        .setValueChangedListener(textChangeListener);
            }
        } else {
            radioGroupStandardComponent.setVisibility(VISIBLE);
            // Removes any earlier text listener, so a block reused for a choice question does not
            // forward text from a hidden field.
            freeTextAnswerEditText.getEditText().setValueChangedListener(null);
            freeTextAnswerEditText.setVisibility(GONE);
            // Whether to show percentage or not
            radioGroupStandardComponent.setShowPercentage(showResults);

            String answerText = null;
            List<Long> answeredIds = new ArrayList<>();
            if (userResponse != null) {
                answeredIds = this.userResponse.getAnswersIds();
                answerText = userResponse.getTextValue();
            }

            List<AnswerDTO> answerDTOList = new ArrayList<>();
            List<SurveyAnswerDTO> selectedList = new ArrayList<>();
            for (SurveyAnswerDTO answer : question.getAnswers()) {
                // Writes the selected flag onto the question's own answer objects as well as the
                // copies handed to the adapter.
                boolean isSelected = answeredIds.contains(answer.getId());
                answer.setSelected(isSelected);
                answerDTOList.add(fromSurveyAnswerDTO(answer));
                if (isSelected) {
                    selectedList.add(answer);
                }
            }

            // Without an adapter the choice list stays as it was, but the refresh listener below
            // is still notified.
            if (radioGroupStandardComponent.getAdapter() != null) {
                radioGroupStandardComponent.getAdapter().setItems(answerDTOList);
                radioGroupStandardComponent.getAdapter().setEditable(this.editable);
                radioGroupStandardComponent.getAdapter().setCustomAnswerValue(answerText);
                // Example: a single-choice question with 4 answers allows 1 selection, and a
                // multi-choice question with 4 answers allows 4.
                int maxSelection = questionIsSingleSelection() ? 1 : answerDTOList.size();
                radioGroupStandardComponent.getAdapter().setMaxSelection(maxSelection);

                // Reports the answers already chosen to the listener, but only when at least one
                // is selected.
                if (selectedList.size() > 0 && this.listener != null) {
                    this.listener.selectAnswer(selectedList);
                }
                radioGroupStandardComponent.getAdapter().notifyDataSetChanged();
            }
        }

        if (this.listener != null)
            this.listener.onQuestionRefreshedData();
    }

    /**
     * A null question type counts as single selection. The comparison ignores case, so "Single
     * Choice" also matches.
     */
    public boolean questionIsSingleSelection() {
        return ((question.getQuestionType() == null) || question.getQuestionType().equalsIgnoreCase(SurveyConstants.QUESTION_TYPE_SINGLE_CHOICE));
    }

    /**
     * Removes the selection in the radio group adapter, if there is one.
     */
    public void clearSelection() {
        if (radioGroupStandardComponent.getAdapter() != null) {
            radioGroupStandardComponent.getAdapter().removeSelection();
        }
    }

    private List<SurveyAnswerDTO> toSurveyAnswerDTO(List<AnswerDTO> answer) {
        List<SurveyAnswerDTO> dtoList = new ArrayList<>();

        for (AnswerDTO a : answer) {
            SurveyAnswerDTO dto = new SurveyAnswerDTO();
            dto.setId(a.getId());
            dto.setEditable(a.getEditable());
            dto.setSortOrder(a.getSortOrder());
            dto.setName(a.getName());
            dto.setLabel(a.getLabel());
            dto.setImageResource(a.getImageResource());
            dto.setMedia(a.getMedia());
            dto.setPercentage(a.getPercentage());
            dto.setSelected(a.isSelected());
            dtoList.add(dto);
        }

        return dtoList;
    }

    private AnswerDTO fromSurveyAnswerDTO(SurveyAnswerDTO a) {
        AnswerDTO dto = new AnswerDTO();
        dto.setId(a.getId());
        dto.setEditable(a.getEditable());
        dto.setSortOrder(a.getSortOrder());
        dto.setName(a.getName());
        dto.setLabel(a.getLabel());
        dto.setImageResource(a.getImageResource());
        dto.setMedia(a.getMedia());
        dto.setPercentage(a.getPercentage());
        dto.setSelected(a.isSelected());
        return dto;
    }

    private final SimpleListItemClick listItemClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            // -1 is RecyclerView's no-position value, which a click on a row being removed can
            // produce.
            if (position == -1) return;
            if (!isEditable()) return;

            AnswersAdapter adapter = radioGroupStandardComponent.getAdapter();
            if (adapter == null) {
                return;
            }
            if (questionIsSingleSelection()) {
                // For an optional single-choice question, tapping the selected answer clears it; a
                // required one switches to the tapped answer and never goes back to none.
                if (question.isOptional() && adapter.isSelected(position)) {
                    adapter.toggleSelection(position);
                } else {
                    adapter.selectSingleView(position);
                }
            } else {
                adapter.toggleSelection(position);
            }

            // An empty list from getItems(true) is reported as null, not as an empty list.
            List<AnswerDTO> answerDTOList = adapter.getItems(true);
            if (listener != null)
                listener.selectAnswer(
                        answerDTOList.isEmpty() ? null : toSurveyAnswerDTO(answerDTOList)
                );
        }

        @Override
        public void onItemLongClick(int position, View view) {}
    };

    private final ItemValueChangeListener itemValueChangeListener = new ItemValueChangeListener() {
        @Override
        public void onValueChanged(int position, String item) {
            // Ignored when the block is read-only, the same as item clicks.
            if (position == -1) return;
            if (!isEditable()) return;

            if (listener != null) {
                listener.updateAnswerTextValue(position, item);
            }
        }
    };

    private final RichTextControl.ValueChangedListener textChangeListener = new RichTextControl.ValueChangedListener() {
        @Override
        public void onValueChanged(String text) {
            // Non-empty text selects every answer of the question and stores the text at position
            // 0; clearing the field selects nothing and sets the text to null.
            if (text.length() > 0) {
                if (listener != null) {
                    listener.selectAnswer(question.getAnswers());
                    listener.updateAnswerTextValue(0, text);
                }
            } else {
                if (listener != null) {
                    listener.selectAnswer(null);
                    listener.updateAnswerTextValue(0, null);
                }
            }
        }
    };

    public EditTextComponent getFreeTextAnswerEditText() {
        return freeTextAnswerEditText;
    }

    public RadioGroupStandardComponent getRadioGroupStandardComponent() {
        return radioGroupStandardComponent;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Takes effect at the next refreshData; views that are already showing keep their enabled
     * state and listeners until then.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives selection changes, text changes and the notice that a refresh has finished;
     * selectAnswer may be given null, meaning no selection.
     */
    public interface Listener {
        void selectAnswer(List<SurveyAnswerDTO> surveyAnswer);
        void updateAnswerTextValue(int position, String text);
        void onQuestionRefreshedData();
    }
}
