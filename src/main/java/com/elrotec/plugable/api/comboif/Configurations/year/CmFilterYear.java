/*
 * Describes a named year range for filtering, parsed from a JSON array of objects with name, start
 * and end keys. The bounds stay strings as read, and the class does no numeric check or ordering
 * of start against end. parseFilterYear keeps entries in array order.
 */
package com.elrotec.plugable.api.comboif.Configurations.year;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmFilterYear {
    private static final String TAG = "CmFilterYear";

    private static final String KEY_NAME = "name";
    private static final String KEY_YEAR_START = "start";
    private static final String KEY_YEAR_END = "end";

    private String mName;
    private String mStart;
    private String mEnd;

    public CmFilterYear(String name, String start, String end) {
        mName = name;
        mStart = start;
        mEnd = end;
    }

    /**
     * Returns an empty, non-null list for null or empty input, or when the text is not a valid
     * JSON array; that failure is logged.
     */
    public static List<CmFilterYear> parseFilterYear(String filterYear) {
        List<CmFilterYear> filterYears = new ArrayList<CmFilterYear>();
        if (!TextUtils.isEmpty(filterYear)) {
            try {
                JSONArray yearJsonArray = new JSONArray(filterYear);
                for (int i = 0; i< yearJsonArray.length(); i++) {
                    JSONObject json = (JSONObject) yearJsonArray.get(i);
                    String name = json.optString(KEY_NAME, "");
                    // A number is read as its text, so {"name":"90s","start":1990} gives start
                    // "1990" and end "" because end is missing.
                    String start = json.optString(KEY_YEAR_START, "");
                    String end = json.optString(KEY_YEAR_END, "");

                    CmFilterYear filterYearObj = new CmFilterYear(name, start, end);
                    filterYears.add(filterYearObj);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterYear: parse filter year failed " + e.getMessage());
            }
        }

        return filterYears;
    }

    public String getName() {
        return mName;
    }

    public String getStart() {
        return mStart;
    }

    public String getEnd() {
        return mEnd;
    }

}
