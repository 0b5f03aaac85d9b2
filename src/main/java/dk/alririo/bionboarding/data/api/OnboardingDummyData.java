/*
 * Builds onboarding responses from JSON embedded in the code instead of a network call, returning
 * the same types as OnboardingService.getOnboardingItems and getOnboardingItem. Both methods parse
 * with GsonUtils.getGson() and then rewrite ids so that they line up with the caller's arguments
 * rather than with the ids written in the JSON. No state is kept between calls; every call parses
 * its text afresh and returns new objects.
 */
package dk.alririo.bionboarding.data.api;

import com.google.gson.reflect.TypeToken;

import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.bionboarding.data.api.models.OnboardingTaskDTO;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;

/**
 * Dummy onboarding data
 */
public class OnboardingDummyData {


    /**
     * Returns a fixed ten-entry listing whose ids are rewritten from offset, so successive pages
     * get distinct ids. For example, offset 0 yields ids 1 to 10 and offset 10 yields 11 to 20.
     * The entries' content and the listing's count fields are the same on every call.
     */
    public static FindResponse<OnboardingItemDTO> getOnboardingItems(long featureId, int pageSize, int offset) {
        // The listing repeats three entry shapes: one carries a single media object and
        // optionalMediaCount 3, and the other two carry no media and optionalMediaCount 0. Their
        // ids repeat (1, 3 and 2 over and over, ending with an extra 2), which the loop below
        // replaces. The requestOffset, requestSize and total fields are fixed at 0, 10 and 10 in
        // the text whatever arguments are passed.
        String json =
                "{\n" +
                        "    \"requestOffset\": 0,\n" +
                        "    \"requestSize\": 10,\n" +
                        "    \"total\": 10,\n" +
                        "    \"results\": [\n" +
                        "        {\n" +
                        "            \"id\": 1,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 1\",\n" +
                        "            \"endDay\": 20,\n" +
                        "            \"endDate\": \"2021-07-19T21:07:03.771+0000\",\n" +
                        "            \"media\": [\n" +
                        "                {\n" +
                        "                    \"id\": 6445,\n" +
                        "                    \"deleted\": false,\n" +
                        "                    \"mimeType\": \"image/jpg\",\n" +
                        "                    \"url\": \"\",\n" +
                        "                    \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6445\",\n" +
                        "                    \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6445\",\n" +
                        "                    \"filename\": \"6445_IMG_16131211168012009300576800522807.jpg\",\n" +
                        "                    \"thumbnailFilename\": \"6445_thumbnail_IMG_16131211168012009300576800522807.jpg\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"optionalMediaCount\": 3\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 3,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 3\",\n" +
                        "            \"endDay\": 150,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 2,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 2\",\n" +
                        "            \"endDay\": 300,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 1,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 1\",\n" +
                        "            \"endDay\": 20,\n" +
                        "            \"media\": [\n" +
                        "                {\n" +
                        "                    \"id\": 6445,\n" +
                        "                    \"deleted\": false,\n" +
                        "                    \"mimeType\": \"image/jpg\",\n" +
                        "                    \"url\": \"\",\n" +
                        "                    \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6445\",\n" +
                        "                    \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6445\",\n" +
                        "                    \"filename\": \"6445_IMG_16131211168012009300576800522807.jpg\",\n" +
                        "                    \"thumbnailFilename\": \"6445_thumbnail_IMG_16131211168012009300576800522807.jpg\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"optionalMediaCount\": 3\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 3,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 3\",\n" +
                        "            \"endDay\": 150,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 2,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 2\",\n" +
                        "            \"endDay\": 300,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 1,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 1\",\n" +
                        "            \"endDay\": 20,\n" +
                        "            \"media\": [\n" +
                        "                {\n" +
                        "                    \"id\": 6445,\n" +
                        "                    \"deleted\": false,\n" +
                        "                    \"mimeType\": \"image/jpg\",\n" +
                        "                    \"url\": \"\",\n" +
                        "                    \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6445\",\n" +
                        "                    \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6445\",\n" +
                        "                    \"filename\": \"6445_IMG_16131211168012009300576800522807.jpg\",\n" +
                        "                    \"thumbnailFilename\": \"6445_thumbnail_IMG_16131211168012009300576800522807.jpg\"\n" +
                        "                }\n" +
                        "            ],\n" +
                        "            \"optionalMediaCount\": 3\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 3,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 3\",\n" +
                        "            \"endDay\": 150,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 2,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 2\",\n" +
                        "            \"endDay\": 300,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 2,\n" +
                        "            \"featureId\": 16,\n" +
                        "            \"title\": \"Title diplayed in the app 2\",\n" +
                        "            \"endDay\": 300,\n" +
                        "            \"optionalMediaCount\": 0\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";


        // The anonymous TypeToken subclass keeps the generic type FindResponse<OnboardingItemDTO>
        // at runtime, so Gson builds OnboardingItemDTO objects for results instead of generic
        // maps.
        FindResponse<OnboardingItemDTO> itemModelList = GsonUtils.getGson().fromJson(json, new TypeToken<FindResponse<OnboardingItemDTO>>() {
        }.getType());

        // The results field is checked directly before the loop reads the same list through
        // getResults().
        if (itemModelList.results != null) {
            // The counter starts at 0 and is raised before each use, so the first entry gets
            // offset plus 1, not offset itself.
            long id = 0;
            for (OnboardingItemDTO item : itemModelList.getResults()) {
                id++;
                // The ids from the JSON are thrown away: with offset 0 the ten entries become 1
                // through 10 in list order, so no two entries in one page share an id. Entries
                // that had id 1, 3 and 2 become 1, 2 and 3.
                item.setId(id + offset);

                // Every entry in the text sets featureId to 16, so the caller's featureId fills in
                // only for an entry that has none, the same rule
                // OnboardingService.getOnboardingItems applies to server data.
                if (item.getFeatureId() == null) {
                    item.setFeatureId(featureId);
                }
            }
        }

        // Returns the parsed response with the ids rewritten and the listing fields left as
        // written in the JSON.
        return itemModelList;
    }

    /**
     * Returns one fixed item whatever id is asked for, then rewrites the item's id and its tasks'
     * links to the requested id. The text holds a single task and three media entries, so every
     * item fetched this way looks the same apart from its id.
     */
    public static OnboardingItemDTO getOnboardingItem(long onboardingItemId) {

        // Describes one item with a content block of one IMAGE entry, a segmentation set, one task
        // with its own content block, three media objects and optionalMediaCount 3; the item's own
        // id is 1 before it is rewritten.
        String json =
                "{\n" +
                        "    \"id\": 1,\n" +
                        "    \"deleted\": false,\n" +
                        "    \"createdTimestamp\": \"2021-03-03T19:27:15.589+0000\",\n" +
                        "    \"updatedTimestamp\": \"2021-03-08T10:36:18.055+0000\",\n" +
                        "    \"createdById\": 12,\n" +
                        "    \"updatedById\": 12,\n" +
                        "    \"title\": \"Title diplayed in the app 1\",\n" +
                        "    \"internalTitle\": \"Title displayed in you library\",\n" +
                        "    \"startDay\": 1,\n" +
                        "    \"endDay\": 20,\n" +
                        "    \"endDate\": \"2021-07-19T21:07:03.771+0000\",\n" +
                        "    \"status\": \"DRAFT\",\n" +
                        "    \"featureId\": 16,\n" +
                        "    \"content\": {\n" +
                        "        \"id\": 62542,\n" +
                        "        \"deleted\": false,\n" +
                        "        \"createdTimestamp\": \"2021-03-03T19:27:15.420+0000\",\n" +
                        "        \"updatedTimestamp\": \"2021-03-04T19:50:53.531+0000\",\n" +
                        "        \"createdById\": 12,\n" +
                        "        \"updatedById\": 12,\n" +
                        "        \"featureId\": 3,\n" +
                        "        \"items\": [\n" +
                        "            {\n" +
                        "                \"id\": 63641,\n" +
                        "                \"deleted\": false,\n" +
                        "                \"createdTimestamp\": \"2021-03-03T19:27:15.402+0000\",\n" +
                        "                \"updatedTimestamp\": \"2021-03-04T19:50:53.518+0000\",\n" +
                        "                \"createdById\": 12,\n" +
                        "                \"updatedById\": 12,\n" +
                        "                \"type\": \"IMAGE\",\n" +
                        "                \"value\": \"http://test-media.example/rest/Media/GetMedia/73562\",\n" +
                        "                \"sortOrder\": 1\n" +
                        "            }\n" +
                        "        ]\n" +
                        "    },\n" +
                        "    \"validityEndDate\": \"2021-07-19T21:07:03.771+0000\",\n" +
                        "    \"segmentationSet\": {\n" +
                        "        \"id\": 135,\n" +
                        "        \"deleted\": false,\n" +
                        "        \"createdTimestamp\": \"2020-11-05T10:59:13.918+0000\",\n" +
                        "        \"updatedTimestamp\": \"2020-11-05T10:59:13.918+0000\",\n" +
                        "        \"createdById\": 4,\n" +
                        "        \"updatedById\": 4,\n" +
                        "        \"name\": \"test segmentation only backend\"\n" +
                        "    },\n" +
                        "    \"onboardingTasks\": [\n" +
                        "        {\n" +
                        "            \"id\": 1,\n" +
                        "            \"deleted\": false,\n" +
                        "            \"createdTimestamp\": \"2021-03-03T19:27:17.244+0000\",\n" +
                        "            \"updatedTimestamp\": \"2021-03-03T19:27:17.244+0000\",\n" +
                        "            \"createdById\": 12,\n" +
                        "            \"updatedById\": 12,\n" +
                        "            \"title\": \"Title task\",\n" +
                        "            \"content\": {\n" +
                        "                \"id\": 62543,\n" +
                        "                \"deleted\": false,\n" +
                        "                \"createdTimestamp\": \"2021-03-03T19:27:17.215+0000\",\n" +
                        "                \"updatedTimestamp\": \"2021-03-03T19:27:17.215+0000\",\n" +
                        "                \"createdById\": 12,\n" +
                        "                \"updatedById\": 12,\n" +
                        "                \"featureId\": 3,\n" +
                        "                \"items\": [\n" +
                        "                    {\n" +
                        "                        \"id\": 63642,\n" +
                        "                        \"deleted\": false,\n" +
                        "                        \"createdTimestamp\": \"2021-03-03T19:27:17.211+0000\",\n" +
                        "                        \"updatedTimestamp\": \"2021-03-03T19:27:17.211+0000\",\n" +
                        "                        \"createdById\": 12,\n" +
                        "                        \"updatedById\": 12,\n" +
                        "                        \"type\": \"IMAGE\",\n" +
                        "                        \"value\": \"http://test-media.example/rest/Media/GetMedia/73562\",\n" +
                        "                        \"sortOrder\": 1\n" +
                        "                    }\n" +
                        "                ]\n" +
                        "            },\n" +
                        "            \"onboardingItem\": 1,\n" +
                        "            \"onboardingTaskUserId\": 1\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"media\": [\n" +
                        "        {\n" +
                        "            \"id\": 6445,\n" +
                        "            \"mimeType\": \"image/jpg\",\n" +
                        "            \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6445\",\n" +
                        "            \"createdTimestamp\": \"2021-02-12T07:12:15.000+0000\",\n" +
                        "            \"featureId\": 3,\n" +
                        "            \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6445\",\n" +
                        "            \"filename\": \"6445_IMG_16131211168012009300576800522807.jpg\",\n" +
                        "            \"thumbnailFilename\": \"6445_thumbnail_IMG_16131211168012009300576800522807.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 6446,\n" +
                        "            \"mimeType\": \"image/jpeg\",\n" +
                        "            \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6446\",\n" +
                        "            \"createdTimestamp\": \"2021-02-12T07:32:39.000+0000\",\n" +
                        "            \"featureId\": 3,\n" +
                        "            \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6446\",\n" +
                        "            \"filename\": \"6446_media.jpg\",\n" +
                        "            \"thumbnailFilename\": \"6446_thumbnail_media.jpg\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 6447,\n" +
                        "            \"mimeType\": \"image/jpg\",\n" +
                        "            \"downloadURL\": \"https://media.example/rest//Media/GetMedia/6447\",\n" +
                        "            \"createdTimestamp\": \"2021-02-12T10:59:32.000+0000\",\n" +
                        "            \"featureId\": 30,\n" +
                        "            \"thumbnailDownloadURL\": \"https://media.example/rest//Media/GetMedia/thumbnail/6447\",\n" +
                        "            \"filename\": \"6447_IMG_16131347753785478396747544020440.jpg\",\n" +
                        "            \"thumbnailFilename\": \"6447_thumbnail_IMG_16131347753785478396747544020440.jpg\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"optionalMediaCount\": 3\n" +
                        "}";

        // OnboardingItemDTO is not generic, so the class literal is enough here and no TypeToken
        // is needed.
        OnboardingItemDTO itemDTO = GsonUtils.getGson().fromJson(json, OnboardingItemDTO.class);

        // The item takes the requested id, so it matches the id its tasks are tied to below.
        if (itemDTO != null) {
            itemDTO.setId(onboardingItemId);
        }

        // Like OnboardingService.getOnboardingItem, this sets each task's onboardingItemId to the
        // requested id. That is the field the repository matches when it prunes tasks whose item
        // has gone. For example, asking for item 7 ties the single task to 7.
        if (itemDTO != null && itemDTO.getOnboardingTasks() != null) {
            for (OnboardingTaskDTO taskDTO : itemDTO.getOnboardingTasks()) {
                taskDTO.setOnboardingItemId(onboardingItemId);
            }
        }

        // The returned DTO has the same shape as a server response, with item and task ids already
        // agreeing with each other.
        return itemDTO;
    }

}
