package dk.alririo.common.service.model;

public class FontDTO {
}
