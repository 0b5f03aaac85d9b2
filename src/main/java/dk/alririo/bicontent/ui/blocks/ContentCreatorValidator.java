/*
 * Checks content items being edited by switching on the item's type string. isContentValidForSave
 * returns null when the item is valid, and otherwise a list of ContentCreatorError. For every type
 * except survey, that list holds the single first rule that failed; a survey collects all of its
 * failures. isEmpty answers a separate question: whether the item holds no user input at all,
 * judged per type. Both methods share the isEmptyMedia and hasEmptyTextValue helpers, and both
 * parse survey data from the item's additional-field JSON with Gson.
 */
package dk.alririo.bicontent.ui.blocks;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import dk.alririo.bicommon.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.VideoPickerHelper;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Validator logic for content while editing the content.
 */
public class ContentCreatorValidator {

    /**
     * Validates if a piece of content complies with the rules of that content item type.
     * Returns null when the content is valid.
     */
    public static List<ContentCreatorError> isContentValidForSave(final ContentItemModel itemModelToCheck) {
        // A null type is rejected before the switch, because switching on a null String throws
        // NullPointerException.
        final String type = itemModelToCheck.getType();
        if (type == null) {
            return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.NO_CONTENT_ITEM_TYPE));
        }
        switch (type) {
            case "image":
            case "media":
                // Both image and media must have media attached.
                if (isEmptyMedia(itemModelToCheck)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_MEDIA));
                }
                break;

            case "file":
                if (isEmptyMedia(itemModelToCheck)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_MEDIA));
                }
                break;

            case "video":
                // A video must first have media. Only then is the first media's upload URL opened
                // read-only through the application content resolver, so its byte length can be
                // measured.
                if (isEmptyMedia(itemModelToCheck)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_MEDIA));
                }
                // Additional check for video
                try (final AssetFileDescriptor assetFileDescriptor =
                             BaseApplicationController
                                     .getInstance()
                                     .getContentResolver()
                                     .openAssetFileDescriptor(Uri.parse(itemModelToCheck.getMedia().get(0).getUploadURL()), "r")) {
                    //check video size
                    if (assetFileDescriptor != null) {
                        long fileSize = assetFileDescriptor.getLength();
                        // A length above VideoPickerHelper.MAX_VIDEO_SIZE gives INVALID_WITH_ERROR
                        // with a localized message. AssetFileDescriptor reports an unknown length
                        // as -1, which never exceeds the limit.
                        if (fileSize > VideoPickerHelper.MAX_VIDEO_SIZE) {
                            return Collections.singletonList(
                                    new ContentCreatorError(ContentCreatorValidatorEnum.INVALID_WITH_ERROR, BaseApplicationController.getInstance().getString(R.string.contentCreatorVideoFileSizeExceeds))
                            );
                        }
                    }
                } catch (Exception ignored) {
                }
                // Try-with-resources closes the descriptor. A null descriptor, or any exception
                // while opening or reading it, skips the size check, and the video passes.
                break;

            case "video_embed":
            case "link":
                // Make sure the box is not empty.
                final String textInEditTextBlock = itemModelToCheck.getValue();
                if (StringUtils.isEmpty((textInEditTextBlock.replaceAll("http://", "").replaceAll("https://", "")).trim())) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
                }
                // The URL check runs on the original text, scheme included. Only non-blank text
                // reaches this check.
                if (!AppUtils.isNetworkUrl(textInEditTextBlock)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.INVALID_URL));
                }
                break;

            case "survey":
                // Unlike the other types, a survey accumulates every problem in this list instead
                // of returning on the first one.
                final List<ContentCreatorError> errors = new ArrayList<>();
                final Gson gson = new Gson();
                final ContentItemAdditionalFieldDTO changed = gson.fromJson(itemModelToCheck.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

                // Question must be filled
                if (TextUtils.isEmpty(changed.getText())) {
                    errors.add(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_SURVEY_QUESTION));
                }
                // Answer values must be filled
                final List<ContentItemAdditionalFieldAnswerDTO> answers = changed.getAnswers();
                final int answerCount = answers.size();
                for (int n = 0; n < answerCount; n++) {
                    if (TextUtils.isEmpty(answers.get(n).getText())) {
                        // Each blank answer adds its own error, carrying the answer's index. For
                        // example, answers ["Yes", ""] produce one EMPTY_SURVEY_ANSWER_VALUE with
                        // index 1.
                        errors.add(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_SURVEY_ANSWER_VALUE, n));
                    }
                }
                // When the item carries an original state, the question text, the answer count and
                // each answer's text must all match it in order; otherwise MODIFIED_SURVEY is
                // added. For example, original ["A","B"] against changed ["A","C"] fails at n = 1.
                if (itemModelToCheck.getOriginalState() != null) {
                    final ContentItemAdditionalFieldDTO original = gson.fromJson(itemModelToCheck.getOriginalState().getAdditionalField(), ContentItemAdditionalFieldDTO.class);
                    // Question and answers must be unmodified
                    boolean success = false;
                    // An original with null answers counts as 0, so it matches only a changed
                    // survey with no answers. The per-answer loop runs only when the counts are
                    // equal, which keeps the index into the original list in range.
                    int originalCount = original.getAnswers() != null ? original.getAnswers().size() : 0;
                    if (TextUtils.equals(changed.getText(), original.getText()) && changed.getAnswers().size() == originalCount) {
                        success = true;
                        for (int n = 0; n < answerCount; n++) {
                            if (!TextUtils.equals(answers.get(n).getText(), original.getAnswers().get(n).getText())) {
                                success = false;
                                break;
                            }
                        }
                    }
                    if (!success) {
                        errors.add(new ContentCreatorError(ContentCreatorValidatorEnum.MODIFIED_SURVEY));
                    }
                }
                // An empty error list falls through to the shared null return, meaning the survey
                // is valid.
                if (!errors.isEmpty()) {
                    return errors;
                }
                break;

            case "deep_link":
                if (hasEmptyTextValue(itemModelToCheck)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
                }
                break;

            // A checkbox needs a caption. A missing caption is reported as EMPTY_SIGN_OFF_CAPTION,
            // not EMPTY_TEXT.
            case "checkbox":
                if (TextUtils.isEmpty(itemModelToCheck.getCaption())) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_SIGN_OFF_CAPTION));
                }
                break;

            case "text":
            case "rich_text":
            case "html":
                // Check if the text is empty
                if (hasEmptyTextValue(itemModelToCheck)) {
                    // Empty text is an error only on mandatory items; an optional empty text block
                    // is valid.
                    if (itemModelToCheck.isMandatory()) {
                        return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
                    }

                }
                break;

            default:
                // Unlisted types are checked for attached media, but a missing media is reported
                // as EMPTY_TEXT rather than EMPTY_MEDIA.
                if (isEmptyMedia(itemModelToCheck)) {
                    return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
                }
                break;
        }
        // Null, not an empty list, signals a valid item, so callers must null-check the result.
        return null;
    }

    /**
     * Assumes getMedia() returns a list; a null list would throw here.
     */
    private static boolean isEmptyMedia(final ContentItemModel itemModelToCheck) {
        return itemModelToCheck.getMedia().isEmpty();
    }

    private static boolean hasEmptyTextValue(final ContentItemModel itemModelToCheck) {
        return TextUtils.isEmpty(itemModelToCheck.getValue());
    }

    /**
     * Check if the item is empty (invalid input combinations).
     */
    public static boolean isEmpty(final ContentItemModel itemModel) {
        // An item without a type counts as empty.
        if (itemModel.getType() == null) return true;
        switch (itemModel.getType()) {
            case "rich_text":
            case "text":
            case "video_embed":
                final String value = itemModel.getValue();
                return StringUtils.isEmpty(value.replaceAll("http://", "").replaceAll("https://", ""));
            case "image":
            case "media":
            case "video":
                return isEmptyMedia(itemModel);
            case "link":
                final String url = itemModel.getValue().replaceAll("http://", "").replaceAll("https://", "");
                // A link is empty only when media, the scheme-stripped URL and the caption are all
                // empty; any one of them makes it non-empty.
                return isEmptyMedia(itemModel) && StringUtils.isEmpty(url) && TextUtils.isEmpty(itemModel.getCaption());
            case "file":
                // A file counts as non-empty if it has either media or a text value.
                return isEmptyMedia(itemModel) && hasEmptyTextValue(itemModel);
            case "survey":
                boolean b;
                final Gson gson = new Gson();
                ContentItemAdditionalFieldDTO model = gson.fromJson(itemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
                // A survey is empty when its question is blank and every answer is blank. allMatch
                // is true on an empty list, so a blank question with no answers counts as empty.
                b = (TextUtils.isEmpty(model.getText())
                        &&
                        model.getAnswers().stream().allMatch(
                                answer -> TextUtils.isEmpty(answer.getText())));
                return b;
            case "checkbox":
                return TextUtils.isEmpty(itemModel.getCaption());
            default:
                // Types not listed above, such as deep_link and html, are judged only by their
                // text value.
                return hasEmptyTextValue(itemModel);
        }
    }
}
