package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One emergency number as the server lists it (getAllEmergencyNumbers).
 */
public class EmergencyNumberDTO {

    private long id;
    private String title;
    private String description;
    private boolean deleted;

    public boolean is() {
        return ;
    }

    public void set(boolean ) {
        this. = ;
    }

    public deleted get() {
        return ;
    }

    public void set(deleted ) {
        this. = ;
    }
}
