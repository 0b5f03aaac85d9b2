/*
 * A mutable carrier for one emergency number entry, with a getter and setter for each field.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One emergency number as the server lists it (getAllEmergencyNumbers).
 */
public class EmergencyNumberDTO {

    private long id;
    private String title;
    private String description;
    /**
     * Deletion travels as a flag on the entry; nothing in this class filters flagged entries out,
     * so whoever lists them has to check isDeleted().
     */
    private boolean deleted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
