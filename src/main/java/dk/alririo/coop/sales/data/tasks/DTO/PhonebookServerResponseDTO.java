/*
 * Gson target for an incremental phonebook sync. The inserted and edited sections carry full
 * records for contacts, phones, addresses and other fields, while deleted carries only their ids.
 * Every section and list starts empty, so a section missing from the JSON reads as empty.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhonebookServerResponseDTO {

    /**
     * transient keeps userId out of Gson reading and writing, so it stays 0 unless other code
     * assigns it.
     */
    public transient long userId = 0L;

    public long lastServerSyncDateAsLong = 0L;

    public SyncObjectModel inserted = new SyncObjectModel();
    public SyncObjectModel edited = new SyncObjectModel();
    public SyncDeletedModel deleted = new SyncDeletedModel();

    public class SyncObjectModel {

        @SerializedName("contacts")
        public ArrayList<ContactDTO> contacts = new ArrayList<>();

        @SerializedName("contact_phones")
        public ArrayList<ContactPhoneDTO> contactPhones = new ArrayList<>();

        @SerializedName("contact_addresses")
        public ArrayList<ContactAddressDTO> contactAddresses = new ArrayList<>();

        @SerializedName("contact_other_fields")
        public ArrayList<ContactOtherFieldsDTO> contactOtherFields = new ArrayList<>();
    }

    /**
     * Deleted records are listed by id only, under the same four JSON keys that SyncObjectModel
     * uses.
     */
    public class SyncDeletedModel {

        @SerializedName("contacts")
        public ArrayList<Long> contacts = new ArrayList<>();

        @SerializedName("contact_phones")
        public ArrayList<Long> contactPhones = new ArrayList<>();

        @SerializedName("contact_addresses")
        public ArrayList<Long> contactAddresses = new ArrayList<>();

        @SerializedName("contact_other_fields")
        public ArrayList<Long> contactOtherFields = new ArrayList<>();
    }


}
