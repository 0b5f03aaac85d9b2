/*
 * Transfer form of a brand with public fields, built from a stored BIBrand by fromDbModel. The
 * conversion copies each brand field, and adds a nested BrandThemeDTO with the two font names only
 * when the brand has a theme. The theme's brandName key is not copied.
 */
package dk.alririo.common.service.model;

import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.models.BIBrandTheme;

import java.io.Serializable;

/**
 * One of the chain's brands: its names, colour, logos and the fonts of its theme (font names are
 * family_weight, as the theme's font files are stored).
 */
public class BrandDTO implements Serializable {
    public String name;
    public String displayName;
    public String color;
    public String logoUrl;
    public String splashLogoUrl;
    public boolean isFavourite;
    public BrandThemeDTO theme;

    public static class BrandThemeDTO implements Serializable {
        public String headlineFont;
        public String bodyFont;
    }

    /**
     * A null brand gives null. A brand without a theme gives a DTO whose theme is null, so code
     * reading dto.theme must check for null first.
     */
    public static BrandDTO fromDbModel(BIBrand brand) {
        if (brand == null) {
            return null;
        }
        BrandDTO dto = new BrandDTO();
        dto.name = brand.realmGet$name();
        dto.displayName = brand.realmGet$displayName();
        dto.color = brand.realmGet$color();
        dto.logoUrl = brand.realmGet$logoUrl();
        dto.splashLogoUrl = brand.realmGet$splashLogoUrl();
        dto.isFavourite = brand.realmGet$isFavourite();
        BIBrandTheme theme = brand.realmGet$theme();
        if (theme != null) {
            dto.theme = new BrandThemeDTO();
            dto.theme.headlineFont = theme.realmGet$headlineFont();
            dto.theme.bodyFont = theme.realmGet$bodyFont();
        }
        return dto;
    }
}
