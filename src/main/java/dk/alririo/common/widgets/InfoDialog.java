package dk.alririo.common.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseDialogFragment;

import org.apache.commons.lang.StringUtils;

/**
 * Dialog which displays a simple message ontop of the app
 */
public class InfoDialog extends BaseDialogFragment implements View.OnClickListener {
    // Constant Keys
    private static final String TITLE_KEY = "TITLE_KEY";
    /**
     * The values live in the fragment arguments, so they are restored when the system recreates
     * the dialog.
     */
    private static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";
    private static final String BUTTON_LABEL_KEY = "BUTTON_LABEL_KEY";
    private static final String ICON_KEY = "ICON_KEY";

    private DialogListener dialogListener;

    /**
     * Creates a dialog which takes a title, description and button label. Empty title or description
     * fields are hidden.
     *
     * @param title       information title at the top of the popup
     * @param description info description below the title
     * @param btnLabel    button label of the 'Okay' button
     * @return the InfoDialog with values in bundle
     */
    public static InfoDialog newInstance(@Nullable String title,
                                         @Nullable String description,
                                         @Nullable String btnLabel) {

        // This variant stores no icon key, so onCreateView keeps the icon id at 0 and hides the
        // icon.
        InfoDialog dialog = new InfoDialog();

        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(DESCRIPTION_KEY, description);
        args.putString(BUTTON_LABEL_KEY, btnLabel);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Creates a dialog which takes an information icon, title, description and button label. Empty title or
     * description fields are hidden, and an icon of 0 is hidden.
     *
     * @param icon        information icon that will be displayed at the top of the popup
     * @param title       information title at the top of the popup
     * @param description information description below the title
     * @param btnLabel    button label of the 'Okay' button
     * @return the InfoDialog with values in bundle
     */
    public static InfoDialog newInstance(@DrawableRes int icon,
                                         @Nullable String title,
                                         @Nullable String description,
                                         @Nullable String btnLabel) {

        InfoDialog dialog = new InfoDialog();

        Bundle args = new Bundle();
        args.putInt(ICON_KEY, icon);
        args.putString(TITLE_KEY, title);
        args.putString(DESCRIPTION_KEY, description);
        args.putString(BUTTON_LABEL_KEY, btnLabel);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_info, container, false);

        // 0 stands for no icon and is kept when the key is absent.
        int iconResourceId = 0;
        if (null != getArguments() && getArguments().containsKey(ICON_KEY)) {
            iconResourceId = getArguments().getInt(ICON_KEY);
        }

        // Unlike the icon lookup, these reads assume arguments were set, as both newInstance
        // methods do.
        String title = getArguments().getString(TITLE_KEY);
        String description = getArguments().getString(DESCRIPTION_KEY);
        String btnLabel = getArguments().getString(BUTTON_LABEL_KEY);

        ImageView iconImage = (ImageView) v.findViewById(R.id.icon);
        TextView titleField = (TextView) v.findViewById(R.id.titleField);
        TextView descriptionField = (TextView) v.findViewById(R.id.descriptionField);
        Button button = (Button) v.findViewById(R.id.button);

        // Both checks treat null and an empty string alike, so a missing title or description
        // hides its field.
        if (StringUtils.isEmpty(title)) {
            titleField.setVisibility(View.GONE);
        } else {
            titleField.setVisibility(View.VISIBLE);
            titleField.setText(title);
        }
        if (TextUtils.isEmpty(description)) {
            descriptionField.setVisibility(View.GONE);
        } else {
            descriptionField.setVisibility(View.VISIBLE);
            descriptionField.setText(description);
        }

        button.setText(btnLabel);

        if (iconResourceId == 0) {
            iconImage.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setImageResource(iconResourceId);
        }

        button.setOnClickListener(this);

        titleField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleField, BIFont.Body_Bold);

        descriptionField.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(descriptionField, BIFont.Body_Regular);

        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The optional listener runs before dismiss.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            if (null != dialogListener) {
                dialogListener.onClick();
            }
            dismiss();
        }
    }

    /**
     * The listener is held only in a field and not in the arguments, so a recreated dialog has
     * none until this is called again.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {

        void onClick();
    }
}
