// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind, not served by any registry): an item that gives the text an options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
