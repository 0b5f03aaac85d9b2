/*
 * Shows one settings row inflated from settings_row_block_switch_layout: an optional left image, a
 * title and a switch. Constructors given an AttributeSet first read its text attribute into
 * textValue. init then sets that as the title and makes a click on the whole row report
 * uniqueIdentifier to the Listener. setData fills the row from a SettingsRowBlockSwitchData.
 * setSwitchState sets the switch without notifying and then registers this row as the switch's
 * change listener. From then on, user toggles update checked and reach onSwitchChange.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.BIImage;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import java.net.URL;

public class SettingsRowBlockSwitch extends ConstraintLayout
        implements BIBuildingBlock,
        CompoundButton.OnCheckedChangeListener{

    private ImageView leftImageView;
    private TextView switchTextView;
    private SwitchCompat switchView;

    private boolean checked;
    private String uniqueIdentifier;
    private String textValue = null;

    private SettingsRowBlockSwitch.Listener listener;

    public SettingsRowBlockSwitch(Context context) {
        super(context);
        init();
    }

    public SettingsRowBlockSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public SettingsRowBlockSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public SettingsRowBlockSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(Context context, AttributeSet attrs) {
        // Without attributes textValue stays null, so init hides the title. The TypedArray is
        // recycled right after its single read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsRowBlockSwitch, 0, 0);
            textValue = ta.getString(R.styleable.SettingsRowBlockSwitch_text);
            ta.recycle();
        }
    }

    protected void init(){
        inflate(getContext(), R.layout.settings_row_block_switch_layout, this);

        leftImageView = findViewById(R.id.leftImageView);
        switchTextView = findViewById(R.id.switchTextView);
        switchView = findViewById(R.id.switchView);

        // textValue has to be read before this point, which the constructors ensure by calling
        // processAttributes ahead of init.
        setSwitchTitle(textValue);
        // The listener field is read at click time, so a listener set after init still receives
        // clicks; with none set, a click does nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, uniqueIdentifier);
            }
        });
        applyTheme();
    }

    @Override
    public void applyTheme(){
        if (isInEditMode()){
            return;
        }
        int systemColor = BIColor.colorSystem();
        // Title and image share one faded system color. setSwitchState later sets the title color
        // again from its enabled flag.
        int semiTransparentSystemColor = AppUtils.addOpacity(systemColor, 160);

        switchTextView.setTextColor(semiTransparentSystemColor);
        FontUtils.applyNewFont(switchTextView, BIFont.Body_Regular);

        ColorThemeUtils.applyColorTheme(
                switchView,
                BIColor.colorSecondary(),
                systemColor
        );

        leftImageView.setColorFilter(semiTransparentSystemColor);
    }

    public void setSwitchTitle(String title){
        switchTextView.setText(title);

        // A null or empty title collapses the text view with GONE.
        if (TextUtils.isEmpty(title)){
            switchTextView.setVisibility(GONE);
        } else {
            switchTextView.setVisibility(VISIBLE);
        }
    }

    public void setLeftImage(Object param){
        // The view is made visible first and hidden again only when param is none of the handled
        // types, null included. An Integer is used as a drawable resource id.
        leftImageView.setVisibility(VISIBLE);
        if (param instanceof Integer){
            leftImageView.setImageResource((int) param);
        } else if (param instanceof URL){
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, BIImage.mobileLogo());
        } else if (param instanceof String){
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, (String) param);
        } else {
            leftImageView.setVisibility(GONE);
        }
    }

    public void setSwitchState(boolean checked, boolean enabled){
        // Detaching the listener first keeps this programmatic change from reaching
        // onCheckedChanged and reporting a switch change the user did not make. Reattaching
        // afterwards is also where toggles start being reported, since init never registers this
        // row.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setEnabled(enabled);
        // A disabled row gets the label color, replacing the color applyTheme set.
        switchTextView.setTextColor(enabled ? BIColor.generalText() : BIColor.colorLabelText());
        switchView.setOnCheckedChangeListener(this);

        this.checked = checked;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // checked mirrors the switch so isChecked answers without reading the view.
        checked = isChecked;

        if (listener != null){
            listener.onSwitchChange(buttonView, uniqueIdentifier, isChecked);
        }
    }

    public void setData(SettingsRowBlockSwitchData data){
        // data must not be null. The identifier is stored first, so later click and switch reports
        // from this row carry it, and setSwitchState runs last, re-registering the change
        // listener.
        uniqueIdentifier = data.uniqueIdentifier;

        setSwitchTitle(data.switchTitle);
        setLeftImage(data.leftImage);
        setSwitchState(data.switchChecked, data.switchEnabled);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public boolean isChecked() {
        return checked;
    }

    public interface Listener{
        void onClick(View v, String identifier);
        void onSwitchChange(CompoundButton buttonView, String identifier, boolean isChecked);
    }

    public void setListener(SettingsRowBlockSwitch.Listener listener) {
        this.listener = listener;
    }

    /**
     * A plain holder read by setData. leftImage follows setLeftImage's accepted types, and both
     * boolean flags default to false, giving an unchecked, disabled switch.
     */
    public static class SettingsRowBlockSwitchData{
        public Object leftImage;
        public String switchTitle;
        public boolean switchChecked;
        public boolean switchEnabled;
        public String uniqueIdentifier;
    }
}
