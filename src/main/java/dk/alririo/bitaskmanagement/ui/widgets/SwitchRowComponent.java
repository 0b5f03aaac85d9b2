/*
 * A bordered row with an optional title and a SwitchCompat that reports switch changes and row
 * clicks to one Listener, together with a caller-set identifier. The title comes from the text XML
 * attribute, which is read before init inflates the layout. setSwitchState sets the switch in code
 * and only then attaches this class as its change listener. The last known checked state is cached
 * in a field for isChecked.
 */
package dk.alririo.bitaskmanagement.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;

/**
 * Switch component
 */
public class SwitchRowComponent extends ConstraintLayout implements BIBuildingBlock,
        CompoundButton.OnCheckedChangeListener {
    private Listener listener;
    private String textValue = null;
    private TextView switchTextView;
    private SwitchCompat switchView;
    private boolean checked;
    private String uniqueIdentifier;

    public SwitchRowComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public SwitchRowComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public SwitchRowComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public SwitchRowComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    /**
     * Reads the text attribute into textValue before init uses it; the one-argument constructor
     * skips this, leaving the title empty and hidden.
     */
    private void processAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchRowComponent, 0, 0);
            textValue = a.getString(R.styleable.SwitchRowComponent_text);
            a.recycle();
        }
    }

    @CallSuper
    protected void init() {
        inflate(getContext(), R.layout.tm_switch_row_block, this);
        switchTextView = findViewById(R.id.switchTextView);
        switchView = findViewById(R.id.switchView);
        setSwitchTitle(textValue);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, uniqueIdentifier);
            }
        });
        applyTheme();
    }

    @Override
    public void applyTheme() {
        // Skips theming in the layout editor preview.
        if (isInEditMode()) {
            return;
        }
        int colorSystem = BIColor.colorSystem();
        setBackgroundColor(BIColor.contentBackground());
        StandardComponentUtils.drawBorder(this, BIColor.contentBackground(), BIColor.generalStroke());
        switchTextView.setTextColor(colorSystem);
        FontUtils.applyNewFont(switchTextView, BIFont.Body_Regular);
        ColorThemeUtils.applyColorTheme(switchView, BIColor.colorSecondary(), colorSystem);
    }

    /**
     * A null or empty title removes the text view from the layout with GONE rather than leaving
     * blank space.
     */
    public void setSwitchTitle(String title) {
        switchTextView.setText(title);
        if (TextUtils.isEmpty(title)) {
            switchTextView.setVisibility(View.GONE);
        } else {
            switchTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the change listener while applying the state, so changes made in code never reach
     * onSwitchChange. Until this method has run once the switch has no listener, so user toggles
     * are neither cached nor reported.
     */
    public void setSwitchState(boolean isChecked, boolean isEnabled) {
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(isChecked);
        switchView.setEnabled(isEnabled);
        switchView.setOnCheckedChangeListener(this);
        checked = isChecked;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the cached state in step with user toggles before forwarding them with the row's
        // identifier.
        checked = isChecked;
        if (listener != null) {
            listener.onSwitchChange(buttonView, uniqueIdentifier, isChecked);
        }
    }

    /**
     * Returns the cached value, which reflects the last setSwitchState call or reported toggle.
     */
    public boolean isChecked() {
        return checked;
    }

    public interface Listener {
        void onSwitchChange(CompoundButton buttonView, String uniqueIdentifier, boolean isChecked);

        void onClick(View v, String uniqueIdentifier);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }
}
