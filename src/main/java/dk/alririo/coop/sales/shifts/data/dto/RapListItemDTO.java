/*
 * Pairs one day with one of its shifts, so a single shift can be handled together with its day.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import java.io.Serializable;

public class RapListItemDTO implements Serializable {

    public RapDayDTO rapDay;
    public RapShiftDTO rapShift;

    public RapListItemDTO(RapDayDTO rapDay, RapShiftDTO rapShift) {
        this.rapDay = rapDay;
        this.rapShift = rapShift;
    }
}
