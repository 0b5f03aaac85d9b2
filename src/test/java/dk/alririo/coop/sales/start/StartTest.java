package dk.alririo.coop.sales.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import standin.server.StandInServer;

/**
 * The start through the app's own classes against the stand-in server: the launcher leads to the
 * public home with served content, and the OpenID sign-in to the home with its tabs and menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithStandInServer {

    @Test
    public void launcherReachesPublicHomeWithServedContent() {
        AppDriver driver = new AppDriver(StartFlow.USER);

        assertNotNull("public home with served content", StartFlow.toPublicHome(driver));
    }

    @Test
    public void publicPreboardingTabListsTheFeaturesBrands() {
        AppDriver driver = new AppDriver(StartFlow.USER);
        PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
        assertNotNull(publicHome);

        // The feature id is read from the app's resources, so the category match below follows
        // whatever id the build configures.
        int featureId = publicHome.getResources().getInteger(R.integer.feed_preboarding_id);
        TabLayout tabs = StartFlow.tabs(publicHome);
        // Index 1 is taken as the preboarding tab. The step lets the selection and the page change
        // run before any texts are read.
        tabs.getTabAt(1).select();
        driver.step();

        // The brand selection lists the preboarding feature's categories from the stand-in.
        String brand = null;
        // If several categories carry the feature id, the last one's name wins. If none does,
        // brand stays null and the assert fails before any waiting starts.
        for (JsonObject category : StandInServer.store().all("preboardingCategories")) {
            if (category.get("featureId").getAsInt() == featureId) {
                brand = category.get("name").getAsString();
            }
        }
        assertNotNull(brand);
        // The copy is needed because the lambda can only capture an effectively final local, and
        // brand is reassigned in the loop.
        String expected = brand;
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(publicHome).contains(expected), StartFlow.TIMEOUT));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for the whole menu
    public void signInReachesHomeWithTabsAndMenu() {
        AppDriver driver = new AppDriver(StartFlow.USER);
        PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
        assertNotNull(publicHome);

        HomeActivity home = StartFlow.signIn(driver, publicHome);

        assertNotNull("home after sign-in", home);
        TabLayout tabs = StartFlow.tabs(home);
        // The bottom bar must have exactly one tab per home item model the standards handler
        // reports, so changing the home items changes the expected count.
        assertEquals(BIStandardsApplicationHandler.getInstance().getHomeItemModels().length, tabs.getTabCount());
        StartFlow.openMenu(driver, home);
        // The settings entry is looked up through its string resource, so the expected text
        // matches whatever string the app uses.
        String settings = home.getString(R.string.burgerMenuSettings);
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(home).contains(settings), StartFlow.TIMEOUT));
    }
}
