/*
 * Maps a tab to a category name and id, parsed from a JSON array of objects with tab, categoryname
 * and categoryid keys. parseTabCategory turns the whole text into a list in array order. Each
 * resulting object can only be read through its getters.
 */
package com.elrotec.plugable.api.comboif.Configurations.tab;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmTabCategory {
    private static final String TAG = "CmTabCategory";

    private static final String KEY_TAB = "tab";
    private static final String KEY_CATEGORY_NAME = "categoryname";
    private static final String KEY_CATEGORY_ID = "categoryid";

    private String mTab;
    private String mCategoryName;
    private String mCategoryId;

    public CmTabCategory(String tab, String categoryName, String categoryId) {
        mTab = tab;
        mCategoryName = categoryName;
        mCategoryId = categoryId;
    }

    /**
     * Never returns null. Null or empty input gives an empty list, and text that is not a valid
     * JSON array is logged and gives an empty list too.
     */
    public static List<CmTabCategory> parseTabCategory(String tabCategory) {
        List<CmTabCategory> tabCategories = new ArrayList<CmTabCategory>();
        if (!TextUtils.isEmpty(tabCategory)) {
            try {
                JSONArray tabJsonArray = new JSONArray(tabCategory);
                for (int i = 0; i< tabJsonArray.length(); i++) {
                    JSONObject json = (JSONObject) tabJsonArray.get(i);
                    // Missing keys fall back to an empty string, and non-string values are turned
                    // into text, so {"categoryid": 12} yields "12".
                    String tab = json.optString(KEY_TAB, "");
                    String categoryName = json.optString(KEY_CATEGORY_NAME, "");
                    String categoryId = json.optString(KEY_CATEGORY_ID, "");

                    CmTabCategory tabCategoryObj = new CmTabCategory(tab, categoryName,categoryId);
                    tabCategories.add(tabCategoryObj);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseTabCategory: parse filter genre failed " + e.getMessage());
            }
        }

        return tabCategories;
    }

    public String getTab() {
        return mTab;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

}
