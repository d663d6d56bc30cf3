/*
 * Keeps process-wide category configuration in one eagerly built instance. loadRawData walks a
 * list of NamedParameter and compares each key with the ten KEY_ constants. On a match it replaces
 * the field for that kind with the result of that kind's parser; keys that match none are skipped.
 * Loading and all getters share the instance lock, so a reader never sees a load half done. Each
 * getter returns the stored list or map itself, not a copy.
 */
package com.elrotec.plugable.api.comboif.Configurations;

import com.elrotec.plugable.api.comboif.Configurations.action.CmCategoryAction;
import com.elrotec.plugable.api.comboif.Configurations.area.CmFilterArea;
import com.elrotec.plugable.api.comboif.Configurations.category.CmBrowseCategory;
import com.elrotec.plugable.api.comboif.Configurations.genre.CmFilterGenre;
import com.elrotec.plugable.api.comboif.Configurations.header.CmCategoryHeader;
import com.elrotec.plugable.api.comboif.Configurations.language.CmFilterLanguage;
import com.elrotec.plugable.api.comboif.Configurations.layout.CmCategoryLayout;
import com.elrotec.plugable.api.comboif.Configurations.order.CmOrder;
import com.elrotec.plugable.api.comboif.Configurations.tab.CmTabCategory;
import com.elrotec.plugable.api.comboif.Configurations.year.CmFilterYear;
import com.elrotec.plugable.api.videosdk.data.NamedParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the category configuration that sign-in brings: each parameter whose key names one of the
 * kinds below is parsed by that kind's parser, and the result replaces what was kept before.
 */
public class CmCategoryEngine {
    /**
     * Matched with exact, case-sensitive equals against NamedParameter.getKey(). The example and
     * the test also use these constants to build parameters.
     */
    public static final String KEY_BROWSE_CATEGORY = "browse_category";
    public static final String KEY_CATEGORY_ACTION = "category_action";
    public static final String KEY_CATEGORY_HEADER = "category_header";
    public static final String KEY_CATEGORY_LAYOUT = "category_layout";
    public static final String KEY_TAB_CATEGORY = "tab_category";
    public static final String KEY_VOD_ORDER = "vod_order";
    public static final String KEY_FILTER_AREA = "filter_area";
    public static final String KEY_FILTER_GENRE = "filter_genre";
    public static final String KEY_FILTER_LANGUAGE = "filter_language";
    public static final String KEY_FILTER_YEAR = "filter_year";

    private static final CmCategoryEngine INSTANCE = new CmCategoryEngine();

    /**
     * Every field starts as an empty collection, so getters return empty rather than null before
     * the first load.
     */
    private List<CmBrowseCategory> mBrowseCategories = new ArrayList<>();
    /**
     * The four map fields are keyed by category id, as the test's get("c1") lookups show.
     */
    private Map<String, CmCategoryAction> mCategoryActions = new HashMap<>();
    private Map<String, CmCategoryHeader> mCategoryHeaders = new HashMap<>();
    private Map<String, CmCategoryLayout> mCategoryLayouts = new HashMap<>();
    private List<CmTabCategory> mTabCategories = new ArrayList<>();
    private List<CmOrder> mVodOrders = new ArrayList<>();
    private List<CmFilterArea> mFilterAreas = new ArrayList<>();
    private List<CmFilterGenre> mFilterGenres = new ArrayList<>();
    private List<CmFilterLanguage> mFilterLanguages = new ArrayList<>();
    private List<CmFilterYear> mFilterYears = new ArrayList<>();

    public static CmCategoryEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces rather than merges. Kinds absent from the list keep their earlier data, and a key
     * that appears twice leaves the later value. For example, [tab_category=A, vod_order=B,
     * tab_category=C] ends with mTabCategories parsed from C and only mVodOrders changed besides.
     * A null list throws NullPointerException at the loop.
     */
    public synchronized void loadRawData(List<NamedParameter> extensionInfo) {
        for (NamedParameter parameter : extensionInfo) {
            String key = parameter.getKey();
            String value = parameter.getValue();
            if (KEY_BROWSE_CATEGORY.equals(key)) {
                mBrowseCategories = CmBrowseCategory.parseBrowseCategory(value);
            } else if (KEY_CATEGORY_ACTION.equals(key)) {
                mCategoryActions = CmCategoryAction.parseCategoryAction(value);
            } else if (KEY_CATEGORY_HEADER.equals(key)) {
                // The header and layout parsers are also given the key itself, unlike the other
                // eight parsers.
                mCategoryHeaders = CmCategoryHeader.parseCategoryHeader(key, value);
            } else if (KEY_CATEGORY_LAYOUT.equals(key)) {
                mCategoryLayouts = CmCategoryLayout.parseCategoryLayout(key, value);
            } else if (KEY_TAB_CATEGORY.equals(key)) {
                mTabCategories = CmTabCategory.parseTabCategory(value);
            } else if (KEY_VOD_ORDER.equals(key)) {
                mVodOrders = CmOrder.parseVodOrder(value);
            } else if (KEY_FILTER_AREA.equals(key)) {
                mFilterAreas = CmFilterArea.parseFilterArea(value);
            } else if (KEY_FILTER_GENRE.equals(key)) {
                mFilterGenres = CmFilterGenre.parseFilterGenre(value);
            } else if (KEY_FILTER_LANGUAGE.equals(key)) {
                mFilterLanguages = CmFilterLanguage.parseFilterLanguage(value);
            } else if (KEY_FILTER_YEAR.equals(key)) {
                mFilterYears = CmFilterYear.parseFilterYear(value);
            }
        }
    }

    /**
     * Returns the live reference, so a caller holding it keeps the old list after a later load
     * replaces the field.
     */
    public synchronized List<CmBrowseCategory> getBrowseCategories() {
        return mBrowseCategories;
    }

    public synchronized Map<String, CmCategoryAction> getCategoryActions() {
        return mCategoryActions;
    }

    public synchronized Map<String, CmCategoryHeader> getCategoryHeaders() {
        return mCategoryHeaders;
    }

    public synchronized Map<String, CmCategoryLayout> getCategoryLayouts() {
        return mCategoryLayouts;
    }

    public synchronized List<CmTabCategory> getTabCategories() {
        return mTabCategories;
    }

    public synchronized List<CmOrder> getVodOrders() {
        return mVodOrders;
    }

    public synchronized List<CmFilterArea> getFilterAreas() {
        return mFilterAreas;
    }

    public synchronized List<CmFilterGenre> getFilterGenres() {
        return mFilterGenres;
    }

    public synchronized List<CmFilterLanguage> getFilterLanguages() {
        return mFilterLanguages;
    }

    public synchronized List<CmFilterYear> getFilterYears() {
        return mFilterYears;
    }
}
