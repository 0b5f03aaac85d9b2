/*
 * Gson target for the local phonebook response, with a list of contacts under localContacts and a
 * text value under sapText. No defaults are set, so either field stays null if the JSON omits it.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalPhonebookServerResponseDTO {


    @SerializedName("localContacts")
    private List<LocalContactDTO> localContacts;

    @SerializedName ("sapText")
    private String sapText;


    public List<LocalContactDTO> getLocalContacts() {
        return localContacts;
    }

    public void setLocalContacts(List<LocalContactDTO> localContacts) {
        this.localContacts = localContacts;
    }

    public String getSapText() {
        return sapText;
    }

    public void setSapText(String sapText) {
        this.sapText = sapText;
    }

}
