// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any registry): one wheel of options; submit hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = wheel();
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The options to choose from; an item shows its IPickerViewData text, else its toString(). */
    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setRange(wheel, 0, texts.length - 1, texts);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        setSelectOptions(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel.setValue(Math.max(0, Math.min(option1, wheel.getMaxValue())));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
        }
    }
}
