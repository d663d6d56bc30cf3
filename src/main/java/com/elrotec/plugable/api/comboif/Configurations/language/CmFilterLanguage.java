/*
 * Parses a JSON array of name/value pairs into a list of CmFilterLanguage entries, kept in the
 * array's order. Each entry only holds the two strings for its getters.
 */
package com.elrotec.plugable.api.comboif.Configurations.language;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmFilterLanguage {
    private final static String TAG = "CmFilterLanguage";

    private final static String KEY_NAME = "name";
    private final static String KEY_VALUE = "value";

    private String mName;
    private String mValue;

    public CmFilterLanguage(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }

    /**
     * Null or empty text gives an empty list. Text that is not a JSON array is logged and gives an
     * empty list. Missing name or value keys become empty strings, so getters never return null
     * for parsed entries.
     */
    public static List<CmFilterLanguage> parseFilterLanguage(String value) {
        List<CmFilterLanguage> languages = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws ClassCastException, which the JSONException
                    // catch does not cover.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    String itemName = json.optString(KEY_NAME, "");
                    String itemValue = json.optString(KEY_VALUE, "");
                    CmFilterLanguage filterLanguage = new CmFilterLanguage(itemName, itemValue);
                    languages.add(filterLanguage);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterGenre: parse filter lang failed " + e.getMessage());
            }
        }
        return languages;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
