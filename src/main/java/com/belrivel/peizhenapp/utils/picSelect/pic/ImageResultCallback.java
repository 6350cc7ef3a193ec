package com.belrivel.peizhenapp.utils.picSelect.pic;

import java.io.File;

/**
 * The answer of MediaUtil: the chosen or taken image, or nothing.
 */
public interface ImageResultCallback {

    /**
     * Runs just before the camera app is asked for a photo.
     */
    void beforeCamera();

    /**
     * The image as a file in the app's cache directory.
     */
    void onSuccess(File file);

    /**
     * Cancelled, or no app could give an image.
     */
    void onFailure();
}
