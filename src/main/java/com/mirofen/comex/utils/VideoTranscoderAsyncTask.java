package com.mirofen.comex.utils;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.mirofen.comex.data.PreferencesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Prepares a chosen video for upload: execute(sourcePath, destinationDirPath) writes it as a new
 * MP4 file in destinationDirPath/Comex-Conexion (PreferencesHelper.DIR_TMP_TRANSCODER, which the
 * screens delete when they are destroyed). No transcoding library is available, so the video is
 * copied as it is. When done, the new file's path is written into slot 0 of the given array ("" if
 * the copy failed) and the progress dialog is dismissed.
 */
public class VideoTranscoderAsyncTask extends AsyncTask<String, Void, String> {

    private final String[] fileTargetPatth;
    private final ProgressDialog progressCompressDialog;

    @Inject
    public VideoTranscoderAsyncTask(String[] fileTargetPatth, ProgressDialog progressCompressDialog) {
        this.fileTargetPatth = fileTargetPatth;
        this.progressCompressDialog = progressCompressDialog;
    }

    @Override
    protected String doInBackground(String... paths) {
        File directory = new File(paths[1], PreferencesHelper.DIR_TMP_TRANSCODER);
        if (!directory.mkdirs() && !directory.isDirectory()) {
            return "";
        }
        // The name holds the time as HH:mm; ':' is not allowed on every storage.
        File target = new File(directory,
                StringUtils.getSimpleVideoFileName().replace(":", "") + "_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(paths[0]);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
            return "";
        }
        return target.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        fileTargetPatth[0] = path;
        if (progressCompressDialog != null && progressCompressDialog.isShowing()) {
            progressCompressDialog.dismiss();
        }
    }
}
