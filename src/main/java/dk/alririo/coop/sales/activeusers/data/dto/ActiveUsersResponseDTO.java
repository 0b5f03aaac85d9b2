/*
 * Holds the three name lists the active-users endpoint returns, grouped by how long ago each user
 * last logged in, with Gson mapping each field by its serialized name.
 */
package dk.alririo.coop.sales.activeusers.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActiveUsersResponseDTO {
    @SerializedName("lastLoginLastMonth")
    public List<String> lastLoginLastMonth = new ArrayList<>();

    @SerializedName("lastLoginBetweenOneThreeMonths")
    public List<String> lastLoginBetweenOneThreeMonths = new ArrayList<>();

    @SerializedName("lastLoginOverThreeMonths")
    public List<String> lastLoginOverThreeMonths = new ArrayList<>();

    /**
     * Treats null the same as empty, because a JSON null can replace the empty-list initializers.
     * The result is a boxed Boolean, but it is never null.
     */
    public Boolean isEmpty() {
        return (lastLoginLastMonth == null || lastLoginLastMonth.isEmpty()) &&
                (lastLoginBetweenOneThreeMonths == null || lastLoginBetweenOneThreeMonths.isEmpty()) &&
                (lastLoginOverThreeMonths == null || lastLoginOverThreeMonths.isEmpty());
    }
}
