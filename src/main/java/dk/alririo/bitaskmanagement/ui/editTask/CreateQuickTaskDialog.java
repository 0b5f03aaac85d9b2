/*
 * Shows a small dialog that collects a task title and saves it as a new task through
 * EditTaskViewModel. Its arguments carry a feature id and a task list server id, and onViewCreated
 * builds a fresh TaskModel from them with the default priority. The publish button validates the
 * title, copies it onto that model and calls viewModel.save. The save result arrives through the
 * LiveData observed in initObservers, which toggles the progress bar and then either reports the
 * title to the DialogListener and dismisses, or shows an error toast. Observers are removed in
 * onDismiss.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.ViewModelDialogFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.blocks.EditTextComponent;

import javax.inject.Inject;

public class CreateQuickTaskDialog extends ViewModelDialogFragment implements View.OnClickListener {
    private EditTextComponent titleEditText;
    private long featureId;
    private long taskListServerId;
    private View progressBar;
    private CreateQuickTaskDialog.DialogListener dialogListener;
    @Inject
    protected EditTaskViewModel viewModel;
    protected TaskModel item;
    /**
     * Stores the ids under the keys "featureId" and "serverId"; onViewCreated reads them back with
     * 0 as the default when a key is absent.
     */
    public static CreateQuickTaskDialog newInstance(long featureId, long taskListServerId) {
        CreateQuickTaskDialog dialog = new CreateQuickTaskDialog();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        args.putLong("serverId", taskListServerId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is non-null only when the fragment is shown as a dialog. Taps outside the
        // window will not cancel it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is applied on every resume as 80% of the screen width, so a width of 1080
        // gives 864. The height wraps the content.
        int width = (int) (BaseApplicationController.getInstance().getScreenWidth() * 0.8);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = width;
        params.height = height;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tm_create_quick_task_dialog, container);
        BaseCard rootLayout = rootView.findViewById(R.id.rootLayout);
        rootLayout.setBorder(2f);
        TextView titleTextView = rootView.findViewById(R.id.titleField);
        TextView messageTextView = rootView.findViewById(R.id.descriptionField);
        Button positiveButton = rootView.findViewById(R.id.positiveButton);
        Button negativeButton = rootView.findViewById(R.id.negativeButton);
        titleEditText = rootView.findViewById(R.id.titleEditText);
        progressBar = rootView.findViewById(R.id.progressBar);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        String title = getString(R.string.taskManagementAddQuickTaskDialogTitle);
        String message = getString(R.string.taskManagementAddQuickTaskDialogMessage);
        String btnPositive = getString(R.string.btn_title_publish);
        String btnNegative = getString(R.string.btn_title_cancel);

        //set text
        titleTextView.setText(title);
        messageTextView.setText(message);
        positiveButton.setText(btnPositive);
        negativeButton.setText(btnNegative);
        titleEditText.setHint(getString(R.string.taskManagementAddQuickTaskDialogPlaceholder));

        //theme
        titleTextView.setTextColor(BIColor.generalText());
        FontInfo textAppearance = BIFont.Body_Bold;
        FontUtils.applyNewFont(titleTextView, textAppearance);

        messageTextView.setTextColor(BIColor.generalText());
        textAppearance = BIFont.Body_Regular;
        FontUtils.applyNewFont(messageTextView, textAppearance);
        // The save observer is bound to the view lifecycle, so its callbacks stop when the view is
        // destroyed.
        initObservers();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is rebuilt from the arguments each time the view is created. The title is not
        // set here; only saveState copies it in.
        featureId = getArguments().getLong("featureId", 0L);
        taskListServerId = getArguments().getLong("serverId", 0L);
        item = new TaskModel();
        item.setFeatureId(featureId);
        TaskListModel taskListModel = new TaskListModel();
        // The task list is identified only by its server id; the other TaskListModel fields keep
        // their constructor values.
        taskListModel.setServerId(taskListServerId);
        item.setTaskList(taskListModel);
        item.setPriority(TaskManagementPreferences.getInstance().getTaskPriorityDefaultValue());
        // titleEditText is already assigned because onCreateView runs before onViewCreated.
        KeyboardUtils.showKeyboardDelayed(titleEditText.getEditText());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The back press is offered to the listener first. If onBack returns true the press is
        // consumed; a missing listener or a false result falls through to the default Dialog
        // handling.
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (dialogListener == null || !dialogListener.onBack()) {
                    super.onBackPressed();
                }
            }
        };
        // A transparent window background means only the inflated card layout is drawn, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Drops the save observer before dismissal continues, so a late save result does not reach
        // a closing dialog.
        removeObservers();
        super.onDismiss(dialog);
    }

    protected void initObservers() {
        viewModel.getSavingItem().observe(getViewLifecycleOwner(), task -> {
            // LOADING shows the progress bar, while SUCCESS and ERROR both hide it before acting.
            // Any other status is ignored.
            switch (task.getStatus()) {
                case SUCCESS:
                    onSaveTaskListSuccessful();
                    break;
                case ERROR:
                    onSaveTaskListError();
                    break;
                case LOADING:
                    showLoadingListData();
                    break;
            }
        });
    }

    protected void removeObservers() {
        viewModel.getSavingItem().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onClick(View view) {
        // The only other view registered in onCreateView is the negative button, so every other
        // click is treated as cancel.
        if (view.getId() == R.id.positiveButton) {
            // An invalid title leaves the dialog open with the error shown and sends no request.
            if (validateSave()) {
                KeyboardUtils.hideKeyboard(getContext(), titleEditText.getEditText());
                save();
            }
        } else {
            if (dialogListener != null) {
                // The listener hears about the cancel before the dialog is dismissed.
                dialogListener.onCancel();
            }
            KeyboardUtils.hideKeyboard(getContext(), titleEditText.getEditText());
            dismiss();
        }
    }

    /**
     * TextUtils.isEmpty only checks for null or zero length. A title of "   " has length 3 and
     * therefore passes.
     */
    protected boolean validateSave() {
        boolean canSave = true;
        //validate title
        if (TextUtils.isEmpty(titleEditText.getEditText().getCurrentValue())) {
            canSave = false;
            titleEditText.requestFocus();
            titleEditText.setErrorMessage(getString(R.string.taskManagementAddQuickTaskTitleRequired));
            titleEditText.showError(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
        }

        return canSave;
    }

    /**
     * Relies on item having been created in onViewCreated; called from save just before the model
     * is handed to the view model.
     */
    protected void saveState() {
        String title = titleEditText.getEditText().getCurrentValue();
        item.setTitle(title);

    }

    public void save() {
        saveState();
        viewModel.save(item);
    }

    /**
     * The title given to the listener is read again from the edit field, not from item.
     */
    protected void onSaveTaskListSuccessful() {
        hideLoadingListData();
        if (dialogListener != null) {
            dialogListener.onSave(titleEditText.getEditText().getCurrentValue());
        }
        dismiss();
    }

    /**
     * On failure the dialog stays open with the entered title, so publish can be pressed again.
     */
    protected void onSaveTaskListError() {
        hideLoadingListData();
        showToast(getContext(), getResources().getString(R.string.generalRequestErrorMessage), Toast.LENGTH_SHORT);
    }

    /**
     * The null check covers calls made before onCreateView has assigned progressBar.
     */
    private void showLoadingListData() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingListData() {
        if (progressBar == null) return;
        // INVISIBLE keeps the bar's space in the layout, so the dialog does not change height
        // between states.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setDialogListener(CreateQuickTaskDialog.DialogListener listener) {
        this.dialogListener = listener;
    }

    /**
     * onBack defaults to false, which lets the back press fall through. Subclasses must supply
     * onCancel and onSave.
     */
    public static abstract class DialogListener {
        public boolean onBack() {
            return false;
        }

        public abstract void onCancel();

        public abstract void onSave(String title);
    }
}
