/*
 * Extracts attachment URLs and body text from a news article and builds the email intent used to
 * share it. Articles with a content model are read from typed content items and their media.
 * Articles without one fall back to regex scans of the HTML body for PDF links, image sources and
 * base64 PNG data. getEmailIntent turns local file paths into content URIs through the
 * FileProvider authority and attaches the body from getArticleBodyWithTitle as both text and HTML.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ShareUtils {
    /**
     * Group 1 captures the src value; a match needs the closing quote to be directly followed by
     * ">".
     */
    public static final String IMG_REGEX = "<img\\s+(?:[^>]*?\\s+)?src=[\"'](.*?)[\"']>";
    /**
     * Matches only a src that starts with "data:image/png;base64," plus one space; group 1 is the
     * encoded data up to the closing double quote.
     */
    public static final String BASE_64_IMG_REGEX = "<img\\s+(?:[^>]*?\\s+)?src=\\\"data:image\\/png;base64, (.+?)\\\"";
    /**
     * Requires fileType="PDF" as the first attribute of the anchor; group 1 is the href and group
     * 2 the link text.
     */
    public static final String PDF_HREF_REGEX = "<a\\s+fileType=\"PDF\"\\s+(?:[^>]*?\\s+)?href=[\"'](.*?)[\"']>(.*?)<\\/a>";
    /**
     * Same anchor shape split into three groups (opening tag, text, closing tag); getStripPdfUrls
     * removes whole matches, link text included.
     */
    public static final String PDF__REMOVE_HREF_REGEX = "(<a\\s+fileType=\"PDF\"\\s+(?:[^>]*?\\s+)?href=[\"'].*?[\"']>)(.*?)(<\\/a>)";

    public static List<String> getPdfUrls(String from) {
        List<String> urls = new ArrayList<>();
        Pattern pattern = Pattern.compile(PDF_HREF_REGEX);
        Matcher matcher = pattern.matcher(from);
        while (matcher.find()) {
            if (matcher.groupCount() < 2) {
                continue;
            }
            String href = matcher.group(1);
            urls.add(href);
        }
        return urls;
    }

    /**
     * Returns src values in document order and keeps duplicates.
     */
    public static List<String> getImageUrls(String from) {
        List<String> urls = new ArrayList<>();

        Pattern pattern = Pattern.compile(IMG_REGEX);
        Matcher matcher = pattern.matcher(from);
        //Loop through each image found in article body
        while (matcher.find()) {
            if (matcher.groupCount() < 1) {
                continue;
            }
            String src = matcher.group(1);
            urls.add(src);
        }
        return urls;
    }

    /**
     * Case-insensitive, so "DATA:IMAGE/PNG" also matches; the returned strings are encoded data,
     * not URLs.
     */
    public static List<String> getBase64Strings(String from) {
        List<String> urls = new ArrayList<>();

        Pattern pattern = Pattern.compile(BASE_64_IMG_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(from);
        //Loop through each image found in article body
        while (matcher.find()) {
            if (matcher.groupCount() < 1) {
                continue;
            }
            String src = matcher.group(1);
            urls.add(src);
        }
        return urls;
    }

    /**
     * Only media, file and link items count. Each item's media list is flattened to download URLs,
     * and null or empty entries stay in until getAttachments filters them out.
     */
    public static List<String> getAttachmentsFromContentItems(BINewsArticle shareArticle){
        return shareArticle.getContentModel().getItems().stream()
                .filter(item -> "media".equals(item.getType()) || "file".equals(item.getType()) || "link".equals(item.getType()))
                .map(ContentItemModel::getMedia)
                .flatMap(list -> list.stream().map(BIMedia::getDownloadURL))
                .collect(Collectors.toList());
    }

    public static String getAttachmentFromArticleImage(BINewsArticle shareArticle){
        return shareArticle.getImageURL();
    }

    public static List<String> getAttachmentsFromArticleOptionalMedia(BINewsArticle shareArticle){
        return shareArticle.getOptionalMedia().stream().map(BIMedia::getDownloadURL).collect(Collectors.toList());
    }

    /*
     * share article as intent
     */
    public static Intent getEmailIntent(BINewsArticle shareArticle, List<String> filesList ) {
        Intent intent;
        // A non-empty file list gives ACTION_SEND_MULTIPLE with an EXTRA_STREAM list of URIs; a
        // null or empty list gives ACTION_SEND with text only.
        if(filesList != null && !filesList.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> uris = new ArrayList<>();
            for (String attachedFilePath : filesList) {
                File file = new File(attachedFilePath);
                // Makes the file readable by everyone, not just its owner, before it is exposed
                // through a content URI.
                file.setReadable(true, false);
                // getUriForFile throws IllegalArgumentException when the path is outside the roots
                // configured for AppConfig.FILE_AUTHORITY.
                final Uri uri = FileProvider.getUriForFile(BaseApplicationController.getInstance().getApplicationContext(), AppConfig.FILE_AUTHORITY,file);
                uris.add(uri);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }else{
            intent = new Intent(Intent.ACTION_SEND);
        }
        // message/rfc822 narrows the chooser to apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareArticle.getTitle());
        // The same HTML body is sent twice: rendered to styled text in EXTRA_TEXT and raw in
        // EXTRA_HTML_TEXT.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getArticleBodyWithTitle(shareArticle)));
        intent.putExtra(Intent.EXTRA_HTML_TEXT, getArticleBodyWithTitle(shareArticle));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getArticleBodyWithTitle(BINewsArticle shareArticle){
        // A null or empty video URL becomes "", so the body then starts with a bare newline.
        String videoUrl = TextUtils.isEmpty(shareArticle.getVideoURL()) ? "" : shareArticle.getVideoURL();
        String description;
        if (shareArticle.getContentModel() == null) {
            // Without a content model, the legacy HTML body is used with its PDF anchors removed.
            description = getStripPdfUrls(shareArticle.getArticleBody());
        } else {

            // Text, link, media and video items are ordered by sortOrder and joined with newlines.
            // For example, value "Hi" with caption "Photo" gives "Hi\nPhoto", a null value gives
            // just the caption, and both null give "".
            description = shareArticle.getContentModel().getItems().stream()
                    .filter(item -> "rich_text".equals(item.getType()) || "text".equals(item.getType()) || "html".equals(item.getType()) || "video_embed".equals(item.getType())
                            || "link".equals(item.getType()) || "media".equals(item.getType()))
                    .sorted((item1, item2) -> item1.getSortOrder().compareTo(item2.getSortOrder()))
                    .map(item -> {
                        if (item.getCaption() == null && item.getValue() == null) {
                            return "";
                        }
                        if (item.getValue() == null) {
                            return item.getCaption();
                        }
                        return TextUtils.isEmpty(item.getCaption()) ? item.getValue() : item.getValue() + "\n" + item.getCaption();
                    }).collect(Collectors.joining("\n"));
        }


        // Example: video URL "v", title "T" and description "D" give "v\n<h1>T</h1>\nD"; a null
        // title is concatenated as "null".
        return videoUrl + "\n" + "<h1>" + shareArticle.getTitle() + "</h1>" + "\n" + description;

    }

    /**
     * Null input gives ""; otherwise every matching PDF anchor is removed, its link text included.
     */
    public static String getStripPdfUrls(String from) {
        if(from == null){
            return "";
        }
        return from.replaceAll(PDF__REMOVE_HREF_REGEX, "");
    }

    /**
     * Content-item URLs come first. Then the main image URL is added when there is no optional
     * media, or all optional media URLs otherwise. Empty entries and anything not http or https
     * are dropped at the end.
     */
    public static List<String> getAttachments(BINewsArticle shareArticle){
        List<String> attachments = getAttachmentsFromContentItems(shareArticle);
        if(shareArticle.getOptionalMedia().isEmpty()){
            attachments.add(getAttachmentFromArticleImage(shareArticle));
        }else{
            attachments.addAll(getAttachmentsFromArticleOptionalMedia(shareArticle));
        }
        return attachments.stream().filter(s -> !TextUtils.isEmpty(s) && URLUtil.isNetworkUrl(s)).collect(Collectors.toList());
    }

    /**
     * Legacy path: body PDF hrefs, image srcs and base64 data, then the main image URL if it is
     * set. No network-URL filter is applied here, unlike getAttachments.
     */
    public static List<String> getDeprecatedAttachments(BINewsArticle shareArticle){
        List<String> attachedFiles = getAttachmentsFromArticleBody(shareArticle);
        String image = getAttachmentFromArticleImage(shareArticle);
        if (!TextUtils.isEmpty(image)) {
            attachedFiles.add(image);
        }
        return attachedFiles;
    }

    /**
     * Order is PDF hrefs, then image srcs, then base64 strings; a null or empty body gives an
     * empty list.
     */
    private static List<String> getAttachmentsFromArticleBody(BINewsArticle shareArticle) {
        List<String> attachedUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(shareArticle.getArticleBody())) {
            attachedUrls.addAll(getPdfUrls(shareArticle.getArticleBody()));
            attachedUrls.addAll(getImageUrls(shareArticle.getArticleBody()));
            attachedUrls.addAll(getBase64Strings(shareArticle.getArticleBody()));
        }
        return attachedUrls;
    }
}
