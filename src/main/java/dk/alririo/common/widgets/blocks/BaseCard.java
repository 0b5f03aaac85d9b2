package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;

/**
 * Base class for all components containing other views.
 * <p>
 * Provides interface for customizing content (corner radius, border, colors..).
 * The children views (added to container through xml or programmatically) will be clipped to border.
 */
public class BaseCard extends ConstraintLayout implements BIBuildingBlock {
	/**
	 * Default border width in dp. It is converted to px before use.
	 */
	public static int DEFAULT_BORDER = 4;
	public static boolean DEFAULT_BORDER_WITH_SHADOW = true;
	/**
	 * Default corner radius in dp. It is converted to px before use.
	 */
	public static int DEFAULT_CORNER_RADIUS = 8;

	/**
	 * Holds android.R.attr.state_pressed or state_enabled as marker values. It starts at 0, which
	 * draws the idle background.
	 */
	protected int state;
	protected int backgroundColor;
	protected int pressedBackgroundColor;
	protected int borderColor;
	protected float border;
	protected int leftPadding;
	protected int topPadding;
	protected int rightPadding;
	protected int bottomPadding;

	//Flag declared if a layered shadow border is supposed to be used
	protected boolean borderWithShadow = true;

	//Set the amount of transparent rectangles being drawn\colored when using shadow.
	//High number -> nicer shadow, low number -> more performance
	protected int shadowSpread = 1;

	//Area filled with the background, inside the border
	protected final RectF mFillRect = new RectF();

	//Array of rectangles used for border when drawing shadow
	protected RectF[] mBorderRect = new RectF[]{};
	/**
	 * Rounded outline of mFillRect. dispatchDraw clips the children to it. It is rebuilt when the
	 * size, the corner radius or the border changes.
	 */
	protected Path clipPath = new Path();

	//Border stroke and background fill elements
	protected final Paint mBorderPaint = new Paint();
	protected final Paint mFillPaint = new Paint();
	protected final Paint mPressedFillPaint = new Paint();
	//Array representing corner radius (BaseCard_corner_radius is the default, the per-corner
	// attributes in xml override it) Goes clockwise from top left corner. TL,TL,TR,TR,BR,BR,BL,BL
	private float[] cornerRadius;
	/**
	 * When true, drawing uses drawRoundRect with cornerRadius[0] instead of building a Path each
	 * time.
	 */
	private boolean sameCornerRadius = false;
	private Path path;

	//Flag declared if view should detect touches
	protected boolean active = true;

	//region Constructor


	public BaseCard(Context context) {
		super(context);
		processAttributes(context, null);
		init();
	}

	public BaseCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		processAttributes(context, attrs);
		init();
	}

	public BaseCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		processAttributes(context, attrs);
		init();
	}

	public BaseCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		processAttributes(context, attrs);
		init();
	}

	/**
	 * Runs before init(), so cornerRadius is never null when the setters and drawing use it.
	 */
	private void processAttributes(Context context, AttributeSet attrs) {

		int defaultBorderColor;

		if (isInEditMode()) {
			defaultBorderColor = Color.parseColor("#D8D8D8");
		} else {
			defaultBorderColor = BIColor.generalStroke();
		}

		float defaultBorderSize = AppUtils.pxFromDp(getContext(), DEFAULT_BORDER);

		// Without attributes, every corner gets the default radius and the border uses the
		// defaults.
		if (attrs == null) {
			borderColor = defaultBorderColor;
			border = defaultBorderSize;
			borderWithShadow = DEFAULT_BORDER_WITH_SHADOW;

			float defaultCorner = AppUtils.pxFromDp(getContext(), DEFAULT_CORNER_RADIUS);
			cornerRadius = new float[]{
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner
			};
		} else {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseCard, 0, 0);
			border = a.getDimension(R.styleable.BaseCard_border_width, defaultBorderSize);
			borderColor = a.getColor(R.styleable.BaseCard_border_color, defaultBorderColor);
			borderWithShadow = a.getBoolean(R.styleable.BaseCard_borderWithShadow, DEFAULT_BORDER_WITH_SHADOW);

			float defaultCorner = a
					.getDimension(R.styleable.BaseCard_corner_radius,
								  AppUtils.pxFromDp(getContext(), DEFAULT_CORNER_RADIUS));
			cornerRadius = new float[]{
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner,
					defaultCorner
			};

			// Each per-corner attribute fills both the x and the y slot of its corner, so corners
			// are always circular.
			cornerRadius[0] = a.getDimension(R.styleable.BaseCard_corner_radius_top_left, defaultCorner);
			cornerRadius[1] = cornerRadius[0];

			cornerRadius[2] = a.getDimension(R.styleable.BaseCard_corner_radius_top_right, defaultCorner);
			cornerRadius[3] = cornerRadius[2];

			cornerRadius[4] = a.getDimension(R.styleable.BaseCard_corner_radius_bottom_right, defaultCorner);
			cornerRadius[5] = cornerRadius[4];

			cornerRadius[6] = a.getDimension(R.styleable.BaseCard_corner_radius_bottom_left, defaultCorner);
			cornerRadius[7] = cornerRadius[6];

			a.recycle();
		}

		checkSameCornerRadius();
	}

	/**
	 * common init elements.
	 */
	private void init() {

		// In the layout preview the paints, touch listener and theme are not set up.
		if (isInEditMode()) {
			return;
		}

		leftPadding = getPaddingStart();
		topPadding = getPaddingTop();
		rightPadding = getPaddingEnd();
		bottomPadding = getPaddingBottom();

		// A ViewGroup skips onDraw by default. Without this call the background and border would
		// not be drawn.
		setWillNotDraw(false);

		//Object colors. Default for empty objects with no set color.
		backgroundColor = AppUtils.addOpacity(BIColor.colorSystem(), 0);
		pressedBackgroundColor = AppUtils.addOpacity(BIColor.colorSystem(), 5);

		mFillPaint.setStyle(Paint.Style.FILL);
		mPressedFillPaint.setStyle(Paint.Style.FILL);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setDither(true);
		path = new Path();
		setOnTouchListener(touchListener);

		_applyTheme();
	}
	// endregion

	// region Display Logic

	@Override
	public void applyTheme() {
		_applyTheme();
	}

	/**
	 * Applies themes for all elements.
	 */
	private void _applyTheme() {
		setBackgroundColor(backgroundColor);
		setPressedBackgroundColor(pressedBackgroundColor);
		setBorderColor(borderColor);
		setBorder(border);
		setBorderWithShadow(borderWithShadow);
		setCornerRadius(cornerRadius);
	}

	/**
	 * Applies same corner radius for all corners.
	 */
	public void setCornerRadius(float corner) {
		setCornerRadius(new float[]{corner, corner, corner, corner});
	}

	/**
	 * Sets corner radius for all corners individually.
	 * <p>
	 * parameter can contain 4 values for corners or 8 for x and y axis for each corner
	 */
	public void setCornerRadius(float[] radii) {

		if (radii == null) {
			cornerRadius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
		} else if (radii.length == 4) {
			cornerRadius = new float[]{
					radii[0],
					radii[0],
					radii[1],
					radii[1],
					radii[2],
					radii[2],
					radii[3],
					radii[3]
			};
		} else if (radii.length == 8) {
			cornerRadius = radii;
		} else {
			return;
		}

		checkSameCornerRadius();
		recalculateClipPath();
		invalidate();
	}

	/**
	 * Sets corner radius for all corners individually
	 */
	public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
		setCornerRadius(new float[]{topLeft, topRight, bottomRight, bottomLeft});
	}

	public void setBorder(float border) {
		this.border = border;
		setBorderWithShadow(borderWithShadow);
		invalidate();
	}

	@Override
	public void setBackgroundColor(int color) {
		backgroundColor = color;
		mFillPaint.setColor(color);
		invalidate();
	}

	public void setPressedBackgroundColor(int color) {
		pressedBackgroundColor = color;
		mPressedFillPaint.setColor(color);
		invalidate();
	}

	public void setBorderColor(int color) {
		borderColor = color;
		mBorderPaint.setColor(color);
		invalidate();
	}

	public void setBorderWithShadow(boolean borderWithShadow) {
		this.borderWithShadow = borderWithShadow;

		//Shadow layers are drawn with a thin stroke each
		if (borderWithShadow) {
			// The layers are 1 px apart, so each layer is stroked 1 px wide.
			mBorderPaint.setStrokeWidth(1);
		} else {
			mBorderPaint.setStrokeWidth(border);
		}

		recalculateDrawingItems(getWidth(), getHeight());
		invalidate();
	}
	//endregion

	//region Drawing logic

	/**
	 * Either corner radius is same for all 4 corners or different.
	 */
	private void checkSameCornerRadius() {
		sameCornerRadius = true;
		float cornerRadiusValue = cornerRadius[0];

		for (int index = 1; index < cornerRadius.length; index++) {
			if (cornerRadius[index] != cornerRadiusValue) {
				sameCornerRadius = false;
				break;
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
		recalculateDrawingItems(w, h);
	}

	/**
	 * Rectangles used for border when drawing shadow get recalculated.
	 */
	private void recalculateDrawingItems(int w, int h) {
		float borderSize = border;
		mFillRect.set(borderSize, borderSize, w - borderSize, h - borderSize);

		//No border
		if (borderSize <= 0) {
			mBorderRect = new RectF[]{};
		} else {
			//Fancy shadow
			if (borderWithShadow) {
				float transparencyStep = 1f / shadowSpread;
				int amountOfSteps = (int) (border * shadowSpread);
				mBorderRect = new RectF[amountOfSteps];

				for (int i = 0; i < amountOfSteps; i++) {
					//Each further layer is inset less, so it lies further out

					float lastAmount = border - (i * transparencyStep);
					RectF drawRect = new RectF(lastAmount, lastAmount, w - lastAmount, h - lastAmount);
					mBorderRect[i] = drawRect;
				}
			} else { //Sharp border
				mBorderRect = new RectF[]{
						new RectF(borderSize, borderSize, w - borderSize, h - borderSize),
				};
			}
		}

		recalculateClipPath();
	}

	/**
	 * clipPath gets recalculated every time the size changes
	 */
	private void recalculateClipPath() {
		clipPath.reset();
		clipPath.addRoundRect(mFillRect, cornerRadius, Path.Direction.CW);
		clipPath.close();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//Draw background
		drawBackground(canvas);

		//Draw Border
		if (border > 0) {
			//Draw layered colors of border when using shadow
			if (borderWithShadow) {
				// This must match mBorderRect.length so that the last layer stays above zero
				// alpha. With 4 layers the alpha runs 255, 191, 127, 63 from the innermost layer
				// outward.
				int borderLayerLength = (int) (border * shadowSpread);

				int i = 0;
				int layers = mBorderRect.length;

				//Draw border layers. Mutiple rectangles with descending transparency for shadow
				while (i < layers) {
					//Set Transparency based on what layer it is in relation to last layer
					mBorderPaint.setAlpha((int) (255f - (255f / borderLayerLength * i)));
					if (sameCornerRadius) {//If we have same corner radius, draw simple round rect
						canvas.drawRoundRect(mBorderRect[i], cornerRadius[0], cornerRadius[0], mBorderPaint);
					} else { //Draw using path
						path.reset();
						path.addRoundRect(mBorderRect[i].left,
										  mBorderRect[i].top,
										  mBorderRect[i].right,
										  mBorderRect[i].bottom,
										  cornerRadius, Path.Direction.CW);
						path.close();
						canvas.drawPath(path, mBorderPaint);
					}
					i++;
				}
			} else { //Draw simple border
				// Reset to opaque, since a previous shadow pass leaves the last layer's alpha on
				// the paint.
				mBorderPaint.setAlpha(255);

				// The stroke is centred on a rectangle inset by border. It therefore covers
				// border/2 to 3*border/2 from the edge and overlaps the fill drawn before it.
				for (RectF rect : mBorderRect) {
					if (sameCornerRadius) {//If we have same corner radius, draw simple round rect
						canvas.drawRoundRect(rect, cornerRadius[0], cornerRadius[0], mBorderPaint);
					} else { //Draw using path
						path.reset();
						path.addRoundRect(rect.left,
										  rect.top,
										  rect.right,
										  rect.bottom,
										  cornerRadius, Path.Direction.CW);
						path.close();
						canvas.drawPath(path, mBorderPaint);
					}
				}
			}
		}
	}

	protected void drawBackground(Canvas canvas) {
		if (state == android.R.attr.state_pressed) { //Draw pressed state
			if (sameCornerRadius) {//If we have same corner radius, draw simple round rect
				canvas.drawRoundRect(mFillRect, cornerRadius[0], cornerRadius[0], mPressedFillPaint);
			} else {//Draw using path
				path.reset();
				path.addRoundRect(mFillRect.left,
								  mFillRect.top,
								  mFillRect.right,
								  mFillRect.bottom,
								  cornerRadius, Path.Direction.CW);
				path.close();
				canvas.drawPath(path, mPressedFillPaint);
			}
		} else { //Draw idle state
			if (sameCornerRadius) {//If we have same corner radius, draw simple round rect
				canvas.drawRoundRect(mFillRect, cornerRadius[0], cornerRadius[0], mFillPaint);
			} else {//Draw using path
				path.reset();
				path.addRoundRect(mFillRect.left,
								  mFillRect.top,
								  mFillRect.right,
								  mFillRect.bottom,
								  cornerRadius, Path.Direction.CW);
				path.close();
				canvas.drawPath(path, mFillPaint);
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Saving and restoring keeps the clip from affecting anything drawn after the children.
		int save = canvas.save();
		// clip the layer to the path of the view background
		canvas.clipPath(clipPath);
		super.dispatchDraw(canvas);
		// restore previous canvas (no more clipping to the bacground)
		canvas.restoreToCount(save);
	}
	//endregion

	//region Touch Logic
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Always returns false, so the event still reaches click handling. The listener only tracks
	 * the pressed look. Moves leave the state unchanged.
	 */
	private final OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent e) {

			// When inactive, the state is left as is and no redraw happens.
			if (!active) {
				return false;
			}

			int startingState = state;

			switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					state = android.R.attr.state_pressed;
					break;
				case MotionEvent.ACTION_HOVER_ENTER:
					state = android.R.attr.state_pressed;
					break;
				case MotionEvent.ACTION_UP:
					state = android.R.attr.state_enabled;
					break;
				case MotionEvent.ACTION_CANCEL:
					state = android.R.attr.state_enabled;
					break;
				case MotionEvent.ACTION_HOVER_EXIT:
					state = android.R.attr.state_enabled;
					break;
			}

			if (state != startingState) {
				invalidate();
			}

			return false;
		}
	};
	//endregion
}
