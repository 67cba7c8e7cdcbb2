/*
 * Downloads a file from a URL to a given path on a background thread, then opens the system
 * package installer on it. start packs both values into the Intent. Each start request gets its
 * own thread, which stops the service with its start id when done, whether or not the download
 * worked.
 */
package com.renletra.miwifarm.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * APP更新：下载 apk 到 savePath，下载完打开安装界面，然后停止服务
 */
public class AppUpdateService extends Service {

    public static final String SAVE_PATH = "savePath";
    public static final String URL = "url";

    public static void start(Context context, String savePath, String url) {
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra(SAVE_PATH, savePath);
        intent.putExtra(URL, url);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String savePath = intent.getStringExtra(SAVE_PATH);
        final String url = intent.getStringExtra(URL);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(savePath);
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Closing the output stream before launching the installer ensures the
                        // file is fully written. A failed status or a missing body skips both the
                        // copy and the install.
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        }
                        //安装
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        // Needed because the activity is started from a Service context.
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(install);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stops the service only if no later start request has arrived, so one finished
                // download does not end another that is still running.
                stopSelf(startId);
            }
        }).start();
        // If the process dies, the system does not restart the service or retry the download.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
