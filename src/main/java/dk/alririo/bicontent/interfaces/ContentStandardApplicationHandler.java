/*
 * Supplies content-module settings for standard apps: which content types the UI may show, a
 * shared view-holder factory and HTML font wrapping. The handler is a process-wide instance
 * resolved lazily from the registered feature controllers, so an app's ContentFeatureController
 * can supply its own handler in place of this default.
 */
package dk.alririo.bicontent.interfaces;

import android.content.Context;

import dk.alririo.bicontent.ContentFeatureController;
import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.data.models.ContentItemType;
import dk.alririo.bicontent.ui.contentRenderer.ContentItemVHFactory;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Default handler used in standard apps for module
 */
public class ContentStandardApplicationHandler extends BaseFeatureHandler
{
	private static ContentStandardApplicationHandler instance;

	public static ContentStandardApplicationHandler getInstance()
	{
		// Once set, the cached instance is returned without scanning the controllers again.
		if(instance != null)
			return instance;
		List<BaseFeatureController> features = Arrays.asList(BaseApplicationController.getInstance().getFeatureControllers());
		for(BaseFeatureController feature : features)
		{
			if(feature instanceof ContentFeatureController)
			{
				// There is no break, so with several ContentFeatureController entries the last
				// one's handler is kept, even if it is null, in which case the default below is
				// used.
				instance = ((ContentFeatureController)feature).getHandler();
			}
		}
		if(instance == null)
			instance = new ContentStandardApplicationHandler();
		return instance;
	}

	protected ContentUIProperties getUIProperties()
	{
		ContentUIProperties props = new ContentUIProperties();

		// The list is copied so that removing survey does not alter the list returned by
		// getAllContentValues; a list of text, survey and video yields text and video.
		List<String> allowedContentTypes = new ArrayList<>(getAllContentValues());
		allowedContentTypes.remove("survey");


		props.setAllowedContentTypes(allowedContentTypes);
		return props;
	}


	public ContentUIProperties getUIProperties(Context context, long categoryId)
	{
		return getUIProperties(context, categoryId, null);
	}

	/**
	 * Context, category id and sub-section tag are ignored, so every category gets the same
	 * properties.
	 */
	public ContentUIProperties getUIProperties(Context context, long categoryId, String subSectionTag)
	{
		return getUIProperties();
	}



	public String getHtmlWithFontAndSize(String mainText, int fontSize)
	{
		return WebViewUtils.getHtmlWithFontAndSize(mainText, fontSize);
	}

	ContentItemVHFactory contentItemVHFactory;

	public ContentItemVHFactory getContentItemVHFactory()
	{
		// Created on first use and reused by this handler afterwards.
		if(null == contentItemVHFactory)
			contentItemVHFactory = new ContentItemVHFactory();
		return contentItemVHFactory;
	}

	public List<String> getAllContentValues()
	{
		return ContentItemType.ALL_VALUES;
	}
}
