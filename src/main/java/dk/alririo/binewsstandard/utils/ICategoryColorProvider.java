package dk.alririo.binewsstandard.utils;

import io.realm.Realm;

/**
 * Gives the colour a news source (and so its category) is shown in.
 */
public interface ICategoryColorProvider {
    int getColorForCategory(Realm realm, long sourceId);
}
