// Stand-in for MVPArms' arms-imageloader-glide (com.jess.arms): GlideArms entry over the served Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideArms {
    private GlideArms() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        // This returns a plain RequestManager; the generated GlideArms returns GlideRequests.
        return Glide.with(context);
    }
}
