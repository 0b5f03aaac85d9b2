package dk.alririo.coop.sales.successfactors.data.dto;

import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.MediaDTO;

/**
 * Transfer shape of one category. The id that SuccessFactorsCategoryModel.fromDTO reads comes from
 * BasePersistenceDTO, not from a field declared here.
 */
public class SuccessFactorsCategoryDTO extends BasePersistenceDTO {

	private String actionButtonLabel;
	private String color;
	/**
	 * Boxed, so a missing feature stays null. The primitive featureId on SuccessFactorsItemDTO
	 * falls back to 0 instead.
	 */
	private Long featureId;
	private MediaDTO iconMedia;
	private String name;
	private String textColor;

	/**
	 * @return the actionButtonLabel
	 */
	public String getActionButtonLabel() {
		return actionButtonLabel;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the featureId
	 */
	public Long getFeatureId() {
		return featureId;
	}

	/**
	 * @return the iconMedia
	 */
	public MediaDTO getIconMedia() {
		return iconMedia;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the textColor
	 */
	public String getTextColor() {
		return textColor;
	}

	/**
	 * @param actionButtonLabel the actionButtonLabel to set
	 */
	public void setActionButtonLabel( final String actionButtonLabel ) {
		this.actionButtonLabel = actionButtonLabel;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor( final String color ) {
		this.color = color;
	}

	/**
	 * @param featureId the featureId to set
	 */
	public void setFeatureId( final Long featureId ) {
		this.featureId = featureId;
	}

	/**
	 * @param iconMedia the iconMedia to set
	 */
	public void setIconMedia( final MediaDTO iconMedia ) {
		this.iconMedia = iconMedia;
	}

	/**
	 * @param name the name to set
	 */
	public void setName( final String name ) {
		this.name = name;
	}

	/**
	 * @param textColor the textColor to set
	 */
	public void setTextColor( final String textColor ) {
		this.textColor = textColor;
	}

}
