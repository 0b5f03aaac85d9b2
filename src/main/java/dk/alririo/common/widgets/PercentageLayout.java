/*
 * A two-text row that places its first child at the left edge and its second child at the right
 * edge, each vertically centred. When both are visible and too wide, the space is shared in a
 * 70/30 split. onMeasure stores the final widths and heights in fields that onLayout reads, so
 * layout depends on the last measure pass. Exactly two TextView children are expected, and the
 * casts assume it.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PercentageLayout extends ViewGroup
{
    /**
     * Results of the last onMeasure, reused by onLayout for positions; a width of 0 marks a hidden
     * child.
     */
    int width1, height1 = 0;
    int width2, height2 = 0;

    public PercentageLayout(Context context)
    {
        super(context);
        init();
    }

    public PercentageLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public PercentageLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PercentageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init()
    {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        TextView leftView = (TextView)getChildAt(0);
        TextView rightView = (TextView)getChildAt(1);

        if(leftView.getVisibility() == View.VISIBLE)
        {
            leftView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            width1 = leftView.getMeasuredWidth();
            height1 = leftView.getMeasuredHeight();
        }
        else
            width1 = 0;

        if(rightView.getVisibility() == View.VISIBLE)
        {
            rightView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            width2 = rightView.getMeasuredWidth();
            height2 = rightView.getMeasuredHeight();
        }
        else
            width2 = 0;

        // The natural width is the sum of both texts, replaced by the spec size when exact, or
        // capped by it when at most.
        int measureWidth = width1 + width2;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY)
            measureWidth = widthSize;
        else if (widthMode == MeasureSpec.AT_MOST)
            measureWidth = Math.min(measureWidth, widthSize);

        // Both texts visible but too wide: split the space 70/30
        if(width1 > 0 && width2 > 0 && width1+width2 > measureWidth)
        {
            int percentage1 = (int)(((float) measureWidth) * 0.7f);
            int percentage2 = (int)(((float) measureWidth) * 0.3f);

            if(width1 > percentage1)
            {
                if(width2 < percentage2)
                    width1 = measureWidth - width2;
                else {
                    width1 = percentage1;
                    width2 = percentage2;
                }
            }
            else if(width2 > percentage2) {
                if(width1 < percentage1)
                    width2 = measureWidth - width1;
                else {
                    width1 = percentage1;
                    width2 = percentage2;
                }
            }
        }
        else
        {
            // A single visible text is clipped to the available width.
            if(width1 > 0 && width2 == 0)
            {
                if(width1 > measureWidth)
                    width1 = measureWidth;
            }
            else if(width1 == 0 && width2 > 0)
            {
                if (width2 > measureWidth)
                    width2 = measureWidth;
            }
        }

        // A second measure at the final exact width lets a text that was narrowed wrap, giving its
        // real height.
        if(width1 > 0)
        {
            leftView.measure(MeasureSpec.makeMeasureSpec(width1, MeasureSpec.EXACTLY), LayoutParams.WRAP_CONTENT);
            height1 = leftView.getMeasuredHeight();
        }
        else
            height1 = 0;

        if(width2 > 0)
        {
            rightView.measure(MeasureSpec.makeMeasureSpec(width2, MeasureSpec.EXACTLY), LayoutParams.WRAP_CONTENT);
            height2 = rightView.getMeasuredHeight();
        }
        else
            height2 = 0;

        // The row is as tall as the taller text.
        this.setMeasuredDimension(measureWidth, Math.max(height1, height2));
    }



    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int width = getWidth();
        int height = getHeight();

        TextView leftView = (TextView)getChildAt(0);
        TextView rightView = (TextView)getChildAt(1);


        // Centring offset; for example, a height of 40 with a 20px text gives a top of 10 and a
        // bottom of 30.
        int y1 = (height-height1) / 2;

        int y2 = (height-height2) / 2;

        leftView.layout(0, y1, width1, height-y1);
        rightView.layout(width-width2, y2, width, height-y2);
    }
}
