package dk.alririo.binewsstandard.models;

import dk.alririo.binewsstandard.R;
import dk.alririo.common.BaseApplicationController;

public class NewsUIProperties {

    /**
     * Defaults to true. Like every flag here, it keeps its default until its setter is called.
     * Flags are never checked against each other, so for example allTabIsFirst stays true even
     * when showAllTab is false.
     */
    private boolean addWithContentEnabled = true;
    // By default it WILL show number of post likes in the list section.
    private boolean showListLikeCount = true;
    // By default it WILL show the like action in the list section.
    private boolean showListLikeAction = true;
    // By default it WILL show number of post comments in the list section.
    private boolean showListCommentCount = true;
    // By default it WILL show the comment action in the list section.
    private boolean showListCommentAction = true;
    // By default it WILL hide number of post shares in the list action.
    private boolean showListShareCount = false;
    // By default it WILL hide the share action in the list section.
    private boolean showListShareAction = false;
    // By default it WILL hide the Share Post to Groups option
    private boolean showShareToGroups = false;
    // By default it WILL hide the Share Post via Email option
    private boolean showShareToEmail = false;
    // By default it WILL show number of post likes in the details section.
    private boolean showDetailsLikeCount = true;
    // By default it WILL show the like action in the details section.
    private boolean showDetailsLikeAction = true;
    // By default it WILL show the likes info in the details section.
    private boolean showDetailsLikesInfo = true;
    // By default it WILL show number of post comments in the details section.
    private boolean showDetailsCommentCount = true;
    // By default it WILL show the comment action in the details section.
    private boolean showDetailsCommentAction = true;
    // By default it WILL show the comments info in the details section.
    private boolean showDetailsCommentsInfo = true;
    // By default it WILL not show number of post shares in the details section.
    private boolean showDetailsShareCount = false;
    // By default it WILL show the share action in the details section.
    private boolean showDetailsShareAction = true;
    // By default the all tab is the first tab.
    private boolean allTabIsFirst = true;
    // By default it WILL show the all tab.
    private boolean showAllTab = true;
    // By default it will NOT show the share button in list actions
    private boolean showShareButton = false;
    // By default it WILL assume that you want to crop news article images.
    private boolean allowToCropImageOnCreateNewsArticle = true;
    // By default it WILL assume that you DO NOT want to crop news comment images.
    private boolean allowToCropImageOnCreateNewsComment = false;
    // By default it will NOT use the source color
    private boolean useSourceColor;
    // By default it will NOT use the source color for the icon
    private boolean useSourceColorForIcon;
    // Bit flags for how the author is shown
    private int showAuthor;
    // By default the newslist items with image has this height
    private int imageListDefaultHeight = 160;
    // By default the newslist items with featureimage has this height
    private int featureImageDefaultHeight = 182;
    // Width/height ratio used for news images
    private Double imageAspectRatio;
    // Definition of how much width/height is used for detecting the height of video news articles
    private Double videoAspectRatio = 1.777777777777778;
    // The drawable used when loading a news image
    private Integer newsLoadingDrawable = R.drawable.ic_content_place_holder;
    // The drawable used when NOT loading a news image
    private Integer newsDefaultDrawable = R.drawable.ic_content_place_holder;
    // By default it WILL group sources by category in settings.
    private boolean groupSourcesByCategoryInSettings = true;
    // By default it will show the dialog when clicking create new news article in the list view
    private boolean showCategorySelectionDialogInCreateArticle = true;
    // By default it WILL make it possible to swipe-down to refresh news article in details screen
    private boolean swipeToRefreshInDetailsScreenEnabled = true;
    // By default it will NOT show "Posted by " prefix in the news details fragment
    private boolean showPostedByPrefixInNewsDetails = false;
    // By default it will show search in news list
    private boolean isSearchEnabled = true;
    // By default it will show the source name and icon in the list view
    private boolean isSourceNameAndIconDisplayed = true;
    // By default it will show a category selectors on top of List view.
    private boolean showListCategorySelector = true;
    // By default it WILL scroll a list back to its first item when its tab is selected again.
    private boolean goToTopEnabled = true;
    // The text displayed in navigation bar - default is the newsNavigationBarTitle string resource
    private String navigationBarTitle;
    // The text displayed in navigation bar when creating a news post - default is the newsCreatePostNavigationBarTitle string resource
    private String createPostNavigationBarTitle;
    // The text displayed in navigation bar when editing a news post - default is the newsEditPostNavigationBarTitle string resource
    private String editPostNavigationBarTitle;

    /**
     * Reads the three navigation bar titles from string resources through the application
     * controller. An instance can only be built once BaseApplicationController.getInstance()
     * returns the running application. All other settings start from the field defaults.
     */
    public NewsUIProperties() {

        BaseApplicationController bapc = BaseApplicationController.getInstance();
        // These resource strings are only defaults. The title setters replace them, and a null
        // passed there is returned as is by the getters.
        this.navigationBarTitle = bapc.getString(R.string.newsNavigationBarTitle);
        this.createPostNavigationBarTitle = bapc.getString(R.string.newsCreatePostNavigationBarTitle);
        this.editPostNavigationBarTitle = bapc.getString(R.string.newsEditPostNavigationBarTitle);
    }

    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }

    public String getCreatePostNavigationBarTitle() {
        return createPostNavigationBarTitle;
    }

    public String getEditPostNavigationBarTitle() {
        return editPostNavigationBarTitle;
    }

    public boolean getAddWithContentEnabled() {
        return addWithContentEnabled;
    }

    /**
     * The list and details like and comment flags all default to true, and each section is set
     * separately.
     */
    public boolean getShowListLikeCount() {
        return showListLikeCount;
    }

    public boolean getShowListLikeAction() {
        return showListLikeAction;
    }

    public boolean getShowListCommentCount() {
        return showListCommentCount;
    }

    public boolean getShowListCommentAction() {
        return showListCommentAction;
    }

    // DEFAULT false
    public boolean isShowListShareCount() {
        return showListShareCount;
    }

    // DEFAULT false
    public boolean isShowListShareAction() {
        return showListShareAction;
    }

    /**
     * Defaults to false, as does isShowShareToEmail.
     */
    public boolean isShowShareToGroups() {
        return showShareToGroups;
    }

    public boolean isShowShareToEmail() {
        return showShareToEmail;
    }

    public boolean getShowDetailsLikeCount() {
        return showDetailsLikeCount;
    }

    public boolean getShowDetailsLikeAction() {
        return showDetailsLikeAction;
    }

    public boolean getShowDetailsLikesInfo() {
        return showDetailsLikesInfo;
    }

    public boolean getShowDetailsCommentCount() {
        return showDetailsCommentCount;
    }

    public boolean getShowDetailsCommentAction() {
        return showDetailsCommentAction;
    }

    public boolean getShowDetailsCommentsInfo() {
        return showDetailsCommentsInfo;
    }

    // DEFAULT false
    public boolean isShowDetailsShareCount() {
        return showDetailsShareCount;
    }

    // DEFAULT true
    public boolean isShowDetailsShareAction() {
        return showDetailsShareAction;
    }

    public boolean getAllTabIsFirst() {
        return allTabIsFirst;
    }

    public boolean getShowAllTab() {
        return showAllTab;
    }

    /**
     * Defaults to false and is stored apart from the list share action and share count flags.
     */
    public boolean getShowShareButton() {
        return showShareButton;
    }

    /**
     * Article image cropping defaults to true, comment image cropping to false.
     */
    public boolean getAllowToCropImageOnCreateNewsArticle() {
        return allowToCropImageOnCreateNewsArticle;
    }

    public boolean getAllowToCropImageOnCreateNewsComment() {
        return allowToCropImageOnCreateNewsComment;
    }

    /**
     * Both source color flags default to false because they are never initialised.
     */
    public boolean getUseSourceColor() {
        return useSourceColor;
    }

    public boolean getUseSourceColorForIcon() {
        return useSourceColorForIcon;
    }

    public int getImageListDefaultHeight() {
        return imageListDefaultHeight;
    }

    public int getFeatureImageDefaultHeight() {
        return featureImageDefaultHeight;
    }

    /**
     * Null unless setImageAspectRatio was called, unlike the video ratio. Unboxing the result
     * without a null check throws NullPointerException.
     */
    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Defaults to 1.777..., that is 16/9 as width over height. A width of 320 gives a height of
     * 320 / (16/9) = 180. It can become null through the setter.
     */
    public Double getVideoAspectRatio() {
        return videoAspectRatio;
    }

    /**
     * Resource id of the placeholder shown while loading. It starts equal to the default drawable,
     * and both can be set independently or to null.
     */
    public Integer getNewsLoadingDrawable() {
        return newsLoadingDrawable;
    }

    public Integer getNewsDefaultDrawable() {
        return newsDefaultDrawable;
    }

    public boolean getSwipeToRefreshInDetailsScreenEnabled() {
        return swipeToRefreshInDetailsScreenEnabled;
    }

    public boolean getShowPostedByPrefixInNewsDetails() {
        return showPostedByPrefixInNewsDetails;
    }

    public boolean isSearchEnabled() {
        return isSearchEnabled;
    }

    public boolean isSourceNameAndIconDisplayed() {
        return isSourceNameAndIconDisplayed;
    }

    public boolean getShowListCategorySelector() { return showListCategorySelector; }

    public boolean isGoToTopEnabled() { return goToTopEnabled; }

    public boolean getShowCategorySelectionDialogInCreateArticle() {
        return showCategorySelectionDialogInCreateArticle;
    }

    public void setNavigationBarTitle(String navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
    }

    public void setCreatePostNavigationBarTitle(String createPostNavigationBarTitle) {
        this.createPostNavigationBarTitle = createPostNavigationBarTitle;
    }

    public void setEditPostNavigationBarTitle(String editPostNavigationBarTitle) {
        this.editPostNavigationBarTitle = editPostNavigationBarTitle;
    }

    public void setAddWithContentEnabled(boolean addWithContentEnabledParam) {
        addWithContentEnabled = addWithContentEnabledParam;
    }

    public void setShowListLikeCount(boolean showListLikeCountParam) {
        showListLikeCount = showListLikeCountParam;
    }

    public void setShowListLikeAction(boolean showListLikeActionParam) {
        showListLikeAction = showListLikeActionParam;
    }

    public void setShowListCommentCount(boolean showListCommentCountParam) {
        showListCommentCount = showListCommentCountParam;
    }

    public void setShowListCommentAction(boolean showListCommentActionParam) {
        showListCommentAction = showListCommentActionParam;
    }

    // DEFAULT false
    public void setShowListShareCount(boolean showListShareCountParam) {
        showListShareCount = showListShareCountParam;
    }

    // DEFAULT false
    public void setShowListShareAction(boolean showListShareActionParam) {
        showListShareAction = showListShareActionParam;
    }

    public void setShowShareToGroups(boolean show) {
        showShareToGroups = show;
    }

    public void setShowShareToEmail(boolean show) {
        showShareToEmail = show;
    }

    public void setShowDetailsLikeCount(boolean showDetailsLikeCountParam) {
        showDetailsLikeCount = showDetailsLikeCountParam;
    }

    public void setShowDetailsLikeAction(boolean showDetailsLikeActionParam) {
        showDetailsLikeAction = showDetailsLikeActionParam;
    }

    public void setShowDetailsLikesInfo(boolean showDetailsLikesInfoParam) {
        showDetailsLikesInfo = showDetailsLikesInfoParam;
    }

    public void setShowDetailsCommentCount(boolean showDetailsCommentCountParam) {
        showDetailsCommentCount = showDetailsCommentCountParam;
    }

    public void setShowDetailsCommentAction(boolean showDetailsCommentActionParam) {
        showDetailsCommentAction = showDetailsCommentActionParam;
    }

    public void setShowDetailsCommentsInfo(boolean showDetailsCommentsInfoParam) {
        showDetailsCommentsInfo = showDetailsCommentsInfoParam;
    }

    public void setShowDetailsShareCount(boolean showDetailsShareCountParam) {
        showDetailsShareCount = showDetailsShareCountParam;
    }

    public void setShowDetailsShareAction(boolean showDetailsShareActionParam) {
        showDetailsShareAction = showDetailsShareActionParam;
    }

    public void setAllTabIsFirst(boolean allTabIsFirstParam) {
        allTabIsFirst = allTabIsFirstParam;
    }

    public void setShowShareButton(boolean showShareButtonParam) {
        showShareButton = showShareButtonParam;
    }

    public void setAllowToCropImageOnCreateNewsArticle(boolean allowToCropImageOnCreateNewsArticleParam) {
        allowToCropImageOnCreateNewsArticle = allowToCropImageOnCreateNewsArticleParam;
    }

    public void setAllowToCropImageOnCreateNewsComment(boolean allowToCropImageOnCreateNewsCommentParam) {
        allowToCropImageOnCreateNewsComment = allowToCropImageOnCreateNewsCommentParam;
    }

    public void setShowAllTab(boolean showAllTabParam) {
        showAllTab = showAllTabParam;
    }

    public void setUseSourceColor(boolean useSourceColorParam) {
        useSourceColor = useSourceColorParam;
    }

    public void setUseSourceColorForIcon(boolean useSourceColorForIconParam) {
        useSourceColorForIcon = useSourceColorForIconParam;
    }

    /**
     * Heights are stored as plain ints without checks. The defaults are 160 here and 182 for
     * feature images.
     */
    public void setImageListDefaultHeight(int imageListDefaultHeight) {
        this.imageListDefaultHeight = imageListDefaultHeight;
    }

    public void setFeatureImageDefaultHeight(int featureImageDefaultHeight) {
        this.featureImageDefaultHeight = featureImageDefaultHeight;
    }

    /**
     * Any value is stored without range checking, including zero or negative ratios.
     */
    public void setImageAspectRatio(Double aspectRatio) {
        this.imageAspectRatio = aspectRatio;
    }

    /**
     * Accepts null, which getVideoAspectRatio then returns instead of the 16/9 default.
     */
    public void setVideoAspectRatio(Double videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }

    public void setNewsLoadingDrawable(Integer newsLoadingDrawable) {
        this.newsLoadingDrawable = newsLoadingDrawable;
    }

    public void setNewsDefaultDrawable(Integer newsDefaultDrawable) {
        this.newsDefaultDrawable = newsDefaultDrawable;
    }

    public void setSwipeToRefreshInDetailsScreenEnabled(boolean enabled) {
        this.swipeToRefreshInDetailsScreenEnabled = enabled;
    }

    public void setShowPostedByPrefixInNewsDetails(boolean showPostedByPrefixInNewsDetails) {
        this.showPostedByPrefixInNewsDetails = showPostedByPrefixInNewsDetails;
    }

    /**
     * The field and getter keep the is prefix while the setter drops it.
     */
    public void setSearchEnabled(boolean isSearchEnabled) {
        this.isSearchEnabled = isSearchEnabled;
    }

    /**
     * Replaces the whole bit set rather than adding to it. There is no getter for the raw value,
     * so pass every wanted flag combined in one call. The default is 0, where getShowAuthor is
     * false for any non-zero mask.
     */
    public void setShowAuthor(int showAuthor) {
        this.showAuthor = showAuthor;
    }

    // True when all bits of mustContain are set in showAuthor
    public boolean getShowAuthor(int mustContain) {
        // Example: showAuthor 5 (binary 101) gives true for 1, 4 and 5 but false for 2 or 6. A
        // mask of 0 always gives true.
        return (this.showAuthor & mustContain) == mustContain;
    }

    public void setSourceNameAndIconDisplayed(boolean isDisplayed) {
        this.isSourceNameAndIconDisplayed = isDisplayed;
    }

    public void setShowCategorySelectionDialogInCreateArticle(boolean show) {
        this.showCategorySelectionDialogInCreateArticle = show;
    }

    public void setShowListCategorySelector(boolean show) { this.showListCategorySelector = show; }
}
