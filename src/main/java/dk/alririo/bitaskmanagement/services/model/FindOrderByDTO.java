/*
 * Holds string constants that name sort keys: creation date, publish date, sort order and counts
 * of reactions by kind.
 */
package dk.alririo.bitaskmanagement.services.model;

public class FindOrderByDTO {

    public static final String SORT_BY_CREATED_DATE = "createdTimestamp";
    public static final String SORT_BY_PUBLISHED_DATE = "publishDate";
    public static final String SORT_BY_SORT_ORDER = "sortOrder";
    /**
     * Unlike the three plain field names above, these four values are aggregate expressions over a
     * reaction kind.
     */
    public static final String SORT_BY_COUNT_REACTION_LIKE = "COUNT(reaction.Like)";
    public static final String SORT_BY_COUNT_REACTION_DOWN_VOTING = "COUNT(reaction.DownVoting)";
    public static final String SORT_BY_COUNT_REACTION_UP_VOTING = "COUNT(reaction.UpVoting)";
    public static final String SORT_BY_COUNT_REACTION_COMMENT = "COUNT(reaction.Comment)";
}
