// Stand-in for Android-PickerView's wheelview module (com.contrarywind), which no registry serves:
// an option that shows itself as one line of text in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
