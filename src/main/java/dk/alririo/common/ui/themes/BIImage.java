/*
 * Keeps one shared, mutable map of image assets keyed by name, filled from plain string maps or
 * from server media objects. It resolves a key to a string: a media object gives its download URL,
 * any other value gives its toString, and a missing key gives an empty string.
 */
package dk.alririo.common.ui.themes;

import dk.alririo.common.service.model.MediaDTO;

import java.util.HashMap;
import java.util.Map;

public class BIImage
{
    //  Dictionary with Mobile assets (logo/splash etc)
    public static final Map<String,Object> imageKeys =   new HashMap<String, Object>();

    public static void loadFromDictionary(Map<String, String> dictionary)
    {
        // putAll overwrites existing keys, so a later load from either source replaces an earlier
        // value for the same key.
        imageKeys.putAll(dictionary);
    }

    public static void loadFromServerDictionary(Map<String, MediaDTO> dictionary)
    {
        imageKeys.putAll(dictionary);
    }

    private static String imageWithKey(String imageKey)
    {
        Object iconImage = imageKeys.get(imageKey);
        if (iconImage == null)
        {
            return "";
        } else {
            if (iconImage instanceof MediaDTO)
            {
                return (((MediaDTO) iconImage).getDownloadURL());
            }
            else
            {
                return (iconImage.toString());
            }
        }
    }

    public static String mobileLogo()
    {
        return imageWithKey("mobilelogo");
    }

    public static Object mobileSplash()
    {
        return imageWithKey("mobileSplash");
    }
}
