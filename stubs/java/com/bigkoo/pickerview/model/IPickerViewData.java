/*
 * Stand-in for the bigkoo Android-PickerView library, which is not served.
 * An option that names itself in the picker; other options show their toString().
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
