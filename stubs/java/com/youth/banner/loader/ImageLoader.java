// Stand-in for banner 1.x (com.youth.banner), which no registry serves: how a Banner puts one
// image (path as given to setImages) into the ImageView of its page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
