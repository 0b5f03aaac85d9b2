/*
 * A dialog fragment that shows an error title and description passed through its arguments bundle,
 * with positive and negative buttons. The factories store the strings, and onCreateView reads them
 * back and wires both buttons to onClick. The positive button shows the progress bar, calls
 * acceptOperation with 114 on the activity controller and dismisses; any other click only
 * dismisses. onDismiss forwards every dismissal to dialogListener when one is set.
 */
package dk.alririo.common.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.fragments.AbstractDialogFragment;

public class GeneralErrorDialog extends AbstractDialogFragment implements View.OnClickListener{

    private static String TITLE_KEY = "TITLE_KEY";
    private static String DESCRIPTION_KEY = "DESCRIPTION_KEY";

    private View progressBar;

    /**
     * The bundle stays empty, so getString yields null for both keys and both text views end up
     * blank.
     */
    public static GeneralErrorDialog newInstance() {
       GeneralErrorDialog dialog = new GeneralErrorDialog();
        Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        return dialog;
    }

    public static GeneralErrorDialog newInstance(String title, String description) {
        GeneralErrorDialog dialog = new GeneralErrorDialog();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        arguments.putString(DESCRIPTION_KEY, description);
        dialog.setArguments(arguments);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_general_error, container, false);

        // Both factories set a bundle, so getArguments() is non-null when the dialog is built
        // through them.
        String title = getArguments().getString(TITLE_KEY);
        String description = getArguments().getString(DESCRIPTION_KEY);

        // Kept as a field because onClick shows it after the view is built.
        progressBar = view.findViewById(R.id.progressBar);

        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.description)).setText(description);
        view.findViewById(R.id.positiveButton).setOnClickListener(this);
        view.findViewById(R.id.negativeButton).setOnClickListener(this);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dialogListener comes from AbstractDialogFragment and may be null. When set, it hears
        // about each dismissal, whichever button caused it.
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.positiveButton) {
            progressBar.setVisibility(View.VISIBLE);
            getActivityController().acceptOperation(114);
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
