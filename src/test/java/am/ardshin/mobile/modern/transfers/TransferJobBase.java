package am.ardshin.mobile.modern.transfers;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import bank.BankServer;

/** What every transfer job test does first: the bank stand-in for the class, and a fresh first login per test. */
public abstract class TransferJobBase {
    protected static BankServer bank;
    protected AppDriver app;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        if (bank != null) bank.stop();
    }

    @Before
    public void logIn() throws Exception {
        bank.bank.clientByLogin("anna").passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        Transfers.logIn(app);
    }
}
