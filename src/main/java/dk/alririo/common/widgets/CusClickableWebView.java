/*
 * Records the img src values of HTML loaded through loadDataWithBaseURL, so a tapped image url can
 * be reported with its position on the page. The list is rebuilt on each such load, and every src
 * is unescaped and resolved against the base url before it is stored.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import com.ahmadnemati.clickablewebview.ClickableWebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clickable web view that can also tell which image of the loaded page (its position among the
 * page's img tags, -1 when not found) was tapped.
 */
public class CusClickableWebView extends ClickableWebView {

    /**
     * Captures a quoted src inside an img tag, in any case, when whitespace comes before src.
     * Example: <IMG class="a" src='pic.png'> captures pic.png. Unquoted values aren't matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);

    public interface OnImageClickListener {
        void onClick(String url, int position);
    }

    /**
     * Kept in document order; duplicates stay, so indexOf finds the first.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private OnImageClickListener onImageClickListener;

    public CusClickableWebView(Context context) {
        super(context);
    }

    public CusClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusClickableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWebViewClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Cleared first so positions never mix two pages.
        imageUrls.clear();
        if (data != null) {
            Matcher matcher = IMG_SRC.matcher(data);
            while (matcher.find()) {
                imageUrls.add(resolveSrc(baseUrl, matcher.group(1)));
            }
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    private static String resolveSrc(String baseUrl, String src) {
        // fromHtml turns entities such as &amp; back into characters; the result is trimmed.
        String unescaped = Html.fromHtml(src).toString().trim();
        // Without a base url, the src is kept as written.
        if (baseUrl == null) {
            return unescaped;
        }
        try {
            return new URL(new URL(baseUrl), unescaped).toString();
        } catch (MalformedURLException e) {
            return unescaped;
        }
    }

    @Override
    protected void onImageClicked(String url) {
        super.onImageClicked(url);
        if (onImageClickListener != null) {
            // indexOf gives -1 when the url isn't in the list, and the first match when the same
            // image appears twice.
            onImageClickListener.onClick(url, imageUrls.indexOf(url));
        }
    }
}
