// Stand-in for MVPArms (com.jess.arms): the image loader the AppComponent hands out. The app only
// injects it and never loads through it, so it holds nothing.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
