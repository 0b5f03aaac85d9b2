/*
 * Holds one answer option of a question as read from JSON and shown by the answer list, plus state
 * that lives only on the client. Fields marked @Expose carry the answer data: label, correctness,
 * sort order, percentage, range bounds, free-text flag and media. imageResource, name and the
 * selection flag have no annotation, so Gson skips them whenever it is built to require @Expose.
 * The adapter keeps the selection flag in step with its own selection, so a row keeps its state
 * when it is rebound.
 */
package dk.alririo.common.widgets.blocks.radiogroup;

import com.google.gson.annotations.Expose;

import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.views.adapters.SelectionAdapter;

import java.io.Serializable;

public class AnswerDTO implements Serializable, SelectionAdapter.ISelection {

    @Expose
    private  Long id;
    @Expose
    private  String label;
    @Expose
    private  Boolean isCorrect;
    @Expose
    private  Integer sortOrder;
    @Expose
    private  Double percentage;
    @Expose
    private  Double rangeMinValue;
    @Expose
    private  Double rangeMaxValue;
    @Expose
    private  Boolean editable;

    private  int imageResource;
    private  int name;
    /**
     * AnswersAdapter writes this in selectSingleView, selectView and removeSelection, and reads it
     * back when drawing a row.
     */
    private  boolean isSelected = false;
    @Expose
    private MediaDTO media;

    public Boolean getEditable() {
        return editable;
    }

    public Long getId() {
        return id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public Boolean getIsCorrect() {
        return isCorrect;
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

    public Double getRangeMaxValue() {
        return rangeMaxValue;
    }

    public Double getRangeMinValue() {
        return rangeMinValue;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean isVisible() {
        return isSelected;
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

    public void setIsCorrect(Boolean isCorrect) {
        this.isCorrect = isCorrect;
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

    public void setRangeMaxValue(Double rangeMaxValue) {
        this.rangeMaxValue = rangeMaxValue;
    }

    public void setRangeMinValue(Double rangeMinValue) {
        this.rangeMinValue = rangeMinValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
