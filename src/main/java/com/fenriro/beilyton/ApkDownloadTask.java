/*
 * Downloads the update package from MainActivity's apkUrl into the cache folder as app_update.apk,
 * running as a Runnable. While copying, it writes a percentage into the activity's
 * downloadProgress field and signals the activity's downloadHandler, which can read that field.
 * The loop runs while the activity's hasUpdate flag is false and stops when it turns true. URL and
 * I/O errors are only printed.
 */
package com.fenriro.beilyton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadTask implements Runnable {
    final MainActivity activity;

    ApkDownloadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(activity.apkUrl);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            try {
                connection.connect();
                // Total size in bytes, used as the denominator of the percentage below.
                int contentLength = connection.getContentLength();
                try (InputStream input = connection.getInputStream()) {
                    File dir = new File(cache.CacheUtils.cacheDir);
                    if(!dir.exists()) {
                        dir.mkdir();
                    }

                    String apkPath = cache.CacheUtils.cachePath + "app_update.apk";
                    File apkFile = new File(apkPath);
                    try (FileOutputStream output = new FileOutputStream(apkFile)) {
                        byte[] buffer = new byte[1024];
                        int total = 0;

                        // message 1 reports progress, message 0 reports completion
                        do {
                            int read = input.read(buffer);
                            // read returns -1 at end of stream, so it is clamped to 0 before being
                            // added to the total.
                            total += Math.max(read, 0);
                            // Worked example: 51200 of 204800 bytes gives 0.25 * 100 = 25.
                            activity.downloadProgress = (int)((float)total / contentLength * 100.0F);
                            activity.downloadHandler.sendEmptyMessage(1);
                            // At end of stream the last progress message has already gone out;
                            // message 0 follows and the loop exits before any write.
                            if(read <= 0) {
                                activity.downloadHandler.sendEmptyMessage(0);
                                break;
                            }

                            output.write(buffer, 0, read);
                        } while(!activity.hasUpdate);
                    }
                }
            } finally {
                // Runs whether the copy finished or threw; both streams were already closed by
                // their try-with-resources blocks.
                connection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
