// Stand-in for Android-PickerView's OptionsPickerView: one to three option wheels, linked or independent.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1 = Collections.emptyList();
    /** Linked levels: the second and third level lists depend on the chosen index above. */
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    /** Independent columns (setNPicker). */
    private List<T> columns2;
    private List<T> columns3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillLevel2(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue());
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillLevel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setWheel(wheel1, texts(items1), mPickerOptions.option1, mPickerOptions.cyclic1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillLevel2(0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        columns2 = options2Items;
        columns3 = options3Items;
        setWheel(wheel1, texts(items1), mPickerOptions.option1, mPickerOptions.cyclic1);
        wheel2.setVisibility(columns2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(columns3 == null ? View.GONE : View.VISIBLE);
        if (columns2 != null) {
            setWheel(wheel2, texts(columns2), 0, mPickerOptions.cyclic2);
        }
        if (columns3 != null) {
            setWheel(wheel3, texts(columns3), 0, mPickerOptions.cyclic3);
        }
    }

    private void fillLevel2(int index) {
        if (items2 == null) {
            return;
        }
        setWheel(wheel2, texts(pick(items2, wheel1.getValue())), index, mPickerOptions.cyclic2);
        fillLevel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
    }

    private void fillLevel3(int index) {
        if (items3 == null) {
            return;
        }
        List<List<T>> level2 = pick(items3, wheel1.getValue());
        setWheel(wheel3, texts(level2 == null ? null : pick(level2, wheel2.getValue())), index, mPickerOptions.cyclic3);
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null || items1.isEmpty()) {
            return;
        }
        int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        int option3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, option3, clickView);
    }
}
