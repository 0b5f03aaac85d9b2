package dk.alririo.coop.sales.data.models;

import dk.alririo.binewsstandard.models.NewsSourceExtra;

/**
 * Primitive fields default to false and 0 when the JSON omits them.
 */
public class PublicNewsSourceExtra extends NewsSourceExtra {
    public boolean excludeFromAll;
    public int index;
}
