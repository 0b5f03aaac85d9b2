/*
 * Builds an error-report e-mail intent. getReportIntent dumps logcat, at a level chosen from
 * AppConstants.LOGGING_LEVEL, into size-capped BILog files in a cleared ReportLogs directory, then
 * zips them through getFileLogs and addToZip. It gathers user, app, push token, server and device
 * details into an ErrorReportModel whose text becomes the mail body. The zip and an optional
 * screenshot are attached as content URIs, and each activity able to handle the send is granted
 * access to the zip. If collecting logs fails, the error is logged and the intent is still
 * returned without the log attachment.
 */
package dk.alririo.biappstandard.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.data.model.ErrorReportModel;
import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppConfig;
import dk.alririo.common.utils.AppConstants;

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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ReportUtils {


    /**
     * Copies the file into a new entry named with its bare file name, in 512-byte chunks until
     * read returns -1. The entry is not closed here; the next putNextEntry or finish closes it.
     */
    public static void addToZip(File fileToZip, ZipOutputStream zipOutputStream)
            throws IOException {
        try (FileInputStream fis = new FileInputStream(fileToZip)) {
            ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
            zipOutputStream.putNextEntry(zipEntry);

            byte[] bytes = new byte[512];
            int length;
            while ((length = fis.read(bytes)) >= 0) {
                zipOutputStream.write(bytes, 0, length);
            }
        }
    }

    /**
     * @param filePath : the path to a file.
     * @return the size of the file in kb.
     */
    public static long getSize(String filePath) throws IOException {

        // Integer division truncates, so a 3000-byte file reports 2 KB and anything under 1024
        // bytes reports 0.
        return Files.size(Paths.get(filePath)) / 1024;
    }


    /**
     * Zips the log files into zipLog. If the zip grows larger than 5mb, no more files are added
     * and zipLog2 is written with all entries of zipLog except the last one.
     *
     * @param rootDir : the directory directly containing the zipLog
     * @return the zipLog file, or zipLog2 when the limit was passed.
     */
    public static File getFileLogs(File rootDir) throws IOException {


        String zipLog = rootDir.getAbsolutePath() + "/log.zip";
        String zipLog2 = rootDir.getAbsolutePath() + "/log2.zip";
        boolean overLimit = false;


        // Opened with append false, so any log.zip left from an earlier report is overwritten.
        try (FileOutputStream fos = new FileOutputStream(zipLog, false);
             ZipOutputStream zipOutputStream = new ZipOutputStream(fos)) {

            File[] logFiles = rootDir.listFiles();

            for (File file : logFiles) {

                // Only names starting with BILog are zipped, which also keeps log.zip and
                // log2.zip, stored in the same directory, out of the archive.
                if (file.getName().startsWith("BILog")) {

                    //Zip it only if it is a .log file
                    addToZip(file, zipOutputStream);

                    //If the size of the zipped file is larger than 5mb, stop adding files.
                    if (getSize(zipLog) > 5 * 1024) {
                        // Size is checked after each file is added, on what has reached disk so
                        // far. The file that pushes the zip past 5 * 1024 KB (5 MB) is therefore
                        // already in log.zip when the loop stops.
                        overLimit = true;
                        break;

                    }
                }
            }
            // finish writes the zip's closing directory so that log.zip can be opened as a ZipFile
            // below.
            zipOutputStream.finish();

        }



        if (overLimit) {
            ZipFile zipFile = new ZipFile(zipLog);
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipLog2));) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();

                byte[] buf = new byte[512];
                int count = 0;
                int numberOfEntries = zipFile.size();

                // Pre-incrementing count copies every entry but the last one added. With 3
                // entries, count becomes 1 and 2 (both copied), then 3, which is not below 3, so
                // the third is dropped.
                while (entries.hasMoreElements() && ++count < numberOfEntries) {

                    ZipEntry ze = entries.nextElement();
                    out.putNextEntry(new ZipEntry(ze.getName()));

                    InputStream is = zipFile.getInputStream(ze);
                    while (is.available() > 0) {

                        int length = is.read(buf);
                        if (length > 0) {
                            out.write(buf, 0, length);
                        }

                    }
                    is.close();
                    out.closeEntry();


                }

            }


        }

        // Returns log2.zip only when the size limit was reached; otherwise returns log.zip.
        return new File(overLimit ? zipLog2 : zipLog);
    }


    public static Intent getReportIntent(Bitmap screenShot) {

        File logFile = null;
        LogsHandler.logErrorMessage("Could not create log file");
        Context context = BaseApplicationController.getInstance();

        try {
            Runtime runTime;
            Process process;
            InputStreamReader inputStreamReader;
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd-yyy HH:mm:ss.SSS");

            String command;
            String loggingLevel = AppConstants.LOGGING_LEVEL;
            // An empty level falls back to info. error and debug map to logcat priorities E and D,
            // and any other value maps to I. The -d flag dumps the current buffer and exits, so
            // readLine reaches the end of output.
            if (TextUtils.isEmpty(loggingLevel)) loggingLevel = "info"; //default

            switch (loggingLevel) {
                case "error":
                    command = "logcat -d *:E";
                    break;
                case "debug":
                    command = "logcat -d *:D";
                    break;
                default:
                    //info and other unrecognized
                    command = "logcat -d *:I";
                    break;
            }

            runTime = Runtime.getRuntime();
            process = runTime.exec(command);
            inputStreamReader = new InputStreamReader(process.getInputStream());


            // Every chunk of this run shares one timestamp, taken one month before now and
            // formatted with the pattern above; chunks differ only by their trailing index.
            LocalDateTime now = LocalDateTime.now().minusMonths(1);
            try (BufferedReader reader = new BufferedReader(inputStreamReader)) {

                String line;

                String directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/ReportLogs";
                File reportDirectory = new File(directory);
                // Earlier report files are deleted so only this run's logs are zipped.
                if (!reportDirectory.exists())
                    reportDirectory.mkdir();
                else if (reportDirectory.isDirectory()) {
                    for (File file : reportDirectory.listFiles())
                        file.delete();
                }

                int i = 1;
                while ((line = reader.readLine()) != null) {

                    String fileName = reportDirectory.getAbsolutePath() + "/BILog_" + formatter.format(now) + "_" + i + ".log";

                    // Each line reopens the current chunk in append mode and writes the line plus
                    // a newline. Once that chunk passes 5 * 1024 KB the index moves on, so later
                    // lines go to the file ending _2.log, and so on.
                    try (BufferedWriter output = new BufferedWriter(new FileWriter(fileName, true))) {

                        output.write(line);
                        output.write("\n");

                        if (getSize(fileName) > 5 * 1024) {
                            i = i + 1;

                        }
                    }


                }


                // logFile stays null if anything above throws, and the report is then sent without
                // logs.
                logFile = getFileLogs(reportDirectory);

            }

        } catch (Exception logsException) {
            LogsHandler.logException(logsException);
        }


        ErrorReportModel reportModel = new ErrorReportModel();

        BIAuthentificationUserPreferences authUserPreferences = BIAuthentificationUserPreferences.getInstance();
        UserModel userModel = authUserPreferences.getUserModel(context);
        // The username is empty when no user model is stored.
        if (userModel != null) {
            reportModel.setUsername(userModel.getUsername());
        } else {
            reportModel.setUsername("");
        }

        //set the last synctime
        UserPreferences userPreferences = UserPreferences.getInstance();
        reportModel.setLastSyncTimestamp(userPreferences.getLastStartupSyncTime());
        reportModel.setCurrentTimeStamp(System.currentTimeMillis());
        reportModel.setAppName(context.getString(R.string.app_name));

        NotificationPreferences notificationPreferences = NotificationPreferences.getInstance();
        reportModel.setDevicePushToken(notificationPreferences.getDeviceToken(context));
        reportModel.setServerURL(BaseApplicationController.getInstance().getRunningInstance());
        String appVersionCode = "";
        try {
            //set app version
            appVersionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // The version text combines name and code, so versionName 2.1 with versionCode 45
            // gives 2.1 (45). If the package lookup fails, it stays empty.
            appVersionCode = appVersionCode + " (" + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            LogsHandler.logException(e);
        }
        reportModel.setAppVersion(appVersionCode);

        reportModel.setOsVersion("Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")");
        reportModel.setDeviceLanguageCode(Locale.getDefault().toString());
        reportModel.setDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);


        // SEND_MULTIPLE with EXTRA_STREAM carries the zip and screenshot URIs as one list.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/html");
        String subject = "Error report - " + reportModel.getAppName() + " version " + reportModel.getAppVersion();
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        ArrayList<Uri> imageUris = new ArrayList<>();

        if (logFile != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //set logs paths
            Uri uri = FileProvider.getUriForFile(context, AppConfig.FILE_AUTHORITY, logFile);
            imageUris.add(uri);

            //grant the file permission to all apps handling the intent
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The zip is shared through the FileProvider authority, and each activity that can
            // handle this intent is explicitly granted read and write access to its URI.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }

        // The screenshot is inserted into the shared media store, titled with manufacturer, model
        // and app version. If the insert returns null, nothing is attached for it.
        if (screenShot != null) {
            //set screen shot path
            String path = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(), screenShot, Build.MANUFACTURER + "-" + Build.MODEL + ". AppVersion: " + appVersionCode, null);

            if (path != null) {
                imageUris.add(Uri.parse(path));
            }
        }

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        String[] receiver = {AppConstants.ERROR_REPORT_TO};
        intent.putExtra(Intent.EXTRA_EMAIL, receiver);

        intent.putExtra(Intent.EXTRA_TEXT, reportModel.toString(context.getApplicationContext()));

        // setFlags replaces the flags set earlier, so only NEW_TASK remains; receivers get read
        // access from the grantUriPermission calls above.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }



}
