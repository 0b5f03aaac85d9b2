/*
 * Toolbar that, once inflated and outside the layout editor, loads the current brand's logo into
 * its child with id titleImageView, unless the application handler reports that it prepared the
 * toolbar itself. Each constructor first calls the initUI hook, which is empty here and protected
 * so subclasses can fill it. The logo work waits for onFinishInflate so the children declared in
 * XML already exist.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;

/**
 * {@link Toolbar} that shows the current brand's logo in its title image view.
 */

public class BIToolbar extends Toolbar {

    public BIToolbar(Context context) {
        super(context);

        initUI(context,null);
    }

    public BIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initUI(context,attrs);
    }

    public BIToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initUI(context,attrs);
    }

    /**
     * Runs from every constructor, before XML children are added; attrs is null for the code-only
     * constructor.
     */
    protected void initUI(Context context, AttributeSet attrs){

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout editor preview skips branding entirely and shows the plain toolbar.
        if(!isInEditMode()){
            prepareToolbarUI();
        }
    }

    private void prepareToolbarUI(){
        // A true result from the handler means it took over, so the default logo loading is
        // skipped.
        if(CommonStandardApplicationHandler.getInstance().prepareToolbarUI()){
            return;
        }

        ImageView smallLogo = findViewById(R.id.titleImageView);

        // A layout without titleImageView, or no current brand, leaves the toolbar unchanged.
        if(smallLogo!=null) {
            BrandDTO currentBrand = BaseApplicationController.getInstance().getCurrentBrand();
            if (currentBrand != null) {
                ImageLoadUtils.loadImageToImageViewNoCrop(smallLogo, currentBrand.logoUrl);
            }
        }
    }

}
