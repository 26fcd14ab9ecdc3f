/*
 * Acts as Glide's model loader for ApplicationInfo, passing the model through unchanged as its own
 * data. The icon decoder registered alongside it can then turn that data into a Drawable. No I/O
 * happens here, and the fetcher answers at once.
 */
package com.brimetix.speed.booster.util.glide;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * 把 ApplicationInfo 原样交给图标解码器
 */
class ApplicationInfoLoader implements ModelLoader<ApplicationInfo, ApplicationInfo> {

    @Nullable
    @Override
    public ModelLoader.LoadData<ApplicationInfo> buildLoadData(ApplicationInfo model, int width, int height, Options options) {
        // The cache key wraps the ApplicationInfo object itself, so cache hits depend on how
        // ObjectKey compares two such objects.
        return new ModelLoader.LoadData<>(new com.bumptech.glide.signature.ObjectKey(model),
                new com.bumptech.glide.load.data.DataFetcher<ApplicationInfo>() {
                    @Override
                    public void loadData(Priority priority, DataCallback<? super ApplicationInfo> callback) {
                        // Delivers the model synchronously on the calling thread, so nothing is
                        // left to clean up or cancel afterwards.
                        callback.onDataReady(model);
                    }

                    @Override
                    public void cleanup() {
                        //no need
                    }

                    @Override
                    public void cancel() {
                        //no need
                    }

                    @Override
                    public Class<ApplicationInfo> getDataClass() {
                        return ApplicationInfo.class;
                    }

                    @Override
                    public com.bumptech.glide.load.DataSource getDataSource() {
                        return com.bumptech.glide.load.DataSource.LOCAL;
                    }
                });
    }

    @Override
    public boolean handles(ApplicationInfo model) {
        return true;
    }
}
