package dk.alririo.bitermsandconditions.data.model.common;

/**
 * Common base of the terms models.
 */
public class BaseModel {
}
