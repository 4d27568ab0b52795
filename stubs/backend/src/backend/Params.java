/*
 * Part of the backend stand-in (see Backend.java): the form fields of one request.
 */
package backend;

import java.util.Map;

public class Params {

    private final Map<String, String> form;

    public Params(Map<String, String> form) {
        this.form = form;
    }

    /** The field's value, "" when absent. */
    public String get(String name) {
        String value = form.get(name);
        return value == null ? "" : value;
    }

    public int getInt(String name, int defaultValue) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The field's value; refused with errMsg when it is empty. */
    public String require(String name, String errMsg) throws Backend.Refused {
        String value = get(name).trim();
        if (value.isEmpty()) {
            throw new Backend.Refused(errMsg);
        }
        return value;
    }
}
