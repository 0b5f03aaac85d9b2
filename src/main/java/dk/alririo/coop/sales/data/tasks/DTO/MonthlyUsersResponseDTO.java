/*
 * Gson target that sorts users into three lists by how long ago they last logged in. Each list
 * starts empty, so a key missing from the JSON leaves an empty list rather than null.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MonthlyUsersResponseDTO {

    @SerializedName("lastLoginLastMonth")
    public List<String> lastLoginLastMonth = new ArrayList<>();

    @SerializedName("lastLoginBetweenOneThreeMonths")
    public List<String> lastLoginBetweenOneThreeMonths = new ArrayList<>();

    @SerializedName("lastLoginOverThreeMonths")
    public List<String> lastLoginOverThreeMonths = new ArrayList<>();
}
