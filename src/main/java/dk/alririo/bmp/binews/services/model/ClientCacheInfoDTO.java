package dk.alririo.bmp.binews.services.model;

/**
 * One entry of NewsSyncRequest.clientCacheInfo; the request names no field of it.
 */
public class ClientCacheInfoDTO {
}
