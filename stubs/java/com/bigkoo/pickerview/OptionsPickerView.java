/*
 * Stand-in for the bigkoo Android-PickerView library, which is not served.
 * A small working replacement: a dialog with one to three linked option wheels (NumberPickers; the
 * second level lists the options under the first level's pick, the third under the second's). The
 * submit button calls the listener with the picked indexes.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Only the title line takes titleBgColor; in the library it colours the whole top bar
        // holding the title with the submit and cancel buttons.
        if (builder.titleText != null) {
            TextView title = new TextView(context);
            title.setText(builder.titleText);
            title.setPadding(dp(16), dp(12), dp(16), dp(12));
            if (builder.titleBgColor != null) {
                title.setBackgroundColor(builder.titleBgColor);
            }
            content.addView(title);
        }
        // A one-pixel line under the title takes dividerColor, whereas the library uses it for the
        // lines around each wheel's centre row.
        View divider = new View(context);
        if (builder.dividerColor != null) {
            divider.setBackgroundColor(builder.dividerColor);
        }
        content.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(wheels);
        final NumberPicker wheel1 = addWheel(wheels);
        final NumberPicker wheel2 = options2Items != null ? addWheel(wheels) : null;
        final NumberPicker wheel3 = options3Items != null ? addWheel(wheels) : null;
        setOptions(wheel1, options1Items);
        refreshLevel2(wheel1, wheel2);
        refreshLevel3(wheel1, wheel2, wheel3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshLevel2(wheel1, wheel2);
                refreshLevel3(wheel1, wheel2, wheel3);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshLevel3(wheel1, wheel2, wheel3);
                }
            });
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (!options1Items.isEmpty()) {
                            builder.listener.onOptionsSelect(wheel1.getValue(),
                                    wheel2 == null ? 0 : wheel2.getValue(),
                                    wheel3 == null ? 0 : wheel3.getValue(), ((AlertDialog) d).getButton(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        if (builder.submitColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }

    // the second level lists the options under the first wheel's pick
    private void refreshLevel2(NumberPicker wheel1, NumberPicker wheel2) {
        if (wheel2 != null) {
            setOptions(wheel2, itemOrEmpty(options2Items, wheel1.getValue()));
        }
    }

    // the third level lists the options under the first two wheels' picks
    private void refreshLevel3(NumberPicker wheel1, NumberPicker wheel2, NumberPicker wheel3) {
        if (wheel3 != null) {
            List<? extends List<?>> level3 = itemOrEmpty(options3Items, wheel1.getValue());
            setOptions(wheel3, itemOrEmpty(level3, wheel2 == null ? 0 : wheel2.getValue()));
        }
    }

    private static <T> T itemOrEmpty(List<? extends T> list, int index) {
        if (list == null || index >= list.size() || list.get(index) == null) {
            @SuppressWarnings("unchecked")
            T empty = (T) Collections.emptyList();
            return empty;
        }
        return list.get(index);
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Before Android 10 the text size and colour are dropped, since NumberPicker has no
        // setters for them; the library's own wheels apply both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (builder.contentTextSize != null) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        builder.context.getResources().getDisplayMetrics()));
            }
            if (builder.textColorCenter != null) {
                wheel.setTextColor(builder.textColorCenter);
            }
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void setOptions(NumberPicker wheel, List<?> items) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        // the old labels must go before the range shrinks; a new list starts at its first option
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setEnabled(!items.isEmpty());
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        private Integer dividerColor;
        private Integer textColorCenter;
        private Integer contentTextSize;
        private Integer titleBgColor;
        private Integer submitColor;
        private Integer cancelColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Text size of the options, in sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
