package dk.alririo.common.service.model;

import java.util.Date;
import java.util.Map;

/**
 * The localization messages changed since the date asked for, by key, and the time of the
 * server's latest change.
 */
public class LocalizationResponseAllDTO {
    public Date lastUpdatedDate;
    public Map<String, String> messages;
}
