package dk.alririo.coop.sales.data.models;

import dk.alririo.binewsstandard.models.NewsSourceExtra;

/**
 * A public news source's keyValues. excludeFromAll and index are NewsSourceExtra's own fields
 * (declaring them again here makes Gson refuse the class); primitive fields default to false and
 * 0 when the JSON omits them.
 */
public class PublicNewsSourceExtra extends NewsSourceExtra {
}
