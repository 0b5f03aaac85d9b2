package dk.alririo.coop.sales.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * The README's start command (mvn test -Dtest=StartRunner): starts the stand-in server and the
 * app from its launcher, follows every screen the app opens to the public home, signs in through
 * the OpenID page as a browser would, and ends on the home's menu. Each screen is printed (its
 * activity and the texts it shows) and saved as a PNG under target/screens/, with the same text
 * in target/screens/screens.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartRunner extends WithStandInServer {

    private static final File SCREENS = new File("target/screens");
    private int count;

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        try (PrintWriter log = new PrintWriter(new FileWriter(new File(SCREENS, "screens.txt")))) {
            AppDriver driver = new AppDriver(StartFlow.USER).setListener((activity, texts) -> print(log, activity, texts));

            PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
            report(log, driver, publicHome, PublicHomeActivity.class);
            if (publicHome == null) {
                return;
            }
            driver.showTop();

            HomeActivity home = StartFlow.signIn(driver, publicHome);
            report(log, driver, home, HomeActivity.class);
            if (home == null) {
                return;
            }
            driver.showTop();
            StartFlow.openMenu(driver, home);
            driver.waitFor(() -> false, 2_000);
            print(log, home, AppDriver.visibleTexts(home));
        }
    }

    private void report(PrintWriter log, AppDriver driver, Activity reached, Class<?> wanted) {
        if (reached == null) {
            String line = "Did not reach " + wanted.getSimpleName() + "; on top: "
                    + (driver.top() == null ? "nothing" : driver.top().getClass().getName());
            System.out.println(line);
            log.println(line);
            if (driver.top() != null) {
                print(log, driver.top(), AppDriver.visibleTexts(driver.top()));
            }
        }
    }

    private void print(PrintWriter log, Activity activity, List<String> texts) {
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        String line = "Screen " + name + " (" + activity.getClass().getName() + "): " + texts;
        System.out.println(line);
        log.println(line);
        log.flush();
        try {
            AppDriver.savePng(activity, new File(SCREENS, name + ".png"));
        } catch (Exception e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
