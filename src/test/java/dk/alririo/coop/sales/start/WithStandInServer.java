package dk.alririo.coop.sales.start;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.server.StandInServer;

/** A test class that runs against the stand-in server: started before its tests, stopped after them. */
public abstract class WithStandInServer {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }
}
