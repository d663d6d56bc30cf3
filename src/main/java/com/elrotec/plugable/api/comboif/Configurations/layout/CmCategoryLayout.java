/*
 * Parses a JSON array of per-category layout settings into a map from category id to a
 * CmCategoryLayout. Each entry holds an integer layout and a refresh flag. The parser converts the
 * numeric JSON fields to these types, falling back to defaults. The getters and toString only read
 * the stored values.
 */
package com.elrotec.plugable.api.comboif.Configurations.layout;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmCategoryLayout {
    private static final String TAG = "CmCategoryLayout";

    private static final String CMC_KEY_CATEGORY_ID = "categoryid";
    private static final String CMC_KEY_LAYOUT = "layout";
    private static final String CMC_KEY_REFRESH = "refresh";

    private String mCategoryId;
    /**
     * A plain integer code read from JSON; its meaning is not defined here.
     */
    private int mLayout;
    private boolean mRefresh;

    public CmCategoryLayout(String categoryId, int layout, boolean refresh) {
        mCategoryId = categoryId;
        mLayout = layout;
        mRefresh = refresh;
    }

    /**
     * The key argument is not read. Null or empty text returns an empty map. Text that is not a
     * JSON array is logged and returns an empty map.
     */
    public static Map<String, CmCategoryLayout> parseCategoryLayout(String key, String value) {
        Map<String, CmCategoryLayout> categoryLayoutMap = new HashMap<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws ClassCastException, which the JSONException
                    // catch does not handle.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    String categoryId = json.optString(CMC_KEY_CATEGORY_ID, "");
                    // Defaults to 1 when the key is missing or not numeric. Numeric strings are
                    // accepted, so "3" gives 3.
                    int layout = json.optInt(CMC_KEY_LAYOUT, 1);
                    int refreshValue = json.optInt(CMC_KEY_REFRESH, 0);
                    // Only a refresh value of exactly 1 sets the flag. Missing, 0 or 2 all give
                    // false.
                    CmCategoryLayout categoryLayout = new CmCategoryLayout(categoryId, layout, refreshValue == 1);
                    // Duplicate category ids keep the last entry, and an entry without an id is
                    // stored under the empty string.
                    categoryLayoutMap.put(categoryId, categoryLayout);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseCategoryLayout: parse category layout failed " + e.getMessage());
            }
        }
        return categoryLayoutMap;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public int getLayout() {
        return mLayout;
    }

    public boolean getRefresh() {
        return mRefresh;
    }

    /**
     * Prints all three fields on one line, as used for log output.
     */
    @Override
    public String toString() {
        return "CmCategoryLayout" + " { " +
                        "mCategoryId " + mCategoryId +
                        " mLayout " + mLayout +
                        " mRefresh " + mRefresh +
                    " }";
    }
}
