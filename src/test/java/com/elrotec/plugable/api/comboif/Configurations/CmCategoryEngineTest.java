package com.elrotec.plugable.api.comboif.Configurations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrotec.plugable.api.comboif.Configurations.action.CmCategoryAction;
import com.elrotec.plugable.api.comboif.Configurations.area.CmFilterArea;
import com.elrotec.plugable.api.comboif.Configurations.header.CmCategoryHeader;
import com.elrotec.plugable.api.comboif.Configurations.layout.CmCategoryLayout;
import com.elrotec.plugable.api.comboif.request.usermgr.LoginRequest.LoginType;
import com.elrotec.plugable.api.videosdk.data.Configuration;
import com.elrotec.plugable.api.videosdk.data.NamedParameter;
import com.huawei.odin.plugable.comboif.impl.ComboTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmCategoryEngineTest {
    /**
     * One name/value entry shared by the order parser and three of the filter parsers; each parsed
     * element reads "v" from getValue.
     */
    private static final String NAME_VALUE = "[{\"name\":\"n\",\"value\":\"v\"}]";

    @Test
    public void signInLoadsEveryKindOfTheTypeZeroConfiguration() {
        ComboTestSupport.sdk().setConfigurations(Arrays.asList(new Configuration(0, Arrays.asList(
                new NamedParameter(CmCategoryEngine.KEY_BROWSE_CATEGORY, "[{\"categoryid\":\"c1\",\"layout\":\"grid\"}]"),
                new NamedParameter(CmCategoryEngine.KEY_CATEGORY_ACTION, "[{\"categoryid\":\"c1\",\"switch\":\"vod\"}]"),
                new NamedParameter(CmCategoryEngine.KEY_CATEGORY_HEADER, "[{\"categoryid\":\"c1\",\"bannerid\":\"b1\"}]"),
                new NamedParameter(CmCategoryEngine.KEY_CATEGORY_LAYOUT, "[{\"categoryid\":\"c1\",\"layout\":3}]"),
                new NamedParameter(CmCategoryEngine.KEY_TAB_CATEGORY, "[{\"tab\":\"home\",\"categoryid\":\"c1\"}]"),
                new NamedParameter(CmCategoryEngine.KEY_VOD_ORDER, NAME_VALUE),
                new NamedParameter(CmCategoryEngine.KEY_FILTER_AREA, NAME_VALUE),
                new NamedParameter(CmCategoryEngine.KEY_FILTER_GENRE, NAME_VALUE),
                new NamedParameter(CmCategoryEngine.KEY_FILTER_LANGUAGE, NAME_VALUE),
                new NamedParameter(CmCategoryEngine.KEY_FILTER_YEAR, "[{\"name\":\"90s\",\"start\":\"1990\",\"end\":\"1999\"}]"))),
                // Only configurations of type 0 feed the engine.
                new Configuration(1, Collections.singletonList(
                        new NamedParameter(CmCategoryEngine.KEY_FILTER_YEAR, "[]")))));

        // Guest sign-in with a null number and password; in UsrmgrFlows the guest event goes
        // straight to EdsLoginAction.
        ComboTestSupport.send(ComboTestSupport.login(LoginType.GuestLogin, null, null));

        // The engine is the process-wide singleton, so state from earlier tests in the same JVM
        // would stay for any kind this sign-in did not replace; here all ten kinds are replaced.
        CmCategoryEngine engine = CmCategoryEngine.getInstance();
        assertEquals("grid", engine.getBrowseCategories().get(0).getLayout());
        // The JSON field is "switch", but the value is read back through getLink.
        assertEquals("vod", engine.getCategoryActions().get("c1").getLink());
        assertEquals("b1", engine.getCategoryHeaders().get("c1").getBannerId());
        // Compares an int, so layout is parsed as a number, not as text.
        assertEquals(3, engine.getCategoryLayouts().get("c1").getLayout());
        assertEquals("home", engine.getTabCategories().get(0).getTab());
        assertEquals("v", engine.getVodOrders().get(0).getValue());
        assertEquals("v", engine.getFilterAreas().get(0).getValue());
        assertEquals("v", engine.getFilterGenres().get(0).getValue());
        assertEquals("v", engine.getFilterLanguages().get(0).getValue());
        // "1999" is the end from the type-0 entry, so the type-1 "[]" was not loaded.
        assertEquals("1999", engine.getFilterYears().get(0).getEnd());
    }

    @Test
    public void parserRules() {
        // A JSON error keeps what was parsed before it (an empty slot reads as a null element).
        assertEquals(1, CmFilterArea.parseFilterArea("[{\"name\":\"a\"},,{\"name\":\"b\"}]").size());
        // Empty input yields an empty list, not null and not an exception.
        assertTrue(CmFilterArea.parseFilterArea("").isEmpty());

        // Missing keys: "" for strings, layout 1; refresh only for exactly 1; a later id wins.
        Map<String, CmCategoryLayout> layouts = CmCategoryLayout.parseCategoryLayout("k",
                "[{\"categoryid\":\"a\",\"refresh\":1},{\"categoryid\":\"b\",\"refresh\":2},{\"categoryid\":\"a\",\"layout\":4}]");
        // Trace: the first entry stores a with refresh 1, and b gets refresh 2. The third entry is
        // a again with layout 4 and no refresh, so it replaces the first and a ends with layout 4
        // and refresh false.
        assertEquals(4, layouts.get("a").getLayout());
        assertFalse(layouts.get("a").getRefresh());
        // Refresh 2 reads as false, because only exactly 1 counts.
        assertFalse(layouts.get("b").getRefresh());
        // With no categoryid the entry is stored under "", and refresh 1 reads as true.
        assertTrue(CmCategoryLayout.parseCategoryLayout("k", "[{\"refresh\":1}]").get("").getRefresh());
        // An empty object gets the default layout 1, also under "".
        assertEquals(1, CmCategoryLayout.parseCategoryLayout("k", "[{}]").get("").getLayout());
        Map<String, CmCategoryHeader> headers = CmCategoryHeader.parseCategoryHeader("k", "[{\"categoryid\":\"a\"}]");
        // A missing scope reads as "", not null.
        assertEquals("", headers.get("a").getScope());

        // The action's filter object is read through Gson.
        CmCategoryAction action = CmCategoryAction.parseCategoryAction(
                "[{\"categoryid\":\"a\",\"filter\":{\"genre\":\"drama\",\"year\":2020,\"free\":true}}]").get("a");
        assertEquals("drama", action.getFilter().get("genre"));
        // All three filter entries are kept, whatever the JSON type of their values.
        assertEquals(3, action.getFilter().size());
        // Numbers and booleans are read as strings, as the map's type says.
        assertEquals("2020", action.getFilter().get("year"));
        assertEquals("true", action.getFilter().get("free"));
    }
}
