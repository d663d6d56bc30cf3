/*
 * Parses a JSON array of per-category header settings into a map from category id to a
 * CmCategoryHeader. Each header holds banner id, genre and scope strings. The parser reads each
 * array element's four fields as strings, and the getters return them unchanged.
 */
package com.elrotec.plugable.api.comboif.Configurations.header;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmCategoryHeader {
    private static final String TAG = "CmCategoryHeader";

    private static final String CMC_KEY_CATEGORY_ID = "categoryid";
    private static final String CMC_KEY_BANNER_ID = "bannerid";
    private static final String CMC_KEY_GENRE = "genre";
    private static final String CMC_KEY_SCOPE = "scope";

    private String mCategoryId;
    private String mBannerId;
    private String mGenre;
    private String mScope;

    public CmCategoryHeader(String categoryId, String bannerId, String genre, String scope) {
        mCategoryId = categoryId;
        mBannerId = bannerId;
        mGenre = genre;
        mScope = scope;
    }

    /**
     * The key argument only appears in the debug log and does not affect parsing. Null or empty
     * text returns an empty map. Text that is not a JSON array is logged and also returns an empty
     * map.
     */
    public static Map<String, CmCategoryHeader> parseCategoryHeader(String key, String value) {
        Logger.d(TAG, "parseCategoryHeader: key is " + key);
        Map<String, CmCategoryHeader> categoryHeaderMap = new HashMap<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element throws ClassCastException, which escapes the
                    // JSONException catch.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    // Missing fields give empty strings, and non-string values such as numbers are
                    // returned as their text, so a numeric bannerid of 12 is stored as "12".
                    String categoryId = json.optString(CMC_KEY_CATEGORY_ID, "");
                    String bannerId = json.optString(CMC_KEY_BANNER_ID, "");
                    String genre = json.optString(CMC_KEY_GENRE, "");
                    String scope = json.optString(CMC_KEY_SCOPE, "");
                    CmCategoryHeader header = new CmCategoryHeader(categoryId, bannerId, genre, scope);
                    // A repeated category id overwrites the earlier header, so the last one wins;
                    // an entry with no id is keyed by the empty string.
                    categoryHeaderMap.put(categoryId, header);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseCategoryHeader: parse category header failed " + e.getMessage());
            }
        }
        return categoryHeaderMap;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public String getBannerId() {
        return mBannerId;
    }

    public String getGenre() {
        return mGenre;
    }

    public String getScope() {
        return mScope;
    }
}
