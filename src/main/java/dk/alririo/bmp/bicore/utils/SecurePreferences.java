/*
 * Encrypts each string value with AES-GCM under a per-store random key before it goes into a
 * private SharedPreferences file, and decrypts it on read. getInstance keeps one object per
 * preference name. The constructor loads or creates the 256-bit key in the companion file whose
 * name ends in _key. put stores IV and ciphertext together as Base64 and getString splits them
 * again. When encryptKeys is set, every read and write goes through toKey, so keys are replaced by
 * their SHA-256 hash.
 */
package dk.alririo.bmp.bicore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A private SharedPreferences file whose values are AES-GCM encrypted (and whose keys are hashed
 * when encryptKeys is set). The AES key is made once per store and kept in a private file of its
 * own.
 */
public class SecurePreferences {
	private static final Map<String, SecurePreferences> instances = new HashMap<>();
	private static final String KEY_STORE_SUFFIX = "_key";
	private static final String AES_KEY = "aes_key";

	private final SharedPreferences preferences;
	private final boolean encryptKeys;
	private final SecretKeySpec secretKey;

	public static synchronized SecurePreferences getInstance( Context context, String preferenceName, boolean encryptKeys ) {
		// Instances are cached by preference name alone, so the encryptKeys of the first call for
		// a name holds for every later call with that name.
		SecurePreferences instance = instances.get( preferenceName );
		if( instance == null ) {
			instance = new SecurePreferences( context.getApplicationContext(), preferenceName, encryptKeys );
			instances.put( preferenceName, instance );
		}
		return instance;
	}

	private SecurePreferences( Context context, String preferenceName, boolean encryptKeys ) {
		this.preferences = context.getSharedPreferences( preferenceName, Context.MODE_PRIVATE );
		this.encryptKeys = encryptKeys;
		SharedPreferences keyPreferences = context.getSharedPreferences( preferenceName + KEY_STORE_SUFFIX, Context.MODE_PRIVATE );
		String key = keyPreferences.getString( AES_KEY, null );
		if( key == null ) {
			// 32 random bytes make an AES-256 key, stored as 44 Base64 characters.
			byte[] buffer = new byte[32];
			new SecureRandom().nextBytes( buffer );
			key = Base64.encodeToString( buffer, Base64.NO_WRAP );
			// commit writes synchronously, so the key is on disk before any value is encrypted
			// with it.
			keyPreferences.edit().putString( AES_KEY, key ).commit();
		}
		this.secretKey = new SecretKeySpec( Base64.decode( key, Base64.NO_WRAP ), "AES" );
	}

	private String toKey( String key ) {
		if( !encryptKeys ) {
			return key;
		}
		try {
			// Any key maps to the 44-character Base64 form of its 32-byte digest. The same input
			// always gives the same name, so lookups work without keeping the original key.
			byte[] hash = MessageDigest.getInstance( "SHA-256" ).digest( key.getBytes( StandardCharsets.UTF_8 ) );
			return Base64.encodeToString( hash, Base64.NO_WRAP );
		} catch( Exception e ) {
			throw new IllegalStateException( e );
		}
	}

	public void put( String key, String value ) {
		if( value == null ) {
			preferences.edit().remove( toKey( key ) ).apply();
			return;
		}
		try {
			// A fresh random 12-byte IV is drawn for every write, because GCM must not reuse an IV
			// under the same key.
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes( iv );
			Cipher cipher = Cipher.getInstance( "AES/GCM/NoPadding" );
			cipher.init( Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec( 128, iv ) );
			byte[] encrypted = cipher.doFinal( value.getBytes( StandardCharsets.UTF_8 ) );
			// Layout is IV, then ciphertext with its 16-byte tag. For example, "abc" gives 12 + 3
			// + 16 = 31 bytes, which is 44 Base64 characters.
			byte[] stored = new byte[iv.length + encrypted.length];
			System.arraycopy( iv, 0, stored, 0, iv.length );
			System.arraycopy( encrypted, 0, stored, iv.length, encrypted.length );
			preferences.edit().putString( toKey( key ), Base64.encodeToString( stored, Base64.NO_WRAP ) ).apply();
		} catch( Exception e ) {
			throw new IllegalStateException( e );
		}
	}

	/**
	 * @return the stored value, or null when there is none or it can't be decrypted
	 */
	public String getString( String key ) {
		String stored = preferences.getString( toKey( key ), null );
		if( stored == null ) {
			return null;
		}
		try {
			byte[] data = Base64.decode( stored, Base64.NO_WRAP );
			Cipher cipher = Cipher.getInstance( "AES/GCM/NoPadding" );
			// The IV is read back from the first 12 bytes, and the rest is decrypted and checked
			// against the tag.
			cipher.init( Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec( 128, data, 0, 12 ) );
			return new String( cipher.doFinal( data, 12, data.length - 12 ), StandardCharsets.UTF_8 );
		} catch( Exception e ) {
			return null;
		}
	}

	public boolean containsKey( String key ) {
		return preferences.contains( toKey( key ) );
	}
}
