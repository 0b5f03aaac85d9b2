/*
 * Builds a share intent for an error report. getReportIntent clears a ReportLogs folder under the
 * app's external Documents directory and dumps logcat there into size-rotated BILog files.
 * getFileLogs then zips those files with addToZip, checking the zip's size through getSize after
 * each file. The resulting zip is exposed through a FileProvider URI and attached, with a text
 * body from ErrorReportModel holding user, sync, app, OS and device details. If collecting the
 * logs fails, the failure is logged and the intent is still returned, only without an attachment.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.ErrorReportModel;
import dk.alririo.coop.sales.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ReportUtils {

    /**
     * Add a file as a zipped entry into a {@link ZipOutputStream}.
     *
     * Note that this method <b>doesn't</b> close the output stream.
     */
    public static void addToZip(File fileToZip, ZipOutputStream zipFileOutputStream) throws IOException {
        // Create input stream to read the file from filesystem.
        try (FileInputStream fileInputStream = new FileInputStream(fileToZip)) {

            // Indication of a new file for a Zip.
            ZipEntry zEntry = new ZipEntry(fileToZip.getName());
            // The entry uses only the file's base name, so the archive is flat, and two files with
            // the same name would fail with a ZipException. putNextEntry also closes any entry
            // still open, so no closeEntry is needed between calls.
            zipFileOutputStream.putNextEntry(zEntry);

            // Write to the file.
            byte[] buff = new byte[512];
            int readB;
            // read returns -1 at end of file, which ends the loop. Each chunk of up to 512 bytes
            // is compressed into the current entry.
            while ((readB = fileInputStream.read(buff)) >= 0) {
                zipFileOutputStream.write(buff, 0, readB);
            }

        }

    }

    public static long getSize(String filePath) throws IOException {
        long s = 0;
        // Files.size needs API 26. On older devices the result stays 0, so the size limits in this
        // class are never reached there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            s = Files.size(Paths.get(filePath));
        }

        // Integer division gives KiB: 5000 bytes returns 4. The 2 * 2560 checks therefore compare
        // against 5120 KiB.
        return s/1024; // check the kb size
    }

    /**
     * Zips the BILog* files in the directory into log.zip and stops adding once the zip passes
     * 5120 KiB (2 * 2560). Returns log.zip, or log2.zip with the trimmed copy once the limit is passed.
     */
    public static File getFileLogs(File fullFileDirectory) throws IOException {
        boolean checkLogZipSize = false;
        // Both names are fixed. Each run overwrites log.zip, and overwrites log2.zip when
        // trimming.
        String zipFileName = fullFileDirectory.getAbsolutePath() + "/log.zip";
        String zipFileName1 = fullFileDirectory.getAbsolutePath() + "/log2.zip";
        // Open the zip file stream
        try (FileOutputStream theFile = new FileOutputStream(zipFileName, false);
             ZipOutputStream zipFile = new ZipOutputStream(theFile)) {

            File[] contents = fullFileDirectory.listFiles();
            for (File logFile : contents) {
                if (logFile.getName().startsWith("BILog")) {
                    addToZip(logFile, zipFile);
                    // The size is checked after each BILog file is added. The file that pushes the
                    // zip past 5120 KiB is already inside it, and no later files are added.
                    if (getSize(zipFileName) > 2 * 2560) {
                        checkLogZipSize = true;
                        break;
                    }
                }
            }
            // finish writes the zip's central directory, which ZipFile needs to read the archive
            // below.
            zipFile.finish();
        }

        // The zip grew too large: copy all but its last entry into a second zip
        if (checkLogZipSize) {
            ZipFile zipFile = new ZipFile(zipFileName);
            try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zipFileName1))) {
                final Enumeration<? extends ZipEntry> entries = zipFile.entries();
                byte[] buff = new byte[512];
                int count = 0;
                int maxRead = zipFile.size();

                while (entries.hasMoreElements()) {
                    // Copying stops one entry short. With 4 entries, maxRead is 4 and entries 1 to
                    // 3 are copied, dropping the last file added. A zip with a single entry yields
                    // an empty log2.zip.
                    if (count + 1 >= maxRead) break;
                    count++;
                    final ZipEntry entry = entries.nextElement();
                    // A new entry carrying only the name, so sizes and compression are recomputed
                    // for the new archive.
                    ZipEntry zEntry = new ZipEntry(entry.getName());
                    output.putNextEntry(zEntry);

                    InputStream is = zipFile.getInputStream(entry);
                    while (is.available() > 0) {
                        int readI = is.read(buff);
                        if (readI > 0) {
                            output.write(buff, 0, readI);
                        }
                    }

                    is.close();
                    output.closeEntry();
                }
            }
        }

        return new File(checkLogZipSize ? zipFileName1 : zipFileName);
    }

    public static Intent getReportIntent() {

        LogsHandler.logErrorMessage("Could not create log file");

        File fullFileDirectory = null;
        Context context = BaseApplicationController.getInstance();
        try {
            Process process;
            if (!TextUtils.isEmpty("info")) {
                switch ("info") {
                    case "error":
                        process = Runtime.getRuntime().exec("logcat -d *:E");
                        break;
                    case "debug":
                        process = Runtime.getRuntime().exec("logcat -d *:D");
                        break;
                    default:
                        process = Runtime.getRuntime().exec("logcat -d *:I");
                        break;
                }

            } else {
                process = Runtime.getRuntime().exec("logcat -d *:I");
            }

            String path = null;

            try (InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                // "yyy" still prints the full year. The timestamp is taken once, one month before
                // now, so every file of a run shares it and the names differ only by counter.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd-yyy HH:mm:ss.SSS");
                LocalDateTime todayDate = LocalDateTime.now().minusMonths(1);
                String line;

                File directory = new File(BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/ReportLogs");
                // Deleting old files keeps earlier logs and zips out of this run's archive.
                // getFileLogs later writes its zips into this same folder.
                if (!directory.exists())
                    directory.mkdir();
                else if (directory.isDirectory()) {
                    File[] files = directory.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                }

                // Each line is appended to the current log file; a new file is started once it exceeds the size limit
                int counterFiles = 1;
                while ((line = bufferedReader.readLine()) != null) {

                    // The path is rebuilt for each line, so the line goes to the file for the
                    // current counter.
                    path = directory.getAbsolutePath() + "/BILog_" + formatter.format(todayDate) + "_" +
                            counterFiles + ".log";
                    // Append mode with try-with-resources flushes each line before the size check.
                    // For example, if a line brings _1.log to 5121 KiB, the counter rises and the
                    // next line starts _2.log.
                    try (BufferedWriter output = new BufferedWriter(new FileWriter(path, true))) {
                        output.write(line);
                        output.write("\n");
                        long length = getSize(path);
                        if (length > (2 * 2560))
                            counterFiles++;
                    }

                }

                // If anything above throws, this stays null and no attachment is added. On success
                // it ends up holding the log zip, not the directory.
                fullFileDirectory = directory;

                fullFileDirectory = getFileLogs(fullFileDirectory);
            }

        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        ErrorReportModel reportModel = new ErrorReportModel();

        // With no stored user, the report gets an empty username rather than null.
        UserModel userModel = BIAuthentificationUserPreferences.getInstance().getUserModel(context);
        if (userModel != null)
            reportModel.setUsername(userModel.getUsername());
        else
            reportModel.setUsername("");

        reportModel.setLastSyncTimestamp(UserPreferences.getInstance().getLastStartupSyncTime());
        reportModel.setCurrentTimeStamp(System.currentTimeMillis());
        reportModel.setAppName(context.getString(R.string.app_name));
        reportModel.setDevicePushToken(NotificationPreferences.getInstance().getDeviceToken(context));
        reportModel.setServerURL(context.getString(R.string.running_instance));

        String versionName = "";
        try {
            // versionName 2.1 with versionCode 45 gives "2.1 (45)". A NameNotFoundException on the
            // first lookup leaves the version empty.
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            versionName += " (" + context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            LogsHandler.logException(e);
        }
        reportModel.setAppVersion(versionName);
        String osVersion = "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
        reportModel.setOsVersion(osVersion);
        reportModel.setDeviceLanguageCode(Locale.getDefault().toString());
        reportModel.setDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);

        Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
        i.setType("text/html");

        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Error report - " + reportModel.getAppName() + " version " + reportModel.getAppVersion());
        ArrayList<Uri> uris = new ArrayList<>();

        // A zip exists only when log collection succeeded. getUriForFile needs this authority and
        // the zip's folder declared for a FileProvider, and throws IllegalArgumentException
        // otherwise.
        if (fullFileDirectory != null) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // convert from paths to Android friendly Parcelable Uri's
            Uri u = FileProvider.getUriForFile(context, "dk.alririo.coop.salesplaystore.fileprovider", fullFileDirectory);
            uris.add(u);

            // Every app that can handle this send intent gets read and write access to the URI, so
            // whichever target is picked can open the attachment.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, u, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

        }

        // EXTRA_STREAM is set even when the list is empty, which happens when log collection
        // failed.
        i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        String extraData = reportModel.toString(context.getApplicationContext());

        i.putExtra(Intent.EXTRA_TEXT, extraData);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }
}
