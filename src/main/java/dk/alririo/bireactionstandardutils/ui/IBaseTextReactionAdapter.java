package dk.alririo.bireactionstandardutils.ui;

/**
 * What the comment list widgets ask of their adapter besides RecyclerView.Adapter.
 */
public interface IBaseTextReactionAdapter {

    void setShowUserInfo(boolean showUserInfo);

    /**
     * The list position of the reaction with this server id, or -1.
     */
    int getItemPosition(Long reactionServerId);
}
