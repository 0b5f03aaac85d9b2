package dk.alririo.coop.sales.ui.articles.uiModel;

/**
 * Plain holder for a news category; both fields are public and unset until assigned, so featureId
 * is 0 and name is null by default.
 */
public class NewsCategoryUIModel {

    public int featureId;
    public String name;
}
