/*
 * Mutable holder for one open-jobs item as received; OpenJobsItemModel.fromDTO converts it,
 * decoding the title, turning the date into milliseconds and the nested content into a
 * ContentModel.
 */
package dk.alririo.coop.sales.openjobs.data.dto;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;

import java.util.Date;

public class OpenJobsItemDTO extends BaseDTO {

    private ContentDTO content;
    private long featureId;
    /**
     * May be null; fromDTO then stores 0.
     */
    private Date publishDate;
    /**
     * Boxed so a missing order differs from 0; when it is null, fromDTO keeps an existing record's
     * stored order.
     */
    private Integer sortOrder;
    private String title;

    public ContentDTO getContent() {
        return content;
    }

    public long getFeatureId() {
        return featureId;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
