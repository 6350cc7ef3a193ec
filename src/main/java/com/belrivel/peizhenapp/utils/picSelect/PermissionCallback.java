package com.belrivel.peizhenapp.utils.picSelect;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.CommonAppContext;
import com.belrivel.peizhenapp.utils.Y;

/**
 * What a permission request ends in: all granted, or one refused (拒绝).
 */
public abstract class PermissionCallback {

    public abstract void onAllGranted();

    /**
     * Tells the user the permission was refused.
     */
    public void onJujue() {
        Y.t(CommonAppContext.getInstance().getString(R.string.permission_refused));
    }
}
