/*
 * Parses a JSON array of name/value pairs into a list of CmFilterArea entries, one per array
 * element. The list keeps the array order. Each entry only holds the two strings for its getters.
 */
package com.elrotec.plugable.api.comboif.Configurations.area;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmFilterArea {
    private final static String TAG = "CmFilterArea";

    private final static String KEY_NAME = "name";
    private final static String KEY_VALUE = "value";

    private String mName;
    private String mValue;

    public CmFilterArea(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }

    /**
     * Null or empty text gives an empty list. Text that is not a JSON array is logged and also
     * gives an empty list. A missing name or value becomes an empty string.
     */
    public static List<CmFilterArea> parseFilterArea(String value) {
        List<CmFilterArea> areas = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws ClassCastException, which escapes the
                    // JSONException catch.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    String itemName = json.optString(KEY_NAME, "");
                    String itemValue = json.optString(KEY_VALUE, "");
                    CmFilterArea filterArea = new CmFilterArea(itemName, itemValue);
                    areas.add(filterArea);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterGenre: parse filter genre failed " + e.getMessage());
            }
        }
        return areas;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
