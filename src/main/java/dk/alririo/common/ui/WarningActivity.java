/*
 * Hosts a single info dialog built from the title, description and button strings taken from the
 * launching intent. The toolbar back button and the dialog's listener end the same way, by setting
 * RESULT_OK and finishing. A caller therefore sees the same result whichever way the user closes
 * it.
 */
package dk.alririo.common.ui;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class WarningActivity extends BaseActivity {
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";
    public static final String BUTTON_KEY = "BUTTON_KEY";

    private String title;
    private String description;
    private String button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  Validate the data
        Intent data = getIntent();
        // With no intent the activity finishes before setting a layout, so the toolbar and dialog
        // are never created.
        if (data == null) {
            finish();
            return;
        }

        // The layout must be set before findViewById is called, and the toolbar must be found
        // before initListeners uses it.
        setContentView(R.layout.warning_activity_layout);
        toolbarComponent = findViewById(R.id.toolbar);
        initListeners();

        // Init the dialog texts
        title = data.getStringExtra(TITLE_KEY);
        // An extra missing from the intent leaves its field null, and that null is passed to
        // InfoDialog unchanged.
        description = data.getStringExtra(DESCRIPTION_KEY);
        button = data.getStringExtra(BUTTON_KEY);

        showWarningPopup();
    }

    private void initListeners() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                //  Close the activity
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void firstRightButtonAction() {
                // Do nothing
            }

            @Override
            public void secondRightButtonAction() {
                // Do nothing
            }
        });
    }

    /**
     * Shows the warning dialog
     */
    protected void showWarningPopup() {
        InfoDialog infoDialog = InfoDialog.newInstance(title, description, button);
        infoDialog.setDialogListener(() -> {
            setResult(RESULT_OK);
            finish();
        });
        // Not cancelable, so back presses and outside touches do not dismiss it; the dialog closes
        // through its listener.
        infoDialog.setCancelable(false);
        showDialog(infoDialog);
    }
}
