/*
 * Dagger-style factory that builds a VideoTranscoderAsyncTask from a String array of target paths
 * and a ProgressDialog. get pulls a fresh value from each Provider on every call, so each call
 * constructs a new task. create only wraps the providers. newInstance builds a task directly from
 * given values, bypassing providers.
 */
package com.mirofen.comex.utils;

import android.app.ProgressDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTranscoderAsyncTask_Factory implements Factory<VideoTranscoderAsyncTask> {
    private final Provider<String[]> fileTargetPatthProvider;

    private final Provider<ProgressDialog> progressCompressDialogProvider;

    public VideoTranscoderAsyncTask_Factory(
            Provider<String[]> fileTargetPatthProvider,
            Provider<ProgressDialog> progressCompressDialogProvider) {
        this.fileTargetPatthProvider = fileTargetPatthProvider;
        this.progressCompressDialogProvider = progressCompressDialogProvider;
    }

    @Override
    public VideoTranscoderAsyncTask get() {
        // Providers are read in constructor-argument order: the paths first, then the dialog.
        return newInstance(fileTargetPatthProvider.get(), progressCompressDialogProvider.get());
    }

    public static VideoTranscoderAsyncTask_Factory create(
            Provider<String[]> fileTargetPatthProvider,
            Provider<ProgressDialog> progressCompressDialogProvider) {
        return new VideoTranscoderAsyncTask_Factory(fileTargetPatthProvider, progressCompressDialogProvider);
    }

    public static VideoTranscoderAsyncTask newInstance(String[] fileTargetPatth, ProgressDialog progressCompressDialog) {
        return new VideoTranscoderAsyncTask(fileTargetPatth, progressCompressDialog);
    }
}
