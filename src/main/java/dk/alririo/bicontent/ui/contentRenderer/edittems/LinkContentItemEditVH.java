package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorInputLinkBuildingBlock;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.OnListItemClick;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.widgets.blocks.ContentCreatorError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LinkContentItemEditVH extends BaseContentItemEditVH
        implements OnListItemClick {

    public static LinkContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick, ImageSelectionHandler imageSelectionHandler) {
        View testView = LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.content_item_edit_link, parent, false);

        LinkContentItemEditVH vh = new LinkContentItemEditVH(testView);
        vh.parentImageSelectionHandler = imageSelectionHandler;
        vh.setItemClickListener(itemClick);
        return vh;
    }

    protected final ContentCreatorInputLinkBuildingBlock contentCreatorInputLinkBuildingBlock;

    protected final EditText contentLinkEditTitleInputLayout;

    /**
     * Collects every subscription from addTextListeners; each bind adds three more, and
     * recycleView disposes them all.
     */
    protected List<Disposable> disposables = new ArrayList<>();
    protected ImageSelectionHandler parentImageSelectionHandler;
    protected final String validationErrorMessage;

    private static final String protocol = "https://";

    private LinkContentItemEditVH(View itemView) {
        super(itemView);

        contentCreatorInputLinkBuildingBlock = itemView.findViewById(R.id.contentLinkEditUrlInputLayout);
        contentLinkEditTitleInputLayout = itemView.findViewById(R.id.contentLinkEditTitleInputLayout);

        validationErrorMessage = context.getResources().getString(R.string.contentAddLinkURLNotValid);
        initUI();
    }

    protected void initUI() {

    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);

        contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorLinkTitle));

        // Listeners are attached before the fields are filled below, so the initial setText calls
        // also reach the model through them.
        addTextListeners();

        String linkValue = model.getValue();
        String captionValue = model.getCaption();

        contentCreatorInputLinkBuildingBlock.setText(linkValue);

        // Title field styling is reapplied on every bind.
        contentLinkEditTitleInputLayout.setBackgroundColor(BIColor.contentBackground());
        contentLinkEditTitleInputLayout.setHintTextColor(BIColor.colorLabelText());
        contentLinkEditTitleInputLayout.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(contentLinkEditTitleInputLayout, BIFont.Body_Regular);

        contentLinkEditTitleInputLayout.setText(captionValue);
    }

    @Override
    public void clearError() {
        super.clearError();
        contentCreatorInputLinkBuildingBlock.clearError();
    }

    @Override
    public void showError(List<ContentCreatorError> list) {
        // Only the first error is shown; the base setError calls this only with a non-empty list.
        contentCreatorInputLinkBuildingBlock.showError(list.get(0));
    }

    protected void addTextListeners() {
        // Each emission is the field's text after 100 ms without further typing, delivered on the
        // main thread.
        Disposable linkTextFieldDisposable = RxTextView.textChanges(contentCreatorInputLinkBuildingBlock.getEditText())
                                                       .debounce(100L, TimeUnit.MILLISECONDS)
                                                       .map(CharSequence::toString)
                                                       .subscribeOn(AndroidSchedulers.mainThread())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(linkText -> {
                                                           final String protocol = "https://";
                                                           final String protocolPlain = "http://";
                                                           linkText = (!linkText.startsWith(protocolPlain) &&
                                                                       !linkText.startsWith(protocol))
                                                                      ? protocol + linkText
                                                                      : linkText;
                                                           displayedModel.setValue(linkText);
                                                       });
        disposables.add(linkTextFieldDisposable);

        // The building block owns the validation logic; only its subscription is kept here, so it
        // is disposed with the rest.
        Disposable validationDisposable = contentCreatorInputLinkBuildingBlock.addTextUrlValidator();
        disposables.add(validationDisposable);

        // The title text becomes the model's caption with no transformation.
        Disposable linkTitleFieldDisposable = RxTextView.textChanges(contentLinkEditTitleInputLayout)
                                                        .debounce(100L, TimeUnit.MILLISECONDS)
                                                        .map(CharSequence::toString)
                                                        .subscribeOn(AndroidSchedulers.mainThread())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(captionText -> displayedModel.setCaption(captionText));

        disposables.add(linkTitleFieldDisposable);
    }

    @Override
    public void recycleView() {
        super.recycleView();

        // Stops the listeners from earlier binds so none keeps writing into a model this row no
        // longer shows.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    final protected static int NO_POSITION = -1;

    /**
     * Ignores the position and view and opens the model's current value, which carries a scheme
     * prefix once the link field has emitted.
     */
    @Override
    public void onItemClick(int position, View view) {
        AppUtils.openWebAddress(context, displayedModel.getValue());
    }
}
