/*
 * Carries one answer option of a question, combining the Gson-mapped server fields with local
 * selection state so the same object can be listed directly by a SelectionAdapter.
 */
package dk.alririo.bisurvey.data.api.models;

import com.google.gson.annotations.Expose;

import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.views.adapters.SelectionAdapter;

import java.io.Serializable;

public class SurveyAnswerDTO implements Serializable, SelectionAdapter.ISelection {

    @Expose
    private Boolean editable;
    @Expose
    private Long id;
    @Expose
    private String label;
    @Expose
    private MediaDTO media;
    @Expose
    private Double percentage;
    @Expose
    private Integer sortOrder;

    private int imageResource;
    private int name;
    /**
     * Starts false for every new instance, including ones Gson builds, because the implicit
     * no-argument constructor still runs this initializer.
     */
    private boolean isSelected = false;

    public Boolean getEditable() {
        return editable;
    }

    public Long getId() {
        return id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getLabel() {
        return label;
    }

    public MediaDTO getMedia() {
        return media;
    }

    public int getName() {
        return name;
    }

    public Double getPercentage() {
        return percentage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The adapter's visibility check reports the selection flag, so an option counts as visible
     * exactly when it is selected.
     */
    @Override
    public boolean isVisible() { return isSelected; }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMedia(MediaDTO media) {
        this.media = media;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
