/*
 * Holds the server's last export time. RapRepository compares it with the stored fetch time to
 * decide on badges.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import java.util.Date;

public class RapLastExportDTO {

    private Date listViewextractedAt;

    public Date getListViewextractedAt() {
        return listViewextractedAt;
    }

    public void setListViewextractedAt(Date listViewextractedAt) {
        this.listViewextractedAt = listViewextractedAt;
    }
}
