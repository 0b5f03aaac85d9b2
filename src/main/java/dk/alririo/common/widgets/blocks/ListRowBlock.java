/*
 * A tappable list row with an optional image and text on the left and, on the right, either an
 * image or a text. The label, value and left image can come from XML attributes, which
 * processAttributes reads before init inflates the layout and copies them into the views; after
 * that the setters change the views directly. applyTheme sets colors and fonts, and a click on the
 * row is forwarded to the BurgerMenuRowListener when one is set.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.BIImage;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;

import java.net.URL;

public class ListRowBlock extends ConstraintLayout implements BIBuildingBlock {

    private ImageView leftImageView, infoImageView;
    private TextView leftTextView, infoTextView;
    private BurgerMenuRowListener burgerMenuRowListener;

    /**
     * Left image resource from the leftImage attribute, or -1 when the attribute is absent, which
     * setLeftImage treats as hide.
     */
    private int leftImageResource;
    protected String label, value;

    public ListRowBlock(@NonNull final Context context) {
        super(context);
        init();
    }
    public ListRowBlock(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
        init();
    }

    public ListRowBlock(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
        init();
    }

    public ListRowBlock(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        processAttributes(context, attrs);
        init();
    }

    private void processAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // The TypedArray is recycled once the three values are copied into fields.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListRowBlock, 0, 0);
        this.label = a.getString(R.styleable.ListRowBlock_label);
        this.value = a.getString(R.styleable.ListRowBlock_selectedValue);
        this.leftImageResource = a.getResourceId(R.styleable.ListRowBlock_leftImage, -1);
        a.recycle();
    }

    protected void init() {
        inflate(getContext(), R.layout.list_row_block_layout, this);
        this.leftImageView = findViewById(R.id.leftImageView);
        this.leftTextView = findViewById(R.id.leftTextView);
        this.infoImageView = findViewById(R.id.infoImageView);
        this.infoTextView = findViewById(R.id.infoTextView);
        // label and value are null when the one-argument constructor skipped processAttributes or
        // the attribute is missing; a null text leaves the TextView empty.
        leftTextView.setText(label);
        infoTextView.setText(value);
        setLeftImage(leftImageResource);
        applyTheme();
    }

    /**
     * An Integer is used as a string resource id and a String as literal text; any other type,
     * including null, leaves the current text unchanged.
     */
    public void setLeftText(Object label) {
        if(label instanceof Integer) {
            leftTextView.setText((int) label);
        } else if(label instanceof String)  {
            leftTextView.setText((String) label);
        }
    }

    public void setLeftImage(Object imageRes) {
        // The view is shown first and then hidden again by the branches with nothing to show: an
        // Integer of -1, null, or a type other than Integer, URL or String.
        leftImageView.setVisibility(VISIBLE);
        if (imageRes instanceof Integer) {
            if ((Integer)imageRes != -1) {
                leftImageView.setImageResource((Integer) imageRes);
            } else {
                leftImageView.setVisibility(GONE);
            }
        } else if (imageRes instanceof URL) {
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, BIImage.mobileLogo());
        } else if (imageRes instanceof String) {
            ImageLoadUtils.loadImageToImageViewNoCrop(leftImageView, (String) imageRes);
        } else {
            leftImageView.setVisibility(GONE);
        }
    }

    /**
     * Loads the URL with rounded corners and the given placeholder, then clears the color filter
     * that applyTheme put on the left image so the loaded picture keeps its own colors.
     */
    public void setLeftImage(String imageRes, int placeholderImageRes) {
        leftImageView.setVisibility(VISIBLE);
        ImageLoadUtils.loadImageToImageViewRoundCorners(leftImageView, imageRes, placeholderImageRes);
        leftImageView.clearColorFilter();
    }

    /**
     *
     * @param actionType - if actionType is IMAGE_VIEW, imageOrUrl is an int resource or an image url
     *                   - if actionType is TEXT_VIEW, imageOrUrl is a string
     * @param imageOrUrl the value to show; null hides both right views
     */
    public void setRightType(ActionType actionType, Object imageOrUrl) {
        if(imageOrUrl == null) {
            infoImageView.setVisibility(GONE);
            infoTextView.setVisibility(GONE);
            return;
        }

        // Each branch makes only its own view visible and does not hide the other, so switching
        // type leaves the previous view showing unless setRightType is first called with null.
        if(actionType == ActionType.IMAGE_VIEW) {
            infoImageView.setVisibility(VISIBLE);
            if (imageOrUrl instanceof Integer) {
                infoImageView.setImageResource((int)imageOrUrl);
            } else if (imageOrUrl instanceof String) {
                ImageLoadUtils.loadImageToImageViewNoCrop(infoImageView, (String) imageOrUrl);
            }
        } else if(actionType == ActionType.TEXT_VIEW) {
            infoTextView.setVisibility(VISIBLE);
            // In TEXT_VIEW mode the value is cast to String, so passing an Integer here throws
            // ClassCastException.
            infoTextView.setText((String) imageOrUrl);
        }
    }
    @Override
    public void applyTheme() {
        if(isInEditMode()) return;
        int systemColor = BIColor.colorSystem();
        int systemColor60 = AppUtils.addOpacity(systemColor, 160);
        this.setBackgroundColor(BIColor.buttonBackground());
        this.leftTextView.setTextColor(systemColor60);
        FontUtils.applyNewFont(this.leftTextView, BIFont.Body_Regular);
        // The right icon gets opacity 60, while the left image and both texts get 160.
        this.infoImageView.setColorFilter(AppUtils.addOpacity(systemColor, 60));
        this.infoTextView.setTextColor(systemColor60);
        FontUtils.applyNewFont(this.infoTextView, BIFont.Body_Regular);
        this.leftImageView.setColorFilter(systemColor60);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The listener field is read at click time, so setBurgerMenuRowListener can be called
        // before or after inflation; with no listener the click does nothing.
        setOnClickListener(view -> {
            if(burgerMenuRowListener != null) {
                burgerMenuRowListener.rowAction();
            }
        });
    }

    public enum ActionType {
        IMAGE_VIEW, TEXT_VIEW
    }
    public TextView getLeftTextView() {
        return leftTextView;
    }

    public void setBurgerMenuRowListener(BurgerMenuRowListener listener) {
        this.burgerMenuRowListener = listener;
    }

    public interface BurgerMenuRowListener {
        void rowAction();
    }
}
