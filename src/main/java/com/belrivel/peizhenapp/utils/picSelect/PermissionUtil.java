package com.belrivel.peizhenapp.utils.picSelect;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Runtime permissions, asked through the activity.
 */
public class PermissionUtil {

    /**
     * Asks for the permissions (the system asks only for those not yet granted) and tells the
     * callback once: onAllGranted when every one is granted, otherwise onJujue.
     */
    public static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionUtil",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An interrupted request gives no results, which counts as refused.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onAllGranted();
                    } else {
                        callback.onJujue();
                    }
                });
        launcher[0].launch(permissions);
    }
}
