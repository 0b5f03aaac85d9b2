package dk.alririo.coop.sales.successfactors.data.dto;

import dk.alririo.common.service.model.MediaDTO;

import java.util.List;

/**
 * Transfer shape of the whole configuration. SuccessFactorsConfigurationModel.fromDTO copies all
 * of it on every call.
 */
public class SuccessFactorsConfigurationDTO {

	/**
	 * May be null. The model conversion then stores an empty category list.
	 */
	private List< SuccessFactorsCategoryDTO > categories;
	private String deepLinkUrl;
	private String downloadUrl;
	private MediaDTO iconMedia;
	/**
	 * This is an int, widened to the model's long primary key, so ids above Integer.MAX_VALUE
	 * cannot be carried.
	 */
	private int id;

	/**
	 * @return the categories
	 */
	public List< SuccessFactorsCategoryDTO > getCategories() {
		return categories;
	}

	/**
	 * @return the deepLinkUrl
	 */
	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	/**
	 * @return the downloadUrl
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * @return the iconMedia
	 */
	public MediaDTO getIconMedia() {
		return iconMedia;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param categories the categories to set
	 */
	public void setCategories( final List< SuccessFactorsCategoryDTO > categories ) {
		this.categories = categories;
	}

	/**
	 * @param deepLinkUrl the deepLinkUrl to set
	 */
	public void setDeepLinkUrl( final String deepLinkUrl ) {
		this.deepLinkUrl = deepLinkUrl;
	}

	/**
	 * @param downloadUrl the downloadUrl to set
	 */
	public void setDownloadUrl( final String downloadUrl ) {
		this.downloadUrl = downloadUrl;
	}

	/**
	 * @param iconMedia the iconMedia to set
	 */
	public void setIconMedia( final MediaDTO iconMedia ) {
		this.iconMedia = iconMedia;
	}

	/**
	 * @param id the id to set
	 */
	public void setId( final int id ) {
		this.id = id;
	}

}
