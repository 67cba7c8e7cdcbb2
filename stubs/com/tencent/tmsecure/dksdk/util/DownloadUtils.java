package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the DK ad SDK's download helper: where a downloaded apk lies, and opening the installer for it.
 */
public class DownloadUtils {

    /** The apk's path in the public Downloads folder; null before any download has named the file. */
    public static String getDownloadApkPath(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getPath();
    }

    public static void installApk(Context context, Uri apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(new File(apk.getPath())), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }
}
