/*
 * Declares Realm accessor pairs for an FAQ item: id, title, linked content, a description and a
 * sortOrder that can be null.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqSectionModel;

public interface dk_alririo_faqstandard_data_models_FaqItemModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public ContentModel realmGet$contentModel();
    public void realmSet$contentModel(ContentModel value);
    /**
     * An item links to one category and one section, each a single object reference rather than a
     * list.
     */
    public FaqCategoryModel realmGet$category();
    public void realmSet$category(FaqCategoryModel value);
    public FaqSectionModel realmGet$section();
    public void realmSet$section(FaqSectionModel value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
