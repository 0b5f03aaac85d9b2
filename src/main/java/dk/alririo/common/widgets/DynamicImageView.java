/*
 * An image view that sizes itself by aspect ratio or by a fixed pixel height, and draws a
 * rectangle with per-corner radii or a circle, with an optional border and brand tint. Every
 * constructor reads the XML attributes in processAttributes, which then calls init to build the
 * shape model and the border. The shape model is kept in a field that updateBorder uses when it
 * creates a new MaterialShapeDrawable, so a shape method must run before the border is drawn.
 * onMeasure reads the ratio or height stored by setAspectRatio and setHeight, and the ratio wins
 * when both are set.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * This class supports displaying an ImageView in a fixed aspect ratio or a fixed height.
 * With an aspect ratio set, the width determines the height.
 */
public class DynamicImageView extends ShapeableImageView {

    /**
     * The integer values are what the XML shape attribute holds; get maps them back through
     * lookup.
     */
    public enum Shape {
        Rectangle(0), Circle(1);

        private final Integer value;
        private static final Map<Integer, Shape> lookup = new HashMap<>();

        Shape(int value) {
            this.value = value;
        }

        static {
            // Fills lookup once from every constant; an integer with no constant makes get return
            // null, which init and setCornerRadius both treat as a rectangle.
            for (Shape x : EnumSet.allOf(Shape.class))
                lookup.put(x.getValue(), x);
        }

        public static Shape get(int value) {
            return lookup.get(value);
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * Defaults used when an attribute is absent: black border, transparent fill, zero border width
     * and a corner radius of 20 pixels.
     */
    protected static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    protected static final int DEFAULT_FILL_COLOR = Color.TRANSPARENT;
    protected static final int DEFAULT_BORDER_WIDTH = 0;
    protected static final int DEFAULT_CORNER_RADIUS = 20;

    protected int borderColor = DEFAULT_BORDER_COLOR;
    protected int borderWidth = DEFAULT_BORDER_WIDTH;
    protected int backgroundColor = DEFAULT_FILL_COLOR;
    protected boolean useBrandTint;
    /**
     * Radii in pixels, in the order top left, top right, bottom left, bottom right, which is how
     * setRectangleShape reads them.
     */
    private int[] cornerRadius = new int[]{DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS};
    private Shape shape = Shape.Rectangle;

    /**
     * Zero means no ratio; any other value makes onMeasure derive the height from the width.
     */
    private double aspectRatio = 0f;
    /**
     * A fixed height in pixels, where zero keeps the measured height; it is ignored while an
     * aspect ratio is set.
     */
    private int height = 0;
    /**
     * The last model built by setCircleShape or setRectangleShape; updateBorder uses it when it
     * has to create a new drawable.
     */
    private ShapeAppearanceModel shapeAppearanceModel;

    public DynamicImageView(Context context) {
        super(context);
        processAttributes(context, null);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttributes(context, attrs);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttributes(context, attrs);
    }

    public void processAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DynamicImageView, 0, 0);

        // The border width is kept in dp, as setBorderWidth takes it, and turned into pixels when
        // the stroke is drawn.
        borderWidth = Math.round(attributes.getDimension(R.styleable.DynamicImageView_border_width, DEFAULT_BORDER_WIDTH)
                / context.getResources().getDisplayMetrics().density);
        borderColor = attributes.getColor(R.styleable.DynamicImageView_border_color, DEFAULT_BORDER_COLOR);

        // The XML corner radius is read in whole pixels and applied to all four corners; differing
        // corners can only come from the setCornerRadius overloads.
        int cornerRadius = attributes.getDimensionPixelSize(R.styleable.DynamicImageView_corner_radius, DEFAULT_CORNER_RADIUS);
        this.cornerRadius = new int[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        backgroundColor = attributes.getColor(R.styleable.DynamicImageView_bg_color, DEFAULT_FILL_COLOR);
        shape = Shape.get(attributes.getInt(R.styleable.DynamicImageView_shape, Shape.Rectangle.getValue()));
        useBrandTint = attributes.getBoolean(R.styleable.DynamicImageView_use_brand_tint, false);
        // Recycled before init, since every value has already been copied into fields.
        attributes.recycle();

        init();
    }

    private void init() {
        // The shape is built before setBorderColor so that updateBorder sees the current model.
        if (shape == Shape.Circle) {
            setCircleShape();
        } else {
            setRectangleShape();
        }

        setBorderColor(borderColor);
        // The brand tint is not applied in the layout editor.
        if (useBrandTint && !isInEditMode()) {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(BIColor.colorPrimary()));
        }
    }

    /**
     * A ratio switches to centre crop so the image fills the forced bounds; zero restores fit
     * centre.
     */
    public void setAspectRatio(double aspectRatio) {

        this.aspectRatio = aspectRatio;

        if (aspectRatio == 0f) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a measured width of 300 with a ratio of 1.5 gives a height of 200; the
        // division is truncated to an int.
        if (aspectRatio != 0f) {
            int width = getMeasuredWidth();
            int height = (int) (width / aspectRatio);
            setMeasuredDimension(width, height);
        } else if (this.height != 0) {
            // The fixed height keeps the width that super.onMeasure produced.
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    public void setHeight(int height) {

        this.height = height;

        // As with setAspectRatio, a fixed height crops to fill and zero returns to fit centre.
        if (height == 0) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        updateBorder();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        updateBorder();
    }

    public void setCornerRadius(int cornerRadius) {
        this.setCornerRadius(new int[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius});
    }

    /**
     * A circle ignores corner radii, so the array is always stored but only rebuilt into the shape
     * for a rectangle or an unknown shape.
     */
    public void setCornerRadius(int[] cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (shape == null || shape == Shape.Rectangle) {
            setRectangleShape();
        }
    }

    public void setCornerRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.setCornerRadius(new int[]{topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius});
    }

    private void updateBorder() {
        Drawable currentDrawable = getDrawable();
        // Reuses the image drawable when it is already a MaterialShapeDrawable; otherwise a new
        // one is made from the stored model, and either one becomes the background.
        if (!(currentDrawable instanceof MaterialShapeDrawable)) {
            currentDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        }

        ((MaterialShapeDrawable) currentDrawable).setStroke(AppUtils.pxFromDp(getContext(), borderWidth), borderColor);
        ViewCompat.setBackground(this, currentDrawable);
    }

    public void setCircleShape() {
        // The corners are sized at half of the bounds, so a square view becomes a circle.
        shapeAppearanceModel = new ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(new RoundedCornerTreatment())
                .setAllCornerSizes(new RelativeCornerSize(0.5f))
                .build();

        setShapeAppearanceModel(shapeAppearanceModel);
    }

    public void setRectangleShape() {
        // Corner sizes are taken from cornerRadius in pixels, so that array must hold four
        // entries.
        shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(cornerRadius[0])
                .setTopRightCornerSize(cornerRadius[1])
                .setBottomLeftCornerSize(cornerRadius[2])
                .setBottomRightCornerSize(cornerRadius[3])
                .build();

        setShapeAppearanceModel(shapeAppearanceModel);
    }

    public double getAspectRatio() {
        return aspectRatio;
    }
}
