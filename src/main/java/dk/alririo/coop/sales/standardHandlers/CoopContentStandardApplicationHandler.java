/*
 * Sets content rendering rules for this app. The base properties allow rich text, file and link
 * items and use a 2.53 aspect ratio for cropping and images. The per-feature overloads start from
 * the base and, for the KPI and about features, set the image aspect ratio to 0.0. For task
 * management, the content value limits which item types are allowed. It also supplies the app's
 * item view-holder factory and adds one extra content value to the list from the parent class.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.ui.contentRenderer.ContentItemVHFactory;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.content.CoopContentItemVHFactory;

import java.util.ArrayList;
import java.util.List;

public class CoopContentStandardApplicationHandler extends ContentStandardApplicationHandler {

    @Override
    protected ContentUIProperties getUIProperties() {
        // A new list is built on each call, so the overloads below can replace it without touching
        // other callers' lists.
        List<String> contentTypes = new ArrayList<>();
        contentTypes.add("rich_text");
        contentTypes.add("file");
        contentTypes.add("link");

        ContentUIProperties uiProperties = super.getUIProperties();
        // Crop and display share one ratio, so cropped images fit the display frame; e.g. a
        // 253-pixel-wide image is shown 100 pixels high.
        uiProperties.setCropAspectRatio(2.53);
        uiProperties.setImageAspectRatio(2.53);
        uiProperties.setAllowedContentTypes(contentTypes);
        return uiProperties;
    }

    @Override
    public ContentUIProperties getUIProperties(Context context, long featureId) {
        // Both overloads start from the app base above, not directly from the parent class.
        ContentUIProperties uiProperties = getUIProperties();
        if (featureId == context.getResources().getInteger(R.integer.kpi_feature_id) ||
                featureId == context.getResources().getInteger(R.integer.about_content_feature_id)) {
            uiProperties.setImageAspectRatio(0.0);
        }
        return uiProperties;
    }

    @Override
    public ContentUIProperties getUIProperties(Context context, long featureId, String contentValue) {
        // This overload repeats the KPI and about check itself, as it does not call the
        // two-argument version.
        ContentUIProperties contentUIProperties = getUIProperties();
        if(featureId == context.getResources().getInteger(R.integer.kpi_feature_id) ||
                featureId == context.getResources().getInteger(R.integer.about_content_feature_id)) {
            contentUIProperties.setImageAspectRatio(0.0);
        } else if (featureId == context.getResources().getInteger(R.integer.task_management_feature_id)) {
            // Values are matched ignoring case; a task-management value other than these two keeps
            // the three base types.
            if ("TM_TASK_LIST".equalsIgnoreCase(contentValue)) {
                List<String> contentTypes = new ArrayList<>();
                contentTypes.add("rich_text");
                contentUIProperties.setAllowedContentTypes(contentTypes);
            } else if("TM_TASK".equalsIgnoreCase(contentValue)) {
                List<String> contentTypes = new ArrayList<>();
                contentTypes.add("rich_text");
                contentTypes.add("media");
                contentUIProperties.setAllowedContentTypes(contentTypes);
            }
        }
        return contentUIProperties;
    }

    @Override
    public ContentItemVHFactory getContentItemVHFactory() {
        return new CoopContentItemVHFactory();
    }

    @Override
    public List<String> getAllContentValues() {
        // Copying into a new list keeps the parent's list unchanged when the extra value is added.
        List<String> allValues = new ArrayList<>(super.getAllContentValues());
        allValues.add("egenkontrol");
        return allValues;
    }
}
