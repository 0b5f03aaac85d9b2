/*
 * Static helpers for two stores. The first is ADAL authentication results, saved with Java
 * serialization as files in an "adTokens" folder under the app's files directory, one file per
 * key. The second is AzureDetailsModel records in Realm, looked up by name, where the current
 * record is the one whose name is stored in user preferences. File operations catch every
 * exception and only print it, so a caller sees failure only as a null from loadADToken.
 */
package dk.alririo.bilogin.utils;

import android.text.TextUtils;

import com.microsoft.aad.adal.AuthenticationResult;

import dk.alririo.bilogin.data.model.AzureDetailsModel;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AzureUtils
{
    public static void clearADTokens()
    {
        try
        {
            File dir = new File(BaseApplicationController.getInstance().getFilesDir().getPath() + "/adTokens/");

            if (dir.exists() && dir.isDirectory())
            {
                // Only plain files directly inside the folder are deleted; subfolders and their
                // contents stay. A missing folder does nothing.
                for (File file : dir.listFiles())
                {
                    if (file.isDirectory())
                        continue;

                    file.delete();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void saveADToken(String fileKey, AuthenticationResult authenticationResult)
    {
        try
        {
            // The path is the folder plus fileKey. Nothing here creates the folder, so if it is
            // absent the open throws and the exception is only printed.
            FileOutputStream outputStream = new FileOutputStream(BaseApplicationController.getInstance().getFilesDir().getPath() + "/adTokens/" + fileKey);

            ObjectOutputStream oos = new ObjectOutputStream(outputStream);
            oos.writeObject(authenticationResult);

            oos.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static AuthenticationResult loadADToken(String fileKey)
    {
        AuthenticationResult authenticationResult = null;

        try
        {
            FileInputStream inputStream = new FileInputStream(BaseApplicationController.getInstance().getFilesDir().getPath() + "/adTokens/" + fileKey);
            ObjectInputStream ois = new ObjectInputStream(inputStream);

            // A missing file, unreadable data or an object of another class (ClassCastException)
            // all leave the result null.
            authenticationResult = (AuthenticationResult) ois.readObject();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return authenticationResult;
    }

    public static AzureDetailsModel getCurrentAzureDetails()
    {
        //Return null if none
        return getAzureDetails(BILoginUserPreferences.getInstance().getCurrentAzureDetailsName());
    }

    public static AzureDetailsModel getAzureDetails(String curAzureDetails)
    {
        AzureDetailsModel details = null;

        // A null or empty name returns null without opening Realm.
        if( !TextUtils.isEmpty(curAzureDetails) )
        {
            try (Realm r = BaseApplicationController.getInstance().getRealm())
            {
                details = r.where(AzureDetailsModel.class).equalTo("name", curAzureDetails).findFirst();
                if (details != null)
                    details = r.copyFromRealm(details);
            }
        }

        return details;
    }
}
