/*
 * Turns an optional feature id into the list of news feature groups to request. With no id, both
 * feed groups come back in order, news first and then groups. A matching id yields one group, and
 * any other id yields an empty list. The feed ids are read from the app's integer resources, while
 * the public feed uses a fixed constant.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;

import dk.alririo.bmp.binews.model.BINewsFeatureGroup;
import dk.alririo.coop.sales.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the news feed feature groups for the given feature id,
 * or all private feed groups when no feature id is given.
 */
public class NewsServiceManager {

    public static List<BINewsFeatureGroup> getFeatureGroups(Context context, Integer featureId) {

        List<BINewsFeatureGroup> biNewsFeatureGroups = new ArrayList<>();

        // Group ids are 1 for news and 2 for groups, and each group's feature array holds the one
        // matching resource id.
        if (featureId == null) {

            BINewsFeatureGroup biNewsFeatureGroup = new BINewsFeatureGroup(1, FeatureGroup.FEED_NEWS.toString());
            biNewsFeatureGroup.setFeatures(new long[]{
                    context.getResources().getInteger(R.integer.feed_news_id)
            });
            biNewsFeatureGroups.add(biNewsFeatureGroup);

            biNewsFeatureGroup = new BINewsFeatureGroup(2, FeatureGroup.FEED_GROUPS.toString());
            biNewsFeatureGroup.setFeatures(new long[]{
                    context.getResources().getInteger(R.integer.feed_groups_id)
            });
            biNewsFeatureGroups.add(biNewsFeatureGroup);

        } else if (featureId == context.getResources().getInteger(R.integer.feed_news_id)) {
            // featureId is unboxed to int for these comparisons, and the branches are tested in
            // order. If a resource id equalled the public id, this earlier branch would win.
            BINewsFeatureGroup biNewsFeatureGroup = new BINewsFeatureGroup(1, FeatureGroup.FEED_NEWS.toString());
            biNewsFeatureGroup.setFeatures(new long[]{
                    context.getResources().getInteger(R.integer.feed_news_id)
            });
            biNewsFeatureGroups.add(biNewsFeatureGroup);
        } else if (featureId == context.getResources().getInteger(R.integer.feed_groups_id)) {
            BINewsFeatureGroup biNewsFeatureGroup = new BINewsFeatureGroup(2, FeatureGroup.FEED_GROUPS.toString());
            biNewsFeatureGroup.setFeatures(new long[]{
                    context.getResources().getInteger(R.integer.feed_groups_id)
            });
            biNewsFeatureGroups.add(biNewsFeatureGroup);
        } else if (featureId == AppConstants.PUBLIC_NEWS_FEATURE_ID) {
            // The public feed reuses the FEED_NEWS name but gets group id 3 and the fixed feature
            // id 17.
            BINewsFeatureGroup biNewsFeatureGroup = new BINewsFeatureGroup(3, FeatureGroup.FEED_NEWS.toString());
            biNewsFeatureGroup.setFeatures(new long[]{
                    AppConstants.PUBLIC_NEWS_FEATURE_ID
            });
            biNewsFeatureGroups.add(biNewsFeatureGroup);

        }

        return biNewsFeatureGroups;
    }
}
