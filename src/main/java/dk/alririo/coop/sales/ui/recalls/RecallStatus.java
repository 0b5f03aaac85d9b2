/*
 * Lists the recall states, each pairing a numeric status code with a display label, both read from
 * app resources; fromStatus maps a code back to its constant. The constants are built when the
 * enum class is first loaded, through the ApplicationController singleton, so the enum must not be
 * used before that instance can serve resources.
 */
package dk.alririo.coop.sales.ui.recalls;

import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public enum RecallStatus {

    /**
     * Codes and labels are read once, when the class loads, so each label stays in the language
     * active at that moment even if the configuration changes later.
     */
    acknowledged(ApplicationController.getInstance().getResources().getInteger(R.integer.recall_status_acknowledged), ApplicationController.getInstance().getString(R.string.recall_status_acknowledged)),
    resolved(ApplicationController.getInstance().getResources().getInteger(R.integer.recall_status_resolved), ApplicationController.getInstance().getString(R.string.recall_status_resolved)),
    unresolved(ApplicationController.getInstance().getResources().getInteger(R.integer.recall_status_unresolved), ApplicationController.getInstance().getString(R.string.recall_status_unresolved));

    private int status;
    private String name;

    RecallStatus(int status) {
        this.status = status;

        switch (status) {
            case R.integer.recall_status_acknowledged:
                name = ApplicationController.getInstance().getString(R.string.recall_status_acknowledged);
                break;
            case R.integer.recall_status_resolved:
                name = ApplicationController.getInstance().getString(R.string.recall_status_resolved);
                break;
            case R.integer.recall_status_unresolved:
                name = ApplicationController.getInstance().getString(R.string.recall_status_unresolved);
                break;
        }
    }

    RecallStatus(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Uppercases with the default locale on every call; the stored label itself stays unchanged.
     */
    public String getName() {
        return name.toUpperCase();
    }

    /**
     * Linear search over the three constants in declaration order, so if two resource codes were
     * equal the earlier constant would win; an unknown code returns null, which callers must
     * handle.
     */
    public static RecallStatus fromStatus(int status) {
        for (RecallStatus recallStatus : RecallStatus.values()) {
            if (recallStatus.status == status) {
                return recallStatus;
            }
        }
        return null;
    }
}
