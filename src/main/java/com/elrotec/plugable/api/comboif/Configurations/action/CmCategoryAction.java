/*
 * Turns a JSON array of per-category action settings into a map from category id to a
 * CmCategoryAction. Each entry carries scope, link, order and a string-to-string filter map. The
 * static parser reads each array element, turns its nested "filter" object into a map with Gson,
 * and builds one action per element. The getters then return the stored values unchanged.
 */
package com.elrotec.plugable.api.comboif.Configurations.action;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrotec.framework.plugable.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmCategoryAction {
    private static final String TAG = "CmCategoryAction";

    private static final String CMC_KEY_CATEGORY_ID = "categoryid";
    private static final String CMC_KEY_SCOPE = "scope";
    private static final String CMC_KEY_SWITCH = "switch";
    private static final String CMC_KEY_ORDER = "order";
    private static final String CMC_KEY_FILTER = "filter";

    private String mCategoryId;
    private String mScope;
    private String mLink;
    private String mOrder;
    /**
     * Starts empty and is filled only by the constructor; getFilter returns this same map, so a
     * caller that edits it changes the action's filter.
     */
    private Map<String, String> mFilter = new HashMap<>();

    /**
     * Copies the entries of filter into mFilter, so later edits to the caller's map do not reach
     * this object; the parser always passes a map, empty when the entry has no filter.
     */
    public CmCategoryAction(String categoryId, String scope, String link, String order, Map<String, String> filter) {
        mCategoryId = categoryId;
        mScope = scope;
        mLink = link;
        mOrder = order;
        mFilter.putAll(filter);
    }

    /**
     * Null or empty text returns an empty map without parsing. Text that is not a JSON array makes
     * the JSONArray constructor throw, so the error is logged and the map returned is empty.
     */
    public static Map<String, CmCategoryAction> parseCategoryAction(String value) {
        Map<String, CmCategoryAction> actionHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not a JSON object throws ClassCastException, which the
                    // JSONException catch does not cover.
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    // A missing key yields an empty string, and non-string values come back as
                    // their text form, so every field is non-null.
                    String categoryId = json.optString(CMC_KEY_CATEGORY_ID, "");
                    String scope =json.optString(CMC_KEY_SCOPE, "");
                    // The link is read from the "switch" key, not from a key named after the link.
                    String link = json.optString(CMC_KEY_SWITCH, "");
                    String order = json.optString(CMC_KEY_ORDER, "");
                    // A nested filter object comes back as its JSON text, which Gson parses again
                    // below; for example "filter":{"sort":"new"} gives the text {"sort":"new"} and
                    // then a map with sort mapped to new.
                    String filter = json.optString(CMC_KEY_FILTER, "");
                    Map<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(filter)) {
                        Gson gson = new Gson();
                        // Gson returns its own map for the filter object, replacing the empty one, and
                        // reads number and boolean values as strings; a filter that is not a JSON
                        // object throws a Gson exception that the JSONException catch does not handle.
                        map = gson.fromJson(filter, new TypeToken<Map<String, String>>() { }.getType());
                    }
                    CmCategoryAction action = new CmCategoryAction(categoryId, scope, link, order, map);
                    // Entries with the same category id replace earlier ones, so the last one
                    // wins; an entry without an id is stored under the empty string.
                    actionHashMap.put(categoryId, action);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "parseCategoryAction: parse category action failed " + e.getMessage());
            }
        }
        return actionHashMap;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public String getScope() {
        return mScope;
    }

    public String getLink() {
        return mLink;
    }

    public String getOrder() {
        return mOrder;
    }

    public Map<String, String> getFilter() {
        return mFilter;
    }
}
