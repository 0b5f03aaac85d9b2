package dk.alririo.binewsstandard.models;

/**
 * Gson target for a source's keyValues JSON: its colours and the id its category's name is
 * translated under.
 */
public class NewsCategoryKeyValuesDTO {
    public String color;
    public String textColor;
    public String categoryId;
}
