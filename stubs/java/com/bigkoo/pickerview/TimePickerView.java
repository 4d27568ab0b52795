/*
 * Stand-in for the bigkoo Android-PickerView library, which is not served.
 * A small working replacement: a dialog with a wheel (NumberPicker) for each date field the type
 * shows (year, month, day, hour, minute, second; all six unless setType says otherwise), each
 * followed by its label. The submit button calls the listener with the picked date; the fields not
 * shown keep the start date's values.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        final Context context = builder.context;
        final Calendar start = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Before Android 10 the text size is dropped, since NumberPicker has no setter for it;
            // the library's own wheels apply it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && builder.contentSize != null) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            int value = FIELDS[i] == Calendar.MONTH ? start.get(Calendar.MONTH) + 1 : start.get(FIELDS[i]);
            setRange(wheel, i, start, value);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // A field with no label gets none here; the library falls back to its own labels for
            // year, month, day, hour, minute and second.
            if (builder.labels[i] != null && !builder.labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                row.addView(label);
            }
        }
        // the days of the month follow the year and month wheels
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] != null) {
                    Calendar month = picked(start, wheels);
                    setRange(wheels[2], 2, month, Math.min(wheels[2].getValue(),
                            month.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
            }
        };
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener(monthChanged);
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        builder.listener.onTimeSelect(picked(start, wheels).getTime(),
                                ((AlertDialog) d).getButton(which));
                    }
                })
                .setNegativeButton(builder.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        // Only the colour's alpha is used; the library paints the mask behind the picker in the
        // colour itself.
        if (builder.backgroundId != null && dialog.getWindow() != null) {
            // the mask over the screen behind the dialog: as dark as the colour is opaque
            dialog.getWindow().setDimAmount(Color.alpha(builder.backgroundId) / 255f);
        }
        dialog.show();
        if (builder.titleBgColor != null) {
            // the bar holding the submit and cancel buttons
            ((View) dialog.getButton(AlertDialog.BUTTON_POSITIVE).getParent()).setBackgroundColor(builder.titleBgColor);
        }
        if (builder.submitColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }

    private void setRange(NumberPicker wheel, int field, Calendar month, int value) {
        int min;
        int max;
        switch (FIELDS[field]) {
            case Calendar.YEAR:
                min = Math.min(FIRST_YEAR, value);
                max = Math.max(LAST_YEAR, value);
                break;
            case Calendar.MONTH:
                min = 1;
                max = 12;
                break;
            case Calendar.DAY_OF_MONTH:
                min = 1;
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case Calendar.HOUR_OF_DAY:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    // the start date with the shown fields set to the wheels' values
    private static Calendar picked(Calendar start, NumberPicker[] wheels) {
        Calendar picked = (Calendar) start.clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : start.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                picked.set(FIELDS[i], wheels[i].getValue());
            }
        }
        return picked;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private Calendar date;
        private String submitText = "确定";
        private String cancelText = "取消";
        private Integer contentSize;
        private Integer titleBgColor;
        private Integer submitColor;
        private Integer cancelColor;
        private Integer backgroundId;
        private boolean outSideCancelable = true;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Whether the labels sit at the centre line only; here each label stands beside its wheel anyway. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Text size of the wheels, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** Colour of the mask over the screen behind the picker. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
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

        /** The view the picker would be put in; the dialog needs none. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** Whether the wheels wrap round from last to first. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
