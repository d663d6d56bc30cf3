/*
 * Parses a JSON array of name/value pairs into a list of CmFilterGenre entries, kept in array
 * order. Each entry only holds the two strings for its getters.
 */
package com.elrotec.plugable.api.comboif.Configurations.genre;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmFilterGenre {
    private static final String TAG = "CmFilterGenre";

    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";

    private String mName;
    private String mValue;

    public CmFilterGenre(String name, String value) {
        this.mName = name;
        this.mValue = value;
    }

    /**
     * Null or empty text returns an empty list. Text that is not a JSON array is logged and
     * returns an empty list. Missing name or value keys become empty strings rather than null.
     */
    public static List<CmFilterGenre> parseFilterGenre(String value) {
        List<CmFilterGenre> genres = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws ClassCastException, which the JSONException
                    // catch does not handle.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    String itemName = json.optString(KEY_NAME, "");
                    String itemValue = json.optString(KEY_VALUE, "");
                    CmFilterGenre filterGenre = new CmFilterGenre(itemName, itemValue);
                    genres.add(filterGenre);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterGenre: parse filter genre failed " + e.getMessage());
            }
        }
        return genres;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
