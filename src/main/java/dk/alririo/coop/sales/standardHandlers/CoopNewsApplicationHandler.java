/*
 * Hooks into news syncing for this app; after articles sync it only passes the context, Realm and
 * articles on to the base handler.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.NewsApplicationHandler;

import io.realm.Realm;

import java.util.List;

public class CoopNewsApplicationHandler extends NewsApplicationHandler {

    @Override
    public void onNewsArticlesSynced(Context context, Realm realm, List<BINewsArticle> articles) {
        super.onNewsArticlesSynced(context, realm, articles);
    }
}
