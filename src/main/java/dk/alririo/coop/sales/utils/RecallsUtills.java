/*
 * Treats a link as a video when ".mp4" appears anywhere in it; null or empty returns false.
 */
package dk.alririo.coop.sales.utils;

public class RecallsUtills {

    public static Boolean isLinkVideo(String link){
        if (link == null || link.isEmpty()) return false;
        else {
            if (link.contains(".mp4"))
                return true;
            else return false;
        }
    }


}
