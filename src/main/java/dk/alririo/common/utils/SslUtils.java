/*
 * Builds TLS trust managers in two ways. One reads a BKS trust store from a raw resource, unlocked
 * with the password from Utils.getBksPassword. The other uses the platform's default trust store.
 * Read or parse failures for the raw store are printed and end in a null return. The default
 * lookup throws unless the platform yields exactly one X509TrustManager.
 */
package dk.alririo.common.utils;

import android.content.Context;
import android.content.res.Resources;

import dk.alririo.bmp.bicore.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils
{
	private SslUtils() {}

	public static TrustManager[] getTrustManagersBKS(Context context, int rawTrustStoreFileResId)
			throws KeyStoreException
	{
		// A KeyStoreException here, when the BKS type is unavailable, propagates to the caller
		// rather than giving null.
		KeyStore trustStore = KeyStore.getInstance("BKS");

		try
		{
			InputStream trustStoreInputStream = context.getResources().openRawResource(rawTrustStoreFileResId); // Load custom trust

			if (trustStoreInputStream == null)
			{
				return null;
			}

			try
			{
				// A wrong password or corrupt data makes load throw IOException, which the outer
				// catch turns into null. A KeyStoreException from factory.init propagates instead.
				trustStore.load(trustStoreInputStream, Utils.getBksPassword());

				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init(trustStore);

				return factory.getTrustManagers();
			}
			catch (CertificateException | NoSuchAlgorithmException e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Runs on both the return path and the exception path, so the stream is always
				// closed. Errors from close are ignored.
				try
				{
					trustStoreInputStream.close();
				}
				catch (Exception e) {}
			}
		}
		catch (Resources.NotFoundException | IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns the platform's default X509 trust manager.
	 *
	 * @return The single default X509TrustManager.
	 */
	public static X509TrustManager systemDefaultTrustManager()
	{
		try
		{
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory fall back to the platform's default trust store.
			trustManagerFactory.init((KeyStore) null);
			TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
			// Example: two managers, or one that is not X509, throws IllegalStateException listing
			// what was returned.
			if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
			{
				throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
			}
			return (X509TrustManager) trustManagers[0];
		}
		catch (GeneralSecurityException e)
		{
			// Turns the checked GeneralSecurityException into an unchecked error, so callers have
			// no checked exception to handle.
			throw new AssertionError(); // The system has no TLS. Just give up.
		}
	}

}
