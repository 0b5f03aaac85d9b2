package dk.alririo.bmp.bicore.config;

/**
 * One certificate pin: a host name and the public key hash ("sha256/...") pinned to it.
 */
public class PublicKeyPinning {
	private final String hostname;
	private final String publicKey;

	public PublicKeyPinning( String hostname, String publicKey ) {
		this.hostname = hostname;
		this.publicKey = publicKey;
	}

	public String getHostname() {
		return hostname;
	}

	public String getPublicKey() {
		return publicKey;
	}
}
