package dk.alririo.bianalyticscore;

/**
 * Wrapper class for resources
 */
public final class R
{
	private R()
	{
	}

}
