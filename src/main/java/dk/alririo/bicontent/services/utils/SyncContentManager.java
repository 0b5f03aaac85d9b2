/*
 * Backend calls for content. Each method builds its URL from the running instance address plus a
 * formatted string resource, sends it through BIHttpClient and parses the JSON reply with Gson.
 * The media upload method never calls a content endpoint itself. It gathers media attached to
 * media, video, file and link items, saves them through SyncMediaManager, then writes each such
 * item's list of media ids back onto its DTO.
 */
package dk.alririo.bicontent.services.utils;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentAnswerResponseDTO;
import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.bicontent.data.dto.ContentItemDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.RequestProgressListener;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.service.model.MediaDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SyncContentManager
{

	public static String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	/**
	 * Issues a GET for one element key within a category and maps the body onto a single
	 * ContentDTO.
	 */
	public static ContentDTO syncContentByElementKey(long categoryId, String elementKey) throws HTTPException
	{
		BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
		Resources res = baseApplicationController.getResources();
		String url = baseApplicationController.getRunningInstance() + res.getString(R.string.getContentByElementKey,
				elementKey, categoryId);

		BIHttpClient biHttpClient = BIHttpClient.getInstance(baseApplicationController, true);
		String response = biHttpClient.get(url);
		Gson gson = new Gson();

		return gson.fromJson(response, ContentDTO.class);
	}

	public static void uploadMediasForContentItem(final ContentDTO contentDTO, final long categoryId) throws Exception
	{
		uploadMediasForContentItem(contentDTO, categoryId, null);
	}

	public static void uploadMediasForContentItem(final ContentDTO contentDTO, final long categoryId,
			final RequestProgressListener requestProgressListener) throws Exception
	{

		// With nothing to collect, SyncMediaManager is not called and no item gets mediaIds.
		if(contentDTO.getItems() == null || contentDTO.getItems().isEmpty())
		{
			return;
		}

		List<MediaDTO> medias = new ArrayList<>();

		// The first pass only gathers media, so all of it is saved in one saveMedias call before
		// any id is read.
		for(ContentItemDTO contentItem : contentDTO.getItems())
		{
			// collect medias
			if("media".equals(contentItem.getType()) || "video".equals(contentItem.getType()) || "file".equals(
					contentItem.getType()) || "link".equals(contentItem.getType()))
			{
				// Media-type items without media add nothing here; the second pass gives them an
				// empty id list.
				if(contentItem.getMedia() == null)
				{
					continue;
				}
				medias.addAll(contentItem.getMedia());
			}
		}

		SyncMediaManager.saveMedias(medias, categoryId, requestProgressListener);

		// The second pass runs after saveMedias and reads ids from the same MediaDTO objects;
		// items of other types keep their mediaIds untouched.
		for(ContentItemDTO contentItem : contentDTO.getItems())
		{
			// get mediaIds
			if("media".equals(contentItem.getType()) || "video".equals(contentItem.getType()) || "file".equals(
					contentItem.getType()) || "link".equals(contentItem.getType()))
			{
				if(contentItem.getMedia() == null)
				{
					contentItem.setMediaIds(new ArrayList<>());
					continue;
				}
				// An item whose media have ids 4 and 9 gets mediaIds 4 and 9, in list order.
				List<Long> mediaIds = contentItem.getMedia().stream().map(MediaDTO::getId).collect(Collectors.toList());
				contentItem.setMediaIds(mediaIds);
			}

		}
	}

	/**
	 * Records a survey answer by POSTing an empty body, with every parameter carried in the URL,
	 * and returns the server's list of answer responses.
	 */
	public static ArrayList<ContentAnswerResponseDTO> syncContentSurvey(final int surveyType,final long categoryId,
			final long contentId, final long surveyItemId) throws HTTPException
	{

		BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
		Resources res = baseApplicationController.getResources();
		String url = baseApplicationController.getRunningInstance() + res.getString(R.string.saveContentSurveyAnswer,
				surveyType,categoryId, contentId, surveyItemId);
		String response = BIHttpClient.getInstance(baseApplicationController, true).post(url, "");
		// The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
		// so Gson builds ContentAnswerResponseDTO objects.
		Type collectionType = new TypeToken<ArrayList<ContentAnswerResponseDTO>>()
		{
		}.getType();
		Gson gson = new Gson();
		return gson.fromJson(response, collectionType);
	}

}
