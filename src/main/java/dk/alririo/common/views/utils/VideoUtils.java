/*
 * Helps show videos. It picks a thumbnail URL from a Realm list by format and aspect ratio, and it
 * recognises YouTube and Vimeo links by substring. It also turns a link into an embeddable player
 * URL or an iframe snippet. The thumbnail lookup uses ASPECT_RATIO_PER_THUMBNAIL_FORMATS to turn
 * format names into ratios. All methods are static and share no mutable state.
 */
package dk.alririo.common.views.utils;

import android.text.TextUtils;

import dk.alririo.common.data.models.MediaThumbnailModel;

import io.realm.RealmList;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtils {

    /**
     * Each "_small" format has the same ratio as its full-size format, so size only decides ties;
     * formats not listed, such as "dynamic", give null from get.
     */
    public static final Map<String, Double> ASPECT_RATIO_PER_THUMBNAIL_FORMATS = Map.of(
            "2:1", 2d,
            "16:9", 1.77d,
            "1:1", 1d,
            "2:1_small", 2d,
            "16:9_small", 1.77d,
            "1:1_small", 1d
    );

    /**
     * A null list returns null, and so does an empty one, since no branch finds a thumbnail.
     */
    public static String getVideoThumbnail(RealmList<MediaThumbnailModel> mediaThumbnailModelList, Double aspectRatio, boolean smallThumbnail) {
        if (mediaThumbnailModelList == null) {
            return null;
        }

        MediaThumbnailModel closestThumbnail = null;

        // With no ratio the dynamic formats are tried first, then any entry. Only a small
        // thumbnail looks for "dynamic_small" first.
        if (aspectRatio == null) {
            if (smallThumbnail) {
                final MediaThumbnailModel dynamicSmallThumbnail = mediaThumbnailModelList.where().equalTo("format", "dynamic_small").findFirst();
                if (dynamicSmallThumbnail != null) {
                    return dynamicSmallThumbnail.getUrl();
                }
            }

            final MediaThumbnailModel dynamicThumbnail = mediaThumbnailModelList.where().equalTo("format", "dynamic").findFirst();
            if (dynamicThumbnail != null) {
                return dynamicThumbnail.getUrl();
            }

            // Falls back to whatever Realm returns first when no dynamic format exists.
            final MediaThumbnailModel defaultThumbnail = mediaThumbnailModelList.where().findFirst();
            if (defaultThumbnail != null) {
                return defaultThumbnail.getUrl();
            }
        } else {
            Double closestAspectRatio = null;

            // Pick the thumbnail whose format ratio is nearest; on a tie prefer the requested size variant
            for (MediaThumbnailModel thumbnail : mediaThumbnailModelList) {
                // The first entry is taken even if its format is unknown; its null ratio then lets
                // the next entry replace it. So the first known format seeds the search, and when
                // no format is known the last entry wins.
                if (closestAspectRatio == null) {
                    closestThumbnail = thumbnail;
                    closestAspectRatio = ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat());
                } else if (ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat()) == null) {
                    continue;
                } else if (Math.abs(aspectRatio - ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat())) < Math.abs(aspectRatio - closestAspectRatio)) {
                    closestThumbnail = thumbnail;
                    closestAspectRatio = ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat());
                } else if (Math.abs(aspectRatio - ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat())) == Math.abs(aspectRatio - closestAspectRatio)) {
                    final boolean thumbnailIsSmall = thumbnail.getFormat() != null && thumbnail.getFormat().endsWith("small");
                    if ((smallThumbnail && thumbnailIsSmall) || (!smallThumbnail && !thumbnailIsSmall)) {
                        closestThumbnail = thumbnail;
                        closestAspectRatio = ASPECT_RATIO_PER_THUMBNAIL_FORMATS.get(thumbnail.getFormat());
                    }
                }
            }
        }

        if (closestThumbnail != null) {
            return closestThumbnail.getUrl();
        }

        return null;
    }

    public static boolean isYoutubeVideo(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        return source.toLowerCase().contains("youtube") || source.toLowerCase().contains("youtu.be");
    }

    public static boolean isVimeoVideo(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        return source.toLowerCase().contains("vimeo");
    }

    public static String getEmbeddedVideoHtml(String source) {
        // Escape the URL so it cannot break out of the src attribute
        final String escapedSource = source == null ? null : TextUtils.htmlEncode(source);

        // Vimeo links get a bare iframe allowing autoplay, fullscreen and picture-in-picture; all
        // other sources are wrapped in a full page with a black background and an iframe stretched
        // to fill it.
        if (isVimeoVideo(source)) {
            return "<iframe src=\"" + escapedSource + "\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" width=\"auto\" height=\"auto\" frameborder=\"0\" allow=\"autoplay; fullscreen; picture-in-picture\" allowfullscreen></iframe>\n";
        }

        return "<html>\n" +
                "<head>\n" +
                "</head>\n" +
                "<body bgcolor=\"#000000\" style=\"margin:0px;padding:0px;overflow:hidden\">\n" +
                "    <iframe src=\"" + escapedSource + "\" allowfullscreen=\"allowfullscreen\" frameborder=\"0\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" height=\"100%\" width=\"100%\"></iframe>\n" +
                "</body>\n" +
                "</html>";
    }

    public static String getYoutubeEmbedUrl(String source) {
        // The lookbehind accepts an ID after known path prefixes, including URL-encoded forms, and
        // the ID runs up to the first '#', '&', '?' or newline; for example,
        // ".../watch?v=abc123&t=10" yields "abc123".
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
        final Matcher matcher = pattern.matcher(source);

        // Without a match the method returns null, so callers must handle a missing embed URL.
        if (matcher.find()) {
            // The ID goes into the embed path with autoplay and caption-loading parameters.
            return "http://www.youtube.com/embed/" + matcher.group() + "?autoplay=1&cc_load_policy=1";
        }

        return null;
    }

    public static String getVimeoEmbedUrl(String source) {
        // Player URLs are already embeddable and pass through untouched.
        if (source.contains("player.vimeo.com")) {
            return source;
        }

        // The greedy ".*" takes the digits after the last slash that is followed by digits, so
        // "vimeo.com/channels/staff/123456" gives 123456.
        final Pattern pattern = Pattern.compile("vimeo.com.*/(\\d+)");
        final Matcher matcher = pattern.matcher(source);

        if (matcher.find()) {
            return "https://player.vimeo.com/video/" + matcher.group(1) + "?autoplay=1";
        }

        // Catches IDs given as a query value: "vimeo.com/?clip_id=789" has no slash before digits,
        // so only this pattern matches, giving 789.
        final Pattern pattern2 = Pattern.compile("vimeo.com.*=(\\d+)");
        final Matcher matcher2 = pattern2.matcher(source);

        if (matcher2.find()) {
            return "https://player.vimeo.com/video/" + matcher2.group(1) + "?autoplay=1";
        }

        // Unrecognised links come back unchanged, whereas the YouTube method returns null.
        return source;
    }
}
