/*
 * Holds one name/value sort-order entry and builds a list of such entries from JSON array text.
 * Each element of the array is an object with optional name and value keys. parseVodOrder is the
 * only shown way to build many entries, and instances cannot be changed after construction.
 */
package com.elrotec.plugable.api.comboif.Configurations.order;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmOrder {
    private static final String TAG = "CmOrder";
    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";

    private String mName;
    private String mValue;

    public CmOrder(String name, String value) {
        mName = name;
        mValue = value;
    }

    /**
     * Returns a new list on every call and never returns null. Null or empty input gives an empty
     * list, and array text that cannot be parsed is logged and also gives an empty list.
     */
    public static List<CmOrder> parseVodOrder(String order) {
        List<CmOrder> orders = new ArrayList<CmOrder>();
        if (!TextUtils.isEmpty(order)) {
            try {
                JSONArray orderJsonArray = new JSONArray(order);
                for (int i = 0; i< orderJsonArray.length(); i++) {
                    JSONObject json = (JSONObject) orderJsonArray.get(i);
                    String name = json.optString(KEY_NAME, "");
                    String value = json.optString(KEY_VALUE, "");

                    CmOrder orderObj = new CmOrder(name, value);
                    orders.add(orderObj);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterGenre: parse filter genre failed " + e.getMessage());
            }
        }

        return orders;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
