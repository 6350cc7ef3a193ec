package com.belrivel.peizhenapp.utils.picSelect.pic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system's camera or gallery app for an image and hands it back as a file in the cache
 * directory. The answer comes to a small fragment without a view added to the activity, so the
 * callers need no onActivityResult of their own.
 *
 * crop: cropping needs a crop app, which a phone may not have; the image is returned as it comes.
 */
public class MediaUtil {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALUMB = 2;

    public static void getImageByCamera(FragmentActivity activity, boolean crop, ImageResultCallback callback) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes the photo through this content uri (file_paths shares the cache dir).
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        callback.beforeCamera();
        start(activity, intent, REQUEST_CAMERA, file, callback);
    }

    public static void getImageByAlumb(FragmentActivity activity, boolean crop, ImageResultCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        File file = new File(activity.getCacheDir(), "alumb_" + System.currentTimeMillis() + ".jpg");
        start(activity, intent, REQUEST_ALUMB, file, callback);
    }

    private static void start(FragmentActivity activity, Intent intent, int requestCode, File file,
                              ImageResultCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.file = file;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "MediaUtil").commitNow();
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera or gallery app on this phone.
            fragment.finish(false);
        }
    }

    /**
     * Receives the camera's or the gallery's answer, then removes itself.
     */
    public static class ResultFragment extends Fragment {
        private File file;
        private ImageResultCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            boolean ok = resultCode == Activity.RESULT_OK && file != null;
            if (ok && requestCode == REQUEST_ALUMB) {
                // The gallery answers with a content uri: its bytes are copied into the file.
                ok = data != null && data.getData() != null && copy(data.getData());
            }
            finish(ok && file.length() > 0);
        }

        private boolean copy(Uri uri) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return false;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        private void finish(boolean ok) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                // Recreated by the system with its screen: nobody waits for the image any more.
                return;
            }
            if (ok) {
                callback.onSuccess(file);
            } else {
                callback.onFailure();
            }
        }
    }
}
