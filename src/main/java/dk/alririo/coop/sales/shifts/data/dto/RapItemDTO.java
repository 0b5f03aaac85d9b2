/*
 * List view payload: the news item, the weeks of shifts and the export time, which is mapped from
 * the JSON key listViewextractedAt.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class RapItemDTO implements Serializable {

    public RapNewsDTO rapNews;
    public ArrayList<RapWeekDTO> weeks;
    @SerializedName("listViewextractedAt")
    public Date listViewExtractedAt;

}
