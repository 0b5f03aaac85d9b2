/*
 * News entry carried in RapItemDTO. It holds a title, content, an id string and an update time in
 * addition to what BaseDTO provides. RapRepository reads only the title, which it caches for the
 * open activities widget.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;

import java.util.Date;

public class RapNewsDTO extends BaseDTO {

    /**
     * Null when the JSON has no title; that null is then cached as is.
     */
    private String title;
    private ContentDTO content;
    private String kardexId;
    private Date updatedTimestamp;

    public ContentDTO getContent() {
        return content;
    }

    public String getKardexId() {
        return kardexId;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setKardexId(String kardexId) {
        this.kardexId = kardexId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedTimestamp(Date updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
