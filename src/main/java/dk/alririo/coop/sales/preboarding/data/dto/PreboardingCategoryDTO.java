/*
 * Holds one preboarding category as it arrives from the service: a name, a colour, logo media and
 * a nullable feature id, with the id coming from BasePersistenceDTO.
 * PreboardingCategoryModel.fromDTO copies these fields into a Realm record.
 */
package dk.alririo.coop.sales.preboarding.data.dto;

import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.MediaDTO;

public class PreboardingCategoryDTO extends BasePersistenceDTO
{
	private String color;
	private Long featureId;
	private MediaDTO logoMedia;
	private String name;

	public String getColor()
	{
		return color;
	}

	public Long getFeatureId()
	{
		return featureId;
	}

	public MediaDTO getLogoMedia()
	{
		return logoMedia;
	}

	public String getName()
	{
		return name;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setFeatureId(Long featureId)
	{
		this.featureId = featureId;
	}

	public void setLogoMedia(MediaDTO logoMedia)
	{
		this.logoMedia = logoMedia;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
