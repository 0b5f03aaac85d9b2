/*
 * A profile icon view that inflates a layout holding an image view and a text view, then fills the
 * image either from a drawable resource or from a named image loaded through ImageLoadUtils.
 * Before a resource is set directly, any Glide request on the image view is cleared, so an earlier
 * asynchronous load cannot replace it afterwards. Every measure pass resets the text view's
 * padding to a fifth of the block's width.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.DynamicImageView;

public class UserProfileIconBlock extends BaseBuildingBlock {
    protected DynamicImageView iconImageView;
    protected TextView iconTextView;

    public UserProfileIconBlock(Context context) {
        super(context);
        init();
    }

    public UserProfileIconBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfileIconBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserProfileIconBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Called from every constructor after the superclass constructor, so both view fields are set
     * once construction finishes; the inflated layout must contain views with these two ids.
     */
    protected void init() {
        inflate(getContext(), R.layout.user_profile_icon_block_layout, this);
        iconImageView = findViewById(R.id.iconImageView);
        iconTextView = findViewById(R.id.iconTextView);
    }

    @Override
    public void applyTheme() {
        // In the layout editor the method returns before touching fonts or colors.
        if(isInEditMode()){
            return;
        }
        FontUtils.applyNewFont(iconTextView, BIFont.Body_Regular);
        iconTextView.setTextColor(BIColor.generalText());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero width on an early measure pass is skipped and keeps the old padding. Example: a
        // 100 px block gives 100/5 = 20 px on each side; integer division drops the remainder, so
        // 104 px also gives 20.
        if(getMeasuredWidth() > 0) {
            int padding = getMeasuredWidth()/5;
            iconTextView.setPadding(padding, padding, padding, padding);
        }
    }


    /**
     * Only avatarId reaches the icon.
     */
    public void setProfileInfo(String userName, String avatarId){
        setIcon(avatarId);
    }

    public void setIcon(int resId){
        // Cancels any pending Glide load for the image view first, so it cannot overwrite the
        // resource set next.
        Glide.with(this).clear(iconImageView);
        iconImageView.setImageResource(resId);
        iconTextView.setText("");
    }

    public void setIcon(String iconName){
        iconTextView.setVisibility(GONE);
        iconImageView.setVisibility(VISIBLE);
        // Null and "" both take the default drawable, again clearing Glide first; any other name
        // is handed to ImageLoadUtils along with the same default drawable.
        if(TextUtils.isEmpty(iconName)) {
            Glide.with(this).clear(iconImageView);
            iconImageView.setImageResource(R.drawable.ic_user_light_mode);
        } else {
            ImageLoadUtils.loadImageToImageView(iconImageView, iconName, R.drawable.ic_user_light_mode);
            iconImageView.clearColorFilter();
        }
    }

    public DynamicImageView getIconImageView() {
        return iconImageView;
    }

    public TextView getIconTextView() {
        return iconTextView;
    }
}
