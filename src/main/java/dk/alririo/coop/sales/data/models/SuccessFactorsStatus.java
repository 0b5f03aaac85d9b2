/*
 * Sorts an optional time difference into one of five due buckets, each holding a string resource
 * id for its label; fromTimeDiff picks the bucket.
 */
package dk.alririo.coop.sales.data.models;

import dk.alririo.coop.sales.R;

import java.io.Serializable;

public enum SuccessFactorsStatus implements Serializable {
    overdue(R.string.success_factors_status_overdue),
    due_in_a_week(R.string.success_factors_status_due_in_a_week),
    due_this_month(R.string.success_factors_status_due_this_month),
    due_later(R.string.success_factors_status_due_later),
    due_anytime(R.string.success_factors_status_due_anytime);

    /**
     * String resource id given by each constant and set once in the constructor.
     */
    private int labelRes;

    //region Constructor
    SuccessFactorsStatus(int labelRes) {
        this.labelRes = labelRes;
    }
    //endregion

    //region Getters
    public int getLabelRes() {
        return labelRes;
    }
    //endregion

    //region Static methods
    public static SuccessFactorsStatus fromTimeDiff(Integer timeDiff) {
        // Calculate status
        if (timeDiff == null) {
            // Null is checked first because the comparisons below unbox timeDiff and would throw
            // on null.
            return due_anytime;
        } else if (timeDiff < 0) {
            return overdue;
        } else if (timeDiff < 7) {
            // The limits are exclusive upper bounds tested in order: -1 gives overdue, 0 and 6
            // give due_in_a_week, 7 and 30 give due_this_month, 31 or more gives due_later.
            return due_in_a_week;
        } else if (timeDiff < 31) {
            return due_this_month;
        } else {
            return due_later;
        }
    }
    //endregion
}
