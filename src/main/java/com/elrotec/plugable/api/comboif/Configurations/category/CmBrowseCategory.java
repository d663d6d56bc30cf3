/*
 * Parses a JSON array of browse-category entries into a list, in array order, each holding a
 * category id, a layout and an action string. Every parsed entry is logged, and the list size is
 * logged at the end. Unlike the map-based parsers, duplicate category ids are kept as separate
 * list items.
 */
package com.elrotec.plugable.api.comboif.Configurations.category;

import android.text.TextUtils;

import com.elrotec.framework.plugable.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmBrowseCategory {
    private final static String TAG = "CmBrowseCategory";

    private final static String KEY_CATEGORYID = "categoryid";
    private final static String KEY_LAYOUT = "layout";
    private final static String KEY_ACTION = "action";

    private String mCategoryId;
    private String mLayout;
    private String mAction;

    public CmBrowseCategory(String categoryId, String layout, String action) {
        this.mCategoryId = categoryId;
        this.mLayout = layout;
        this.mAction = action;
    }

    /**
     * Null or empty text skips parsing, and text that is not a JSON array is logged and skipped,
     * so both return an empty list. Missing keys give empty strings. A non-object element throws
     * ClassCastException, which is not caught here.
     */
    public static List<CmBrowseCategory> parseBrowseCategory(String value) {
        List<CmBrowseCategory> browseCategories = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    String categoryId = json.optString(KEY_CATEGORYID, "");
                    String layout = json.optString(KEY_LAYOUT, "");
                    String action = json.optString(KEY_ACTION, "");
                    // Logs each entry at info level as it is read, so a long configuration
                    // produces one log line per element.
                    Logger.i(TAG, "parseBrowseCategory: categoryId " + categoryId +
                            " layout " + layout +
                            " action " + action);
                    CmBrowseCategory browseCategory = new CmBrowseCategory(categoryId, layout, action);
                    browseCategories.add(browseCategory);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseFilterGenre: parse filter genre failed " + e.getMessage());
            }
        }
        // Runs whether or not parsing failed, so a failed parse logs a size of 0.
        Logger.i(TAG, "parseBrowseCategory: size " + browseCategories.size());
        return browseCategories;
    }


    public String getCategoryId() {
        return mCategoryId;
    }

    public String getLayout() {
        return mLayout;
    }

    public String getAction() {
        return mAction;
    }
}
