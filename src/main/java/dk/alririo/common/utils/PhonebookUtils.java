/*
 * Reads one contact's id, display name, photo, phone number and email from the Android contacts
 * provider through the application context from BaseApplicationController. retrieveContactId and
 * retrieveContactName take a contact data URI. The photo, number and email lookups take the id
 * string that retrieveContactId returns. For number and email, rows are sorted by type into four
 * slots, and one value is chosen in fixed order: home, then mobile, then work, then any other
 * type.
 */
package dk.alririo.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.io.IOException;
import java.io.InputStream;

public class PhonebookUtils
{

	/**
	 * Retrieves the ID for the phonebook contact.
	 *
	 * @param contactData URI for the contact data from phonebook.
	 * @return Contact id.
	 */
	public static String retrieveContactId(Uri contactData)
	{
		// Returned as the empty string when the query gives no row.
		String contactId = "";
		Context context = BaseApplicationController.getInstance();
		// The projection asks only for the _ID column.
		Cursor cursor = context.getContentResolver().query(contactData, new String[]{ContactsContract.Contacts._ID}, null, null, null);
		if (cursor.moveToFirst())
		{
			contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
		}
		cursor.close();
		return contactId;
	}

	/**
	 * Retrieves the contact photo.
	 *
	 * @param contactId Contact id.
	 * @return ContactPhoto bitmap.
	 */
	public static Bitmap retrieveContactPhoto(String contactId)
	{
		Bitmap photo = null;
		Context context = BaseApplicationController.getInstance();
		try
		{
			// new Long(contactId) parses the id. An empty or non-numeric string, such as the ""
			// that retrieveContactId returns for no match, throws NumberFormatException, which
			// this catch does not handle.
			InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(contactId)));
			if (inputStream != null)
			{
				// decodeStream gives null when the bytes cannot be decoded, so photo may stay null
				// even when a stream exists.
				photo = BitmapFactory.decodeStream(inputStream);
			}
			if (inputStream != null)
			{
				// The stream is closed after decoding. An IOException here is printed, and any
				// photo already decoded is still returned.
				inputStream.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return photo;
	}

	public static String retrieveContactNumber(String contactId)
	{
		String contactNumberHome = null;
		String contactNumberMobile = null;
		String contactNumberWork = null;
		String contactNumberOther = null;

		Context context = BaseApplicationController.getInstance();
		ContentResolver cr = context.getContentResolver();
		// Try-with-resources closes the cursor. The id is bound through "?" rather than joined
		// into the selection.
		try (Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null))
		{
			if (phones != null)
			{
				// A later row of the same type overwrites an earlier one, so each slot keeps the
				// last number of that type.
				while (phones.moveToNext())
				{
					String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					int type = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
					switch (type)
					{
						case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
							contactNumberHome = phoneNumber;
							break;

						case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
							contactNumberMobile = phoneNumber;
							break;

						case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
							contactNumberWork = phoneNumber;
							break;

						// Every type other than home, mobile and work, custom types included,
						// shares this one slot.
						default:
							contactNumberOther = phoneNumber;
							break;
					}
				}
			}
		}
		catch (Exception e)
		{
			// On any failure, whatever was collected so far still goes through the priority choice
			// below.
			LogsHandler.logException(e);
		}

		// TextUtils.isEmpty treats null and "" alike. Example: home "" and mobile "555" returns
		// "555". With no rows at all, the result is null.
		if (!TextUtils.isEmpty(contactNumberHome))
			return contactNumberHome;
		else if (!TextUtils.isEmpty(contactNumberMobile))
			return contactNumberMobile;
		else if (!TextUtils.isEmpty(contactNumberWork))
			return contactNumberWork;
		else
			return contactNumberOther;
	}

	/**
	 * Same type bucketing and priority as retrieveContactNumber, applied to email rows.
	 */
	public static String retrieveContactEmail(String contactId)
	{
		String contactEmailHome = null;
		String contactEmailMobile = null;
		String contactEmailWork = null;
		String contactEmailOther = null;

		Context context = BaseApplicationController.getInstance();
		ContentResolver cr = context.getContentResolver();
		try (Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null))
		{
			if (emailCur != null)
			{
				while (emailCur.moveToNext())
				{
					// For email rows, the DATA column holds the address.
					String emailAddress = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
					int type = emailCur.getInt(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
					switch (type)
					{
						case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
							contactEmailHome = emailAddress;
							break;

						case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
							contactEmailMobile = emailAddress;
							break;

						case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
							contactEmailWork = emailAddress;
							break;

						default:
							contactEmailOther = emailAddress;
							break;
					}
				}
			}
		}
		catch (Exception e)
		{
			LogsHandler.logException(e);
		}

		// Home, then mobile, then work, then other. Empty or null slots are skipped, and the
		// result is null if no rows were read.
		if (!TextUtils.isEmpty(contactEmailHome))
			return contactEmailHome;
		else if (!TextUtils.isEmpty(contactEmailMobile))
			return contactEmailMobile;
		else if (!TextUtils.isEmpty(contactEmailWork))
			return contactEmailWork;
		else
			return contactEmailOther;
	}

	/**
	 * Retrieves the name for the phonebook contact.
	 *
	 * @param contactData URI for the contact data from phonebook.
	 * @return Contact name.
	 */
	public static String retrieveContactName(Uri contactData)
	{
		String name = null;
		Context context = BaseApplicationController.getInstance();
		// A null projection returns all columns. DISPLAY_NAME is read from the first row only, and
		// name stays null when there is none.
		Cursor cursor = context.getContentResolver().query(contactData, null, null, null, null);
		if (cursor.moveToFirst())
		{
			name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		}
		cursor.close();
		return name;
	}

}
