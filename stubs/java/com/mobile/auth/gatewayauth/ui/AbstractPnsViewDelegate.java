// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), which no registry serves:
// told when the custom auth-page layout is inflated; this stand-in never shows the page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /** Looks a view up in the inflated page; as no page is ever inflated here, finds nothing. */
    public final View findViewById(int id) {
        return null;
    }
}
