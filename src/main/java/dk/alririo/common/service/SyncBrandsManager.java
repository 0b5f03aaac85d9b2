/*
 * Static helpers that fetch branding from the server. getTheme GETs the theme and parses it into a
 * ThemeDTO. getBrands GETs the brand list and upserts BIBrand, BIBrandTheme and BIBrandFont rows
 * in one Realm transaction, keyed by brand name and typeface. An HTTPException from the request
 * leaves Realm untouched, because the transaction opens only after a response has been parsed. The
 * private constructor throws, so the class cannot be instantiated.
 */
package dk.alririo.common.service;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.models.BIBrandFont;
import dk.alririo.common.data.models.BIBrandTheme;
import dk.alririo.common.data.models.BIFontModel;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.service.model.ThemeDTO;

import io.realm.Realm;

import java.util.List;

public class SyncBrandsManager {

    private SyncBrandsManager() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * The URL is the running instance plus the getTheme resource path. Gson returns null for a
     * null or empty body, so callers must accept a null theme.
     */
    public static ThemeDTO getTheme() throws HTTPException {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Resources resources = baseApplicationController.getResources();
        String runningInstance = baseApplicationController.getRunningInstance();
        String URL = runningInstance + resources.getString(R.string.getTheme);
        String mes = BIHttpClient.getInstance(baseApplicationController, true).get(URL);

        Gson gson = new Gson();
        return gson.fromJson(mes, ThemeDTO.class);
    }

    /**
     * Fetches the brands and stores them with their theme fonts. The forced brand (adBrand), when
     * given, becomes the only favourite; otherwise a brand keeps the favourite mark it has stored,
     * or takes the server's when it is new. A theme font is stored with the address of the theme's
     * font file of the same name (family_weight), when the theme has one.
     */
    public static void getBrands(Context context, Realm realm, String adBrand) throws HTTPException {
        // The context is used only for resources and the HTTP client; the base address still comes
        // from the application controller.
        String url = BaseApplicationController.getInstance().getRunningInstance() + context.getResources().getString(R.string.getBrands);
        String response = BIHttpClient.getInstance(context, true).get(url);
        List<BrandDTO> brands = new Gson().fromJson(response, new TypeToken<List<BrandDTO>>() {}.getType());
        // A null list, such as from an empty body, returns before the transaction, so no stored
        // brand changes.
        if (brands == null) {
            return;
        }
        // All writes commit together. Brands missing from the response are not deleted, because
        // only brands in the list are touched.
        realm.executeTransaction(iRealm -> {
            for (BrandDTO dto : brands) {
                // The name is the key used both to look up and to create the row, so entries
                // without one cannot be stored.
                if (dto == null || dto.name == null) {
                    continue;
                }
                BIBrand brand = iRealm.where(BIBrand.class).equalTo("name", dto.name).findFirst();
                boolean favourite;
                // Example: with adBrand "Foo", a brand named "foo" becomes favourite because case
                // is ignored, and every other brand in the response is set to false, even if it
                // was stored as true.
                if (!TextUtils.isEmpty(adBrand)) {
                    favourite = adBrand.equalsIgnoreCase(dto.name);
                } else {
                    // An existing brand keeps its stored mark; the server's flag counts only for a
                    // brand seen for the first time.
                    favourite = brand != null ? brand.realmGet$isFavourite() : dto.isFavourite;
                }
                // The row is created only after favourite is worked out, because that choice
                // depends on whether the brand existed beforehand.
                if (brand == null) {
                    brand = iRealm.createObject(BIBrand.class, dto.name);
                }
                brand.realmSet$displayName(dto.displayName);
                brand.realmSet$color(dto.color);
                brand.realmSet$logoUrl(dto.logoUrl);
                brand.realmSet$splashLogoUrl(dto.splashLogoUrl);
                brand.realmSet$isFavourite(favourite);
                // When the response has no theme, any theme already linked to the brand is left as
                // it is.
                if (dto.theme != null) {
                    // One theme per brand, keyed by brand name, so repeated syncs update the same
                    // row.
                    BIBrandTheme theme = iRealm.where(BIBrandTheme.class).equalTo("brandName", dto.name).findFirst();
                    if (theme == null) {
                        theme = iRealm.createObject(BIBrandTheme.class, dto.name);
                    }
                    theme.realmSet$headlineFont(dto.theme.headlineFont);
                    theme.realmSet$bodyFont(dto.theme.bodyFont);
                    brand.realmSet$theme(theme);
                    storeFont(iRealm, dto.theme.headlineFont);
                    storeFont(iRealm, dto.theme.bodyFont);
                }
            }
        });
    }

    /**
     * Does nothing for an empty typeface, or when no BIFontModel with that id has a media URL.
     * Otherwise it upserts one BIBrandFont per typeface, so a font used by several themes is
     * stored once and takes the latest URL.
     */
    private static void storeFont(Realm realm, String typeFace) {
        if (TextUtils.isEmpty(typeFace)) {
            return;
        }
        BIFontModel fontFile = realm.where(BIFontModel.class).equalTo("id", typeFace).findFirst();
        if (fontFile == null || fontFile.getMediaUrl() == null) {
            return;
        }
        BIBrandFont font = realm.where(BIBrandFont.class).equalTo("typeFace", typeFace).findFirst();
        if (font == null) {
            font = realm.createObject(BIBrandFont.class, typeFace);
        }
        font.realmSet$mediaUrl(fontFile.getMediaUrl());
    }
}
