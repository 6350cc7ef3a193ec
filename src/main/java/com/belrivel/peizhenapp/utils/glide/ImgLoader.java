package com.belrivel.peizhenapp.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.belrivel.peizhenapp.R;
import com.bumptech.glide.Glide;

/**
 * Loads images from the server into views, through Glide.
 */
public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * An avatar: the default head while it loads, and when there is none or it fails.
     */
    public static void displayHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.app_head).error(R.mipmap.app_head).into(imageView);
    }
}
