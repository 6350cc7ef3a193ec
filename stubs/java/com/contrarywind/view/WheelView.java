// Stand-in for Android-PickerView's wheelview module (com.contrarywind), which no registry serves:
// only inflatable from XML; the app calls nothing on it, so it draws nothing.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
