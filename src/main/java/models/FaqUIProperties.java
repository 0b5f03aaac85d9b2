/*
 * Holds display settings for the FAQ screens: a navigation bar title, an optional background image
 * and border for category tiles, and whether tiles show a count. All fields are set through plain
 * setters after construction.
 */
package models;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.faqstandard.R;

public class FaqUIProperties {

    private String navigationBarTitle;
    /**
     * Boxed Integers, so null stands for no image or border. Java leaves the border null because
     * no code here assigns it.
     */
    private Integer faqCategoryTileBackgroundImage, faqCategoryTileBorder;

    /**
     * Tiles show their count unless setFaqCategoryTileShowCount(false) is called.
     */
    private boolean faqCategoryTileShowCount = true;

    public FaqUIProperties(){
        faqCategoryTileBackgroundImage = null;

        // The title is read once, at construction, from the faqNavigationBarTitle string resource
        // through the application controller instance. After that it changes only through
        // setNavigationBarTitle.
        navigationBarTitle = BaseApplicationController.getInstance().getString(R.string.faqNavigationBarTitle);
    }

    //Getters
    public Integer getFaqCategoryTileBackgroundImage(){ return faqCategoryTileBackgroundImage; }
    public Integer getFaqCategoryTileBorder(){ return faqCategoryTileBorder; }
    public boolean getFaqCategoryTileShowCount(){ return this.faqCategoryTileShowCount; }
    public String getNavigationBarTitle(){ return navigationBarTitle; }

    //Setters
    public void setFaqCategoryTileBackgroundImage(Integer backgroundImage){ this.faqCategoryTileBackgroundImage = backgroundImage; }
    public void setFaqCategoryTileBorder(Integer border){ this.faqCategoryTileBorder = border; }
    public void setFaqCategoryTileShowCount(boolean showCount){ this.faqCategoryTileShowCount = showCount; }
    public void setNavigationBarTitle(String title){ this.navigationBarTitle = title; }
}
