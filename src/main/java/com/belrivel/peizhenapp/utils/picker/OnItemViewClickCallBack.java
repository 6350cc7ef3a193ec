package com.belrivel.peizhenapp.utils.picker;

/**
 * The answer of a PickerViewTool picker: the chosen position, its text and the chosen object (the
 * list item, or the java.util.Date of the date picker).
 */
public interface OnItemViewClickCallBack {
    void onItemViewClickCallBack(int position, String text, Object object);
}
