/*
 * String values for the content item type field, compared against in ContentItemModel.empty.
 * ALL_VALUES lists every one in declaration order.
 */
package dk.alririo.bicontent.data.models;

import java.util.Arrays;
import java.util.List;

public class ContentItemType {

	/**
	 * Still included in ALL_VALUES.
	 */
	@Deprecated
	public static final String IMAGE = "image";
	public static final String MEDIA = "media";
	public static final String FILE = "file";
	public static final String HTML = "html";
	public static final String TEXT = "text";
	public static final String SIGN_OFF = "checkbox";
	public static final String DEEP_LINK = "deep_link";
	public static final String LINK = "link";
	public static final String SURVEY = "survey";
	public static final String RICH_TEXT = "rich_text";
	public static final String VIDEO_EMBED = "video_embed";
	public static final String VIDEO = "video";
	public static final String TABLE = "table";

	/**
	 * Fixed-size list from Arrays.asList, so adding or removing throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> ALL_VALUES = Arrays.asList(
			IMAGE,
			MEDIA,
			FILE,
			HTML,
			TEXT,
			SIGN_OFF,
			DEEP_LINK,
			LINK,
			SURVEY,
			RICH_TEXT,
			VIDEO_EMBED,
			VIDEO,
			TABLE
	);

}
