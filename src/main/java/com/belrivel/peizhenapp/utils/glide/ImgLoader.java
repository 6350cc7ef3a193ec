package com.belrivel.peizhenapp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * Loads images from the server into views.
 */
public class ImgLoader {

    /**
     * Downloads the image off the main thread and shows it. A null url, or one that gives no
     * image, leaves the view as it was.
     */
    public static void display(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        OkGo.<Bitmap>get(url).execute(new AbsCallback<Bitmap>() {
            @Override
            public Bitmap convertResponse(okhttp3.Response response) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }

            @Override
            public void onSuccess(Response<Bitmap> response) {
                if (response.body() != null) {
                    imageView.setImageBitmap(response.body());
                }
            }
        });
    }
}
